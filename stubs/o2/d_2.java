// Stand-in for kotlin.ranges.IntRange/IntProgression under the name o2.d_2; one of a chain of int range names.
package o2;

public class d_2 extends ranges.IntStepRange {
    public d_2(int first, int last, int step) {
        super(first, last, step);
    }
}

