// Stand-in for kotlin.ranges.ClosedFloatRange under the name ranges.FloatRange.
package ranges;

/**
 * Lacks equals, unlike Kotlin's range, which compares endpoints.
 */
public final class FloatRange {
    public final float start;
    public final float end;

    public FloatRange(float start, float end) {
        this.start = start;
        this.end = end;
    }

    public static boolean lessOrEqual(float a, float b) {
        return a <= b;
    }

    public boolean isEmpty() {
        return !(start <= end);
    }

    @Override
    public String toString() {
        return start + ".." + end;
    }
}

