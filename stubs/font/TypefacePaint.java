// Stand-in for Compose's per-thread Paint used to derive varied typefaces, under the renamed name
// font.TypefacePaint.
package font;

public final class TypefacePaint {
    private TypefacePaint() {
    }

    public static final ThreadLocal<android.graphics.Paint> threadPaint = new ThreadLocal<>();
}
