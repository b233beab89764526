// Stand-in for androidx core's R.styleable.FontFamily / FontFamilyFont under the renamed name
// styleable.FontStyleables: attribute ids in the index order the parser reads (0 where the platform
// has no such attribute).
package styleable;

public final class FontStyleables {
    private FontStyleables() {
    }

    public static final int[] family = {android.R.attr.fontProviderAuthority, android.R.attr.fontProviderCerts, 0, 0,
        0, android.R.attr.fontProviderPackage, android.R.attr.fontProviderQuery, 0};

    public static final int[] font = {android.R.attr.font, android.R.attr.fontWeight, android.R.attr.fontStyle,
        android.R.attr.ttcIndex, android.R.attr.fontVariationSettings, 0, 0, 0, 0, 0};
}
