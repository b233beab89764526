// Stand-in for Compose's TextRange helpers under the obfuscated name C0.h0: b = the zero range, b(range)
// = whether the range is empty (collapsed).
package C0;

public final class h0 {
    private h0() {
    }

    public static final long b = 0L;

    public static boolean b(long range) {
        return (int) (range >> 32) == (int) range;
    }
}
