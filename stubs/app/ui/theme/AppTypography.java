// Stand-in for Material 3 Typography under the renamed name app.ui.theme.AppTypography: the top of the
// one Typography chain (G.AppTypography is the concrete class). Holds the 15 styles under the M3 names,
// the obfuscated letters (G.F3) and the readable names the app uses.
package app.ui.theme;

import C0.i0_2;

public class AppTypography {
    public final i0_2 displayLarge;
    public final i0_2 displayMedium;
    public final i0_2 displaySmall;
    public final i0_2 headlineLarge;
    public final i0_2 headlineMedium;
    public final i0_2 headlineSmall;
    public final i0_2 titleLarge;
    public final i0_2 titleMedium;
    public final i0_2 titleSmall;
    public final i0_2 bodyLarge;
    public final i0_2 bodyMedium;
    public final i0_2 bodySmall;
    public final i0_2 labelLarge;
    public final i0_2 labelMedium;
    public final i0_2 labelSmall;

    public final i0_2 bodyStyle;
    public final i0_2 captionStyle;
    public final i0_2 valueStyle;
    public final i0_2 subtitleStyle;

    protected AppTypography(i0_2[] s) {
        displayLarge = s[0];
        displayMedium = s[1];
        displaySmall = s[2];
        headlineLarge = s[3];
        headlineMedium = s[4];
        headlineSmall = s[5];
        titleLarge = s[6];
        titleMedium = s[7];
        titleSmall = s[8];
        bodyLarge = s[9];
        bodyMedium = s[10];
        bodySmall = s[11];
        labelLarge = s[12];
        labelMedium = s[13];
        labelSmall = s[14];
        bodyStyle = bodyMedium;
        captionStyle = bodySmall;
        valueStyle = headlineSmall;
        subtitleStyle = bodyMedium;
    }
}
