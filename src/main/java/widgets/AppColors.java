// The app's palette under the name widgets.AppColors; the colours are those of app.ui.Palette.
package widgets;

import app.ui.Palette;

public final class AppColors {
    public static final long colorPrimary = Palette.primary;
    public static final long colorText = Palette.text;
    /** Used for secondary text lines as well as borders. */
    public static final long colorBorder = Palette.subtle;
    public static final long colorMuted = Palette.muted;

    private AppColors() {
    }
}
