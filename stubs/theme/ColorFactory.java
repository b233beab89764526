// Stand-in for Compose's RectangleShape under the renamed name theme.ColorFactory.rectangle.
package theme;

public final class ColorFactory {
    private ColorFactory() {
    }

    public static final graphics.Shape rectangle = x.d_2.RECTANGLE;
}
