// Stand-in for Material 3 Typography under the renamed name G.AppTypography: the one concrete Typography
// class (ctor/15 in M3 order displayLarge..labelSmall), an instance of every Typography name.
package G;

import C0.TextStyle;
import C0.i0_2;

public final class AppTypography extends F3 {
    /** The typography when none is provided: the M3 token styles. */
    public static final AppTypography DEFAULT = new AppTypography(I.TextStyles.displayLarge,
            I.TextStyles.displayMedium, I.TextStyles.displaySmall, I.TextStyles.headlineLarge,
            I.TextStyles.headlineMedium, I.TextStyles.headlineSmall, I.TextStyles.titleLarge,
            I.TextStyles.titleMedium, I.TextStyles.titleSmall, I.TextStyles.bodyLarge, I.TextStyles.bodyMedium,
            I.TextStyles.bodySmall, I.TextStyles.labelLarge, I.TextStyles.labelMedium, I.TextStyles.labelSmall);

    public AppTypography(TextStyle displayLarge, TextStyle displayMedium, TextStyle displaySmall,
            TextStyle headlineLarge, TextStyle headlineMedium, TextStyle headlineSmall, TextStyle titleLarge,
            TextStyle titleMedium, TextStyle titleSmall, TextStyle bodyLarge, TextStyle bodyMedium,
            TextStyle bodySmall, TextStyle labelLarge, TextStyle labelMedium, TextStyle labelSmall) {
        super(concrete(displayLarge, displayMedium, displaySmall, headlineLarge, headlineMedium, headlineSmall,
                titleLarge, titleMedium, titleSmall, bodyLarge, bodyMedium, bodySmall, labelLarge, labelMedium,
                labelSmall));
    }

    /** Every TextStyle object is a C0.i0_2 (the only concrete TextStyle class). */
    private static i0_2[] concrete(TextStyle... styles) {
        i0_2[] result = new i0_2[styles.length];
        for (int index = 0; index < styles.length; index++) {
            result[index] = (i0_2) styles[index];
        }
        return result;
    }
}
