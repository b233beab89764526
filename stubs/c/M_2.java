// Stand-in for androidx.activity.SystemBarStyle under its obfuscated name c.M_2: the bar colour in light
// (a) and dark (b) mode.
package c;

public class M_2 {
    public final int a;
    public final int b;

    public M_2(int lightColor, int darkColor) {
        this.a = lightColor;
        this.b = darkColor;
    }
}
