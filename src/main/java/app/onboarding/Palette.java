// The app's palette under the name app.onboarding.Palette; the colours are those of app.ui.Palette.
package app.onboarding;

public final class Palette {
    public static final long accent = app.ui.Palette.accent;
    public static final long muted = app.ui.Palette.muted;
    public static final long success = app.ui.Palette.positive;
    public static final long warning = app.ui.Palette.warning;

    private Palette() {
    }
}
