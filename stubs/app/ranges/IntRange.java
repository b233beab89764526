// Stand-in for kotlin.ranges.IntRange/IntProgression under the name app.ranges.IntRange; one of a chain of int range names.
package app.ranges;

public class IntRange extends ranges.IntRange {
    public IntRange(int first, int last, int step) {
        super(first, last, step);
    }
}

