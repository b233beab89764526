/*
 * Builds the app theme once in the static initializer: a four-weight font family, fifteen text
 * styles copied from TextStyles with that family, a fixed color scheme and five corner sizes.
 * apply is a composable that hands colorScheme, shapes and typography to
 * ThemeProvider.ProvideTheme around the given content, and skips that work when content is
 * unchanged and the composer allows skipping. Because withDefaultStyle reads fontFamily, the
 * static block must assign the family before building typography.
 */
package app.onboarding;

import C0.TextStyle;

import G.AppColorScheme;
import G.AppShapes;
import G.AppTypography;
import G.LocalAppColors;
import G.ThemeProvider;

import H0.Font;
import H0.FontFamily;
import H0.FontWeight;

import I.TextStyles;

import J.Composer;
import J.RecomposeScope;

import R.ComposableLambda;
import R.ComposableLambdas;

import W1.ArrayUtils;

import app.common.CommonUtils;
import app.panel.OnboardingUi;
import app.settings.DetailLambda;

import c0.ColorFactory;
import c0.ColorValue;

import ir.jaltador.app.R;

import x.DpFactory;

public abstract class AppTheme {

    /**
     * Copies baseStyle with fontFamily as the family argument; the field is read at call time, so
     * calls made before the static block assigns it would not get the custom family.
     */
    public static final TextStyle withDefaultStyle(TextStyle baseStyle) {
        return TextStyle.copy(baseStyle, 0L, 0L, null, fontFamily, 0L, 0L, null, null, 16777183);
    }

    public static final FontFamily fontFamily;
    public static final AppTypography typography;
    public static final AppColorScheme colorScheme;
    public static final AppShapes shapes;

    static {
        Font[] fontArr = new Font[4];
        // Weights are shifted one step: the medium file is registered as MEDIUM, the bold file as
        // SEMI_BOLD and the black file as BOLD, so a style asking for FontWeight.BOLD draws with
        // vazir_black.
        fontArr[0] = CommonUtils.createLayoutSpec(R.font.vazir_regular, FontWeight.NORMAL);
        fontArr[1] = CommonUtils.createLayoutSpec(R.font.vazir_medium, FontWeight.MEDIUM);
        fontArr[2] = CommonUtils.createLayoutSpec(R.font.vazir_bold, FontWeight.SEMI_BOLD);
        fontArr[3] = CommonUtils.createLayoutSpec(R.font.vazir_black, FontWeight.BOLD);
        // Assigned before typography is built, since every withDefaultStyle call below copies this
        // field.
        fontFamily = new FontFamily(ArrayUtils.asList(fontArr));
        
        // Fifteen styles in display, headline, title, body and label order, three each; headlines
        // and titleLarge are forced to BOLD, titleMedium and titleSmall to SEMI_BOLD, and
        // titleMedium, bodyMedium and bodySmall also get an sp value of 16, 24 and 20.
        typography = new AppTypography(
                withDefaultStyle(TextStyles.displayLarge),
                withDefaultStyle(TextStyles.displayMedium),
                withDefaultStyle(TextStyles.displaySmall),
                TextStyle.copy(withDefaultStyle(TextStyles.headlineLarge), 0L, 0L, FontWeight.BOLD, null, 0L, 0L, null, null, 16777211),
                TextStyle.copy(withDefaultStyle(TextStyles.headlineMedium), 0L, 0L, FontWeight.BOLD, null, 0L, 0L, null, null, 16777211),
                TextStyle.copy(withDefaultStyle(TextStyles.headlineSmall), 0L, 0L, FontWeight.BOLD, null, 0L, 0L, null, null, 16777211),
                TextStyle.copy(withDefaultStyle(TextStyles.titleLarge), 0L, 0L, FontWeight.BOLD, null, 0L, 0L, null, null, 16777211),
                TextStyle.copy(withDefaultStyle(TextStyles.titleMedium), 0L, OnboardingUi.sp(16), FontWeight.SEMI_BOLD, null, 0L, 0L, null, null, 16777209),
                TextStyle.copy(withDefaultStyle(TextStyles.titleSmall), 0L, 0L, FontWeight.SEMI_BOLD, null, 0L, 0L, null, null, 16777211),
                withDefaultStyle(TextStyles.bodyLarge),
                TextStyle.copy(withDefaultStyle(TextStyles.bodyMedium), 0L, 0L, null, null, 0L, OnboardingUi.sp(24), null, null, 16646143),
                TextStyle.copy(withDefaultStyle(TextStyles.bodySmall), 0L, 0L, null, null, 0L, OnboardingUi.sp(20), null, null, 16646143),
                withDefaultStyle(TextStyles.labelLarge),
                withDefaultStyle(TextStyles.labelMedium),
                withDefaultStyle(TextStyles.labelSmall)
        );

        colorScheme = LocalAppColors.of(AppColors.colorError, ColorValue.backgroundColor, AppColors.colorWarning, AppColors.colorSurface, AppColors.colorPrimary, ColorValue.backgroundColor, ColorFactory.color(4293915386L), AppColors.colorPrimary, AppColors.colorDark, ColorValue.backgroundColor, AppColors.colorSuccess, AppColors.colorSecondary, ColorValue.backgroundColor, AppColors.colorSecondary, ColorFactory.color(4294112503L), AppColors.colorBorder, ColorValue.backgroundColor, AppColors.colorMuted, ColorFactory.color(4291876317L), AppColors.colorInfo, ColorValue.backgroundColor, ColorValue.backgroundColor, ColorFactory.color(4294112503L), ColorFactory.color(4294638588L), ColorValue.backgroundColor, 867178512, 8);
        // Five corner sizes in increasing order, from 8 dp to 28 dp.
        shapes = new AppShapes(DpFactory.dp(8), DpFactory.dp(12), DpFactory.dp(16), DpFactory.dp(22), DpFactory.dp(28));
    }

    public static final void apply(ComposableLambda content, Composer $composer, int $changed) {
        $composer.startRestartGroup(-2114716643);
        // When the caller has not reported on content (both bits of 6 clear), the composer
        // compares it and adds 4 if it changed or 2 if not; e.g. $changed 0 with unchanged content
        // gives $dirty 2.
        int $dirty = ($changed & 6) == 0 ? ($composer.changed(content) ? 4 : 2) | $changed : $changed;
        // With $dirty 2 the low two bits equal 2, so unchanged content is skipped whenever the
        // composer is skipping.
        if (($dirty & 3) == 2 && $composer.getSkipping()) {
            $composer.skipToGroupEnd();
        } else {
            // Wraps content in a DetailLambda under a fixed key so the theme provider receives a
            // composable lambda.
            ComposableLambda contentLambda = ComposableLambdas.composableLambda(-1340539151, new DetailLambda(1, content), $composer);
            ThemeProvider.ProvideTheme(colorScheme, shapes, typography, contentLambda, $composer, 3510);
        }
        RecomposeScope endRestartGroup = $composer.endRestartGroup();
        if (endRestartGroup != null) {
            // Registers a ComposeDispatcher built from the original $changed and content as this
            // scope's restart block.
            endRestartGroup.block = new ComposeDispatcher($changed, 2, content);
        }
    }
}
