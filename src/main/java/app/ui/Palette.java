// The app's own colour palette app.ui.Palette (packed Compose colours); app.onboarding.Palette,
// app.onboarding.Dimens, app.onboarding.ChartPalette, widgets.AppColors and onboarding.AppColors take their
// colours from here. The hues are those of app.onboarding.AppColors.
package app.ui;

import graphics.ColorValues;

public final class Palette {
    public static final long primary = ColorValues.fromArgb(0xFF14213DL);
    public static final long text = ColorValues.fromArgb(0xFF1D2939L);
    public static final long muted = ColorValues.fromArgb(0xFF667085L);
    public static final long subtle = ColorValues.fromArgb(0xFF98A2B3L);
    public static final long outline = ColorValues.fromArgb(0xFFD0D5DDL);
    public static final long divider = ColorValues.fromArgb(0xFFEAECF0L);
    public static final long fieldBackground = ColorValues.fromArgb(0xFFF7F8FBL);
    public static final long accent = ColorValues.fromArgb(0xFFF26A1BL);
    public static final long accentDark = ColorValues.fromArgb(0xFFD9480FL);
    public static final long accentLight = ColorValues.fromArgb(0xFFFF9248L);
    public static final long positive = ColorValues.fromArgb(0xFF12A150L);
    public static final long positiveBackground = ColorValues.fromArgb(0xFFE8F7EEL);
    public static final long negative = ColorValues.fromArgb(0xFFD92D20L);
    public static final long negativeBackground = ColorValues.fromArgb(0xFFFDECEAL);
    public static final long warning = ColorValues.fromArgb(0xFFB54708L);
    public static final long link = ColorValues.fromArgb(0xFF1570EFL);
    /** Colour of an unchanged value. */
    public static final long neutral = muted;

    private Palette() {
    }

    public static long errorColor() {
        return negative;
    }

    public static long accentColor() {
        return accent;
    }
}
