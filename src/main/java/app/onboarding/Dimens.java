// The app's colour constants app.onboarding.Dimens (packed Compose colours); the colours are those of
// app.ui.Palette.
package app.onboarding;

import app.ui.Palette;
import brushes.BrushFactory;
import graphics.Brush;
import java.util.Arrays;

public final class Dimens {
    public static final long contentColor = Palette.text;
    public static final long titleColor = Palette.primary;
    /** Colour of the title text in the web page bar. */
    public static final long titleModifier = Palette.primary;
    public static final long primaryColor = Palette.primary;
    public static final long muted = Palette.muted;
    public static final long mutedColor = Palette.muted;
    public static final long hintColor = Palette.muted;
    public static final long closeIconColor = Palette.muted;
    public static final long dividerColor = Palette.divider;
    public static final long accent = Palette.accent;
    public static final long accentColor = Palette.accent;
    public static final long progressColor = Palette.accent;
    public static final long highlightColor = Palette.accentDark;
    public static final long linkColor = Palette.link;
    public static final long positiveColor = Palette.positive;
    public static final long addIconColor = Palette.positive;
    public static final long negativeColor = Palette.negative;
    public static final long errorColor = Palette.negative;
    public static final long alert = Palette.negative;
    public static final long endChatColor = Palette.negative;
    public static final long warningColor = Palette.warning;

    private Dimens() {
    }

    /** Background of the round letter badge: the accent gradient. */
    public static Brush avatarBackground() {
        return BrushFactory.create(Arrays.asList(Palette.accentLight, Palette.accentDark));
    }
}
