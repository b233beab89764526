// The app's colour constants app.onboarding.Dimens (packed Compose colours); the colours are those of
// app.onboarding.AppColors.
package app.onboarding;

import brushes.BrushFactory;
import graphics.Brush;
import java.util.Arrays;

/**
 * Packed colour longs under the role names their callers use; several names share one AppColors
 * value, so changing AppColors.colorMuted recolours muted, mutedColor, hintColor and
 * closeIconColor together.
 */
public final class Dimens {
    public static final long contentColor = AppColors.colorSecondary;
    public static final long titleColor = AppColors.colorPrimary;
    /** Colour of the title text in the web page bar. */
    public static final long titleModifier = AppColors.colorPrimary;
    public static final long primaryColor = AppColors.colorPrimary;
    public static final long muted = AppColors.colorMuted;
    public static final long mutedColor = AppColors.colorMuted;
    public static final long hintColor = AppColors.colorMuted;
    public static final long closeIconColor = AppColors.colorMuted;
    /**
     * dividerColor is the only name bound to colorDark.
     */
    public static final long dividerColor = AppColors.colorDark;
    public static final long accent = AppColors.accent;
    public static final long accentColor = AppColors.accent;
    public static final long progressColor = AppColors.accent;
    public static final long highlightColor = AppColors.colorSurface;
    public static final long linkColor = AppColors.link;
    public static final long positiveColor = AppColors.colorLight;
    public static final long addIconColor = AppColors.colorLight;
    /**
     * negativeColor, errorColor, alert and endChatColor all share colorBorder, so error and
     * end-chat tints follow the border colour.
     */
    public static final long negativeColor = AppColors.colorBorder;
    public static final long errorColor = AppColors.colorBorder;
    public static final long alert = AppColors.colorBorder;
    public static final long endChatColor = AppColors.colorBorder;
    public static final long warningColor = AppColors.warning;

    private Dimens() {
    }

    /** Background of the round letter badge: the accent gradient. */
    public static Brush avatarBackground() {
        // The gradient has two stops in list order, colorAccent then colorSurface; colorAccent is
        // a different AppColors member from the accent that accent and accentColor copy.
        return BrushFactory.create(Arrays.asList(AppColors.colorAccent, AppColors.colorSurface));
    }
}
