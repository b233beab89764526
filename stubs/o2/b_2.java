// Stand-in for kotlin.ranges.IntRange/IntProgression under the name o2.b_2; one of a chain of int range names.
package o2;

public class b_2 extends app.ranges.IntRange {
    public b_2(int first, int last, int step) {
        super(first, last, step);
    }
}

