// Stand-in for kotlin.ranges.IntProgressionIterator under the name ranges.IntCursor; one of a chain of int iterator names.
package ranges;

public final class IntCursor extends app.ranges.IntIterator {
    public IntCursor(int first, int last, int step) {
        super(first, last, step);
    }
}

