// Stand-in for kotlin.ranges.IntProgression under the name ranges.IntStepRange; root of the int range names (leaf ranges.IntSpan).
package ranges;

public class IntStepRange implements Iterable<Integer> {
    public final int first;
    public final int last;
    public final int step;

    public IntStepRange(int first, int last, int step) {
        // Only a zero step is rejected here, while Kotlin's IntProgression also throws for a step
        // of Int.MIN_VALUE, which this stub accepts.
        if (step == 0) {
            throw new IllegalArgumentException("Step must be non-zero.");
        }
        this.first = first;
        this.last = step > 0 ? (first > last ? last : last - floorMod(last - first, step))
                : (first < last ? last : last + floorMod(first - last, -step));
        this.step = step;
    }

    private static int floorMod(int a, int b) {
        return Math.floorMod(a, b);
    }

    public final boolean isEmpty() {
        return step > 0 ? first > last : first < last;
    }

    /** The iterator is an instance of every int-iterator name (o2.c_2, ranges.IntCursor...). */
    @Override
    public final java.util.Iterator<Integer> iterator() {
        return new ranges.IntCursor(first, last, step);
    }

    @Override
    public final boolean equals(Object other) {
        return other instanceof IntStepRange && (isEmpty() && ((IntStepRange) other).isEmpty()
                || first == ((IntStepRange) other).first && last == ((IntStepRange) other).last
                && step == ((IntStepRange) other).step);
    }

    @Override
    public final int hashCode() {
        return isEmpty() ? -1 : 31 * (31 * first + last) + step;
    }

    @Override
    public final String toString() {
        return step > 0 ? first + ".." + last + " step " + step : first + " downTo " + last + " step " + (-step);
    }
}

