// The app's palette under the name onboarding.AppColors; the colours are those of widgets.AppColors.
package onboarding;

public final class AppColors {
    public static final long colorBorder = widgets.AppColors.colorBorder;
    public static final long colorMuted = widgets.AppColors.colorMuted;

    private AppColors() {
    }
}
