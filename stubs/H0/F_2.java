// Stand-in for Compose's ResourceFont under its obfuscated name H0.F_2 (ctor(resId, weight, style,
// variation settings, loading strategy)).
package H0;

public final class F_2 extends font.ResourceFont {
    public final int style;
    public final A_2 variationSettings;

    public F_2(int resId, androidx.compose.ui.text.font.FontWeight weight, int style, A_2 variationSettings,
            int loadingStrategy) {
        super(resId, weight);
        this.style = style;
        this.variationSettings = variationSettings;
    }

    @Override
    public String toString() {
        return "ResourceFont(" + resId + ", " + weight + ")";
    }
}
