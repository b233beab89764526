// Stand-in for Compose's MultiParagraph under the obfuscated name C0.o_2 (no measuring here: an empty
// layout of width d, every line at 0).
package C0;

public class o_2 {
    public final float d;

    public o_2(float width) {
        this.d = width;
    }

    /** Bottom of a line. */
    public float b(int line) {
        return 0f;
    }

    /** The line at a vertical position. */
    public int c(float y) {
        return 0;
    }

    /** Top of a line. */
    public float d(int line) {
        return 0f;
    }

    /** The text range inside a rectangle at the granularity (the zero range without text). */
    public long f(b0.d_2 rect, int granularity, d0_2 inclusion) {
        return h0.b;
    }
}
