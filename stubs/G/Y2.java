// Stand-in for Material 3 Shapes under its obfuscated name G.Y2 (one Shapes chain): a..e are
// extraSmall..extraLarge.
package G;

import x.d_2;

public class Y2 extends material.AppShapes {
    public final d_2 a;
    public final d_2 b;
    public final d_2 c;
    public final d_2 d;
    public final d_2 e;

    protected Y2(float extraSmall, float small, float medium, float large, float extraLarge) {
        super(extraSmall, small, medium, large, extraLarge);
        a = this.extraSmall;
        b = this.small;
        c = this.medium;
        d = this.large;
        e = this.extraLarge;
    }
}
