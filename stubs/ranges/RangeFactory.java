// Stand-in for the text-range factory (TextRange(start, end), a packed long) under the name ranges.RangeFactory.
package ranges;

public final class RangeFactory {
    private RangeFactory() {
    }

    /** Start in the high 32 bits, end in the low 32 bits. */
    public static long textRange(int start, int end) {
        if (start < 0 || end < 0) {
            throw new IllegalArgumentException("start and end cannot be negative. [start: " + start + ", end: " + end + "]");
        }
        return ((long) start << 32) | (end & 0xffffffffL);
    }
}

