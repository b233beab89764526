// Stand-in for Material 3 Icon under the renamed name material.AppIcon (icon/7): an Icon node with its content
// description as text.
package material;

public final class AppIcon {
    private AppIcon() {
    }

    public static void icon(Object image, String contentDescription, Object modifier, long tint, Object composer, int changed,
            int defaults) {
        composehost.material.Widgets.icon(image, contentDescription, modifier);
    }
}
