// Stand-in for Material 3 TypographyTokens under the renamed name I.TextStyles: the 15 token styles
// (font size in sp, packed as a text unit, and weight).
package I;

import C0.i0_2;
import androidx.compose.ui.text.font.FontWeight;

/**
 * Only size and weight vary per style; Material 3 tokens also give each style its own line height
 * and letter spacing.
 */
public final class TextStyles {
    private TextStyles() {
    }

    private static i0_2 style(int sp, FontWeight weight) {
        return new i0_2(16L, unit.TextUnits.pack(unit.TextUnits.SP, sp), weight, null, 0L, 0L);
    }

    public static final i0_2 displayLarge = style(57, FontWeight.Normal);
    public static final i0_2 displayMedium = style(45, FontWeight.Normal);
    public static final i0_2 displaySmall = style(36, FontWeight.Normal);
    public static final i0_2 headlineLarge = style(32, FontWeight.Normal);
    public static final i0_2 headlineMedium = style(28, FontWeight.Normal);
    public static final i0_2 headlineSmall = style(24, FontWeight.Normal);
    public static final i0_2 titleLarge = style(22, FontWeight.Normal);
    public static final i0_2 titleMedium = style(16, FontWeight.Medium);
    public static final i0_2 titleSmall = style(14, FontWeight.Medium);
    public static final i0_2 bodyLarge = style(16, FontWeight.Normal);
    public static final i0_2 bodyMedium = style(14, FontWeight.Normal);
    public static final i0_2 bodySmall = style(12, FontWeight.Normal);
    public static final i0_2 labelLarge = style(14, FontWeight.Medium);
    public static final i0_2 labelMedium = style(12, FontWeight.Medium);
    public static final i0_2 labelSmall = style(11, FontWeight.Medium);
}
