// Stand-in for Compose's TextRange min / max / length under the renamed name text.TextRanges (a range is
// packed as start << 32 | end).
package text;

public final class TextRanges {
    private TextRanges() {
    }

    public static int min(long range) {
        return Math.min(TextRangeOps.start(range), TextRangeOps.end(range));
    }

    public static int max(long range) {
        return Math.max(TextRangeOps.start(range), TextRangeOps.end(range));
    }

    public static int length(long range) {
        return max(range) - min(range);
    }
}
