// Stand-in for kotlin.ranges.IntRange/IntProgression under the name o2.IntProgression; one of a chain of int range names.
package o2;

public class IntProgression extends o2.d_2 {
    public IntProgression(int first, int last, int step) {
        super(first, last, step);
    }
}

