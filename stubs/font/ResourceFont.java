// Stand-in for Compose's ResourceFont under the renamed name font.ResourceFont: a font from a res/font id.
package font;

public class ResourceFont extends H0.Font {
    public final int resId;

    protected ResourceFont(int resId, androidx.compose.ui.text.font.FontWeight weight) {
        super(weight);
        this.resId = resId;
    }
}
