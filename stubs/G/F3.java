// Stand-in for Material 3 Typography under its obfuscated name G.F3 (one Typography chain): f..o are
// headlineSmall..labelSmall, a() and b() displayLarge and displayMedium.
package G;

import C0.i0_2;

public class F3 extends material.AppTypography {
    public final i0_2 f;
    public final i0_2 g;
    public final i0_2 h;
    public final i0_2 i;
    public final i0_2 j;
    public final i0_2 k;
    public final i0_2 l;
    public final i0_2 m;
    public final i0_2 n;
    public final i0_2 o;

    protected F3(i0_2[] styles) {
        super(styles);
        f = headlineSmall;
        g = titleLarge;
        h = titleMedium;
        i = titleSmall;
        j = bodyLarge;
        k = bodyMedium;
        l = bodySmall;
        m = labelLarge;
        n = labelMedium;
        o = labelSmall;
    }

    public final i0_2 a() {
        return displayLarge;
    }

    public final i0_2 b() {
        return displayMedium;
    }
}
