// Stand-in for the R8-merged class l2.a_2: kotlin.ranges.RangesKt helpers (coerceIn, coerceAtLeast, step, on the real stdlib) and a JSON list helper.
package l2;

public class a_2 {
    /** Open so that the activity-result contract (g.a_2), which Kotlin also types as l2.a_2, can extend it. */
    protected a_2() {
    }

    public static double F(double value, double min, double max) {
        return kotlin.ranges.RangesKt.coerceIn(value, min, max);
    }

    public static float G(float value, float min, float max) {
        return kotlin.ranges.RangesKt.coerceIn(value, min, max);
    }

    public static int H(int value, int min, int max) {
        return kotlin.ranges.RangesKt.coerceIn(value, min, max);
    }

    public static float B(float value, float min) {
        return kotlin.ranges.RangesKt.coerceAtLeast(value, min);
    }

    /** step: the same bounds with the given step (positive steps only, as the callers give). */
    public static ranges.IntSpan q0(ranges.IntStepRange range, int step) {
        if (step <= 0) {
            throw new IllegalArgumentException("Step must be positive, was: " + step + ".");
        }
        return new ranges.IntSpan(range.first, range.last, range.step > 0 ? step : -step);
    }

    /** The JSON objects of the array under key (none when absent). */
    public static java.util.List<org.json.JSONObject> a0(String key, org.json.JSONObject json) {
        java.util.List<org.json.JSONObject> list = new java.util.ArrayList<>();
        org.json.JSONArray array = json.optJSONArray(key);
        for (int i = 0; array != null && i < array.length(); i++) {
            org.json.JSONObject item = array.optJSONObject(i);
            if (item != null) {
                list.add(item);
            }
        }
        return list;
    }

    /** BorderStroke(width, color). */
    public static foundation.Border b(long color, float width) {
        return new foundation.Border(width, color);
    }
}
