// Stand-in for kotlin.ranges.IntProgressionIterator under the name o2.IntProgressionIterator; one of a chain of int iterator names.
package o2;

public class IntProgressionIterator extends o2.c_2 {
    public IntProgressionIterator(int first, int last, int step) {
        super(first, last, step);
    }
}

