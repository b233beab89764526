// Stand-in for kotlin.ranges.IntRange/IntProgression under the name ranges.IntRange; one of a chain of int range names.
package ranges;

public class IntRange extends o2.IntProgression {
    public IntRange(int first, int last, int step) {
        super(first, last, step);
    }
}

