// Stand-in for Compose's BorderStroke (width in dp, brush) under the name foundation.Border; the
// Kotlin androidx.compose.foundation.BorderStroke extends it.
package foundation;

public class Border {
    public final float width;
    public final Object brush;

    public Border(float width, Object brush) {
        this.width = width;
        this.brush = brush;
    }
}
