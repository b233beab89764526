// Stand-in for Material 3 ColorScheme under the renamed name material.ThemeColors (one ColorScheme chain).
package material;

public class ThemeColors extends app.ui.theme.AppColors {
    public final long dividerColor;
    public final long textSecondary;

    protected ThemeColors(long[] roles) {
        super(roles);
        dividerColor = roles[27];
        textSecondary = roles[18];
    }
}
