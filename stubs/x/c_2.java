// Stand-in for Compose's CornerSize (a percent of the shorter side, or a size in dp) under the
// obfuscated name x.c_2; shape.CornerSize extends it.
package x;

public class c_2 {
    public final float value;
    public final boolean percent;

    /** A corner of the given percent. */
    public c_2(float percent) {
        this(percent, true);
    }

    protected c_2(float value, boolean percent) {
        this.value = value;
        this.percent = percent;
    }

    public static c_2 dp(float dp) {
        return new c_2(dp, false);
    }

    @Override
    public String toString() {
        return percent ? fmt(value) + "%" : fmt(value) + "dp";
    }

    private static String fmt(float v) {
        return v == (int) v ? Integer.toString((int) v) : Float.toString(v);
    }
}
