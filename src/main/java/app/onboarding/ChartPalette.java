// The app's chart colours app.onboarding.ChartPalette; the colours are those of app.ui.Palette.
package app.onboarding;

public final class ChartPalette {
    /** Colour of the selected point's value above the chart. */
    public static final long VALUE_COLOR = app.ui.Palette.accentDark;

    private ChartPalette() {
    }
}
