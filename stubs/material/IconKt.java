// Stand-in for Material 3 Icon under the renamed name material.IconKt (Icon/7): an Icon node with its content
// description as text.
package material;

public final class IconKt {
    private IconKt() {
    }

    public static void Icon(Object image, String contentDescription, Object modifier, long tint, Object composer, int changed,
            int defaults) {
        composehost.material.Widgets.icon(image, contentDescription, modifier);
    }
}
