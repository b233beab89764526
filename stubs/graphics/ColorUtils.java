// Stand-in for Compose's RectangleShape and Color.toArgb under the name graphics.ColorUtils.
package graphics;

public final class ColorUtils {
    public static final Shape rectangle = x.d_2.RECTANGLE;

    private ColorUtils() {
    }

    public static int toArgb(long color) {
        return ColorValues.toArgb(color);
    }
}
