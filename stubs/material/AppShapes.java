// Stand-in for Material 3 Shapes under the renamed name material.AppShapes: the top of the one Shapes
// chain (G.AppShapes is the concrete class), five rounded shapes extraSmall..extraLarge.
package material;

import x.d_2;

public class AppShapes {
    public final d_2 extraSmall;
    public final d_2 small;
    public final d_2 medium;
    public final d_2 large;
    public final d_2 extraLarge;
    public final d_2 cardShape;

    protected AppShapes(float extraSmall, float small, float medium, float large, float extraLarge) {
        this.extraSmall = rounded(extraSmall);
        this.small = rounded(small);
        this.medium = rounded(medium);
        this.large = rounded(large);
        this.extraLarge = rounded(extraLarge);
        this.cardShape = this.medium;
    }

    private static d_2 rounded(float dp) {
        x.c_2 corner = x.c_2.dp(dp);
        return new d_2(corner, corner, corner, corner);
    }
}
