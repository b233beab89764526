// Stand-in for Material 3 Typography under the renamed name material.AppTypography (one Typography chain),
// with the app's readable style names.
package material;

import C0.i0_2;

public class AppTypography extends Typography {
    public final i0_2 headline;
    public final i0_2 heading;
    public final i0_2 titleStyle;
    public final i0_2 body;
    public final i0_2 caption;
    public final i0_2 label;
    public final i0_2 labelStyle;
    public final i0_2 small;
    public final i0_2 smallStyle;

    protected AppTypography(i0_2[] styles) {
        super(styles);
        headline = headlineSmall;
        heading = titleLarge;
        titleStyle = titleMedium;
        body = bodyMedium;
        caption = bodySmall;
        label = labelLarge;
        labelStyle = labelMedium;
        small = labelSmall;
        smallStyle = labelSmall;
    }
}
