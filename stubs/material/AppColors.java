// Stand-in for Material 3 ColorScheme under the renamed name material.AppColors (one ColorScheme chain),
// with the app's readable role names.
package material;

public class AppColors extends ThemeColors {
    public final long accent;
    public final long subtle;
    public final long subtleText;
    public final long secondaryTextColor;
    public final long muted;
    public final long labelColor;
    public final long containerColor;
    public final long outlineColor;

    protected AppColors(long[] roles) {
        super(roles);
        accent = roles[0];
        subtle = roles[17];
        subtleText = roles[18];
        secondaryTextColor = roles[18];
        muted = roles[18];
        labelColor = roles[18];
        containerColor = roles[17];
        outlineColor = roles[26];
    }
}
