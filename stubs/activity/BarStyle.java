// Stand-in for androidx.activity.SystemBarStyle under the name activity.BarStyle (see c.M_2).
package activity;

public final class BarStyle extends c.M_2 {
    public BarStyle(int lightColor, int darkColor) {
        super(lightColor, darkColor);
    }
}
