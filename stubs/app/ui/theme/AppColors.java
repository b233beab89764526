// Stand-in for Material 3 ColorScheme under the renamed name app.ui.theme.AppColors: the top of the one
// ColorScheme chain (G.AppColorScheme is the concrete class). Colours are packed longs in the M3 role
// order primary..surfaceDim (36 roles).
package app.ui.theme;

public class AppColors {
    public final long textColor;
    public final long accentColor;

    protected AppColors(long[] roles) {
        textColor = roles[16];
        accentColor = roles[0];
    }
}
