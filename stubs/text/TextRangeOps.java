// Stand-in for Compose's TextRange helpers under the renamed name text.TextRangeOps: a range is packed
// as start << 32 | end.
package text;

public final class TextRangeOps {
    private TextRangeOps() {
    }

    public static int start(long range) {
        return (int) (range >> 32);
    }

    public static int end(long range) {
        return (int) range;
    }

    /** Whether start1..end1 and start2..end2 overlap (an empty range overlaps where it lies inside). */
    public static boolean overlaps(int start1, int end1, int start2, int end2) {
        return Math.max(start1, start2) < Math.min(end1, end2)
                || (start1 == end1 || start2 == end2) && Math.max(start1, start2) <= Math.min(end1, end2);
    }
}
