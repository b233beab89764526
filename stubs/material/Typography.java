// Stand-in for Material 3 Typography under the renamed name material.Typography (one Typography chain).
package material;

public class Typography extends app.ui.theme.AppTypography {
    protected Typography(C0.i0_2[] styles) {
        super(styles);
    }
}
