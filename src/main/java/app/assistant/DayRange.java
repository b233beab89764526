/*
 * Immutable value holding a low and a high double plus an array of points, with equality, hashing
 * and text over all three fields.
 */
package app.assistant;

import java.util.Arrays;

import j2.j_2;

public final class DayRange {
    public final double high;
    public final double low;
    public final double[] points;

    public DayRange(double low, double high, double[] points) {
        this.low = low;
        this.high = high;
        // The array is kept by reference and never copied, so later writes by the caller show up
        // in points, equals and hashCode.
        this.points = points;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DayRange)) {
            return false;
        }
        DayRange dayRange = (DayRange) obj;
        // Double.compare counts NaN as equal to NaN but 0.0 as unequal to -0.0, so ranges
        // differing only in a zero's sign are not equal.
        return Double.compare(this.low, dayRange.low) == 0 && Double.compare(this.high, dayRange.high) == 0 && j_2.a(this.points, dayRange.points);
    }

    @Override
    public final int hashCode() {
        // Works out to 961·hash(low) + 31·hash(high) + Arrays.hashCode(points); a null points
        // array adds 0.
        return Arrays.hashCode(this.points) + ((Double.hashCode(this.high) + (Double.hashCode(this.low) * 31)) * 31);
    }

    @Override
    public final String toString() {
        String arrays = Arrays.toString(this.points);
        return "DayRange(low=" + this.low + ", high=" + this.high + ", points=" + arrays + ")";
    }
}
