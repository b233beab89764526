// Stand-in for the font scale table lookup (linear interpolation between table points) under the name app.text.Interpolation.
package app.text;

public final class Interpolation {
    private Interpolation() {
    }

    /** Maps value through the table from -> to; outside the table the ratio of the nearest end point holds. */
    public static float interpolate(float value, float[] from, float[] to) {
        int n = from.length;
        if (value <= from[0]) {
            return from[0] == 0f ? to[0] : value * to[0] / from[0];
        }
        if (value >= from[n - 1]) {
            return value * to[n - 1] / from[n - 1];
        }
        int i = 1;
        while (from[i] < value) {
            i++;
        }
        float t = (value - from[i - 1]) / (from[i] - from[i - 1]);
        return to[i - 1] + t * (to[i] - to[i - 1]);
    }
}

