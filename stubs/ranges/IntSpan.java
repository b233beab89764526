// Stand-in for kotlin.ranges.IntRange/IntProgression under the name ranges.IntSpan; one of a chain of int range names.
package ranges;

public final class IntSpan extends o2.b_2 {
    public static final IntSpan EMPTY = new IntSpan(1, 0, 1);

    public IntSpan(int first, int last, int step) {
        super(first, last, step);
    }
}

