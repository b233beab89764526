// Stand-in for kotlin.ranges.IntProgressionIterator under the name app.ranges.IntIterator; one of a chain of int iterator names.
package app.ranges;

public class IntIterator extends o2.IntProgressionIterator {
    public IntIterator(int first, int last, int step) {
        super(first, last, step);
    }
}

