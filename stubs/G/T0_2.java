// Stand-in for Material 3 Icon under the renamed name G.T0_2 (a/7): an Icon node with its content
// description as text.
package G;

public final class T0_2 {
    private T0_2() {
    }

    public static void a(Object image, String contentDescription, Object modifier, long tint, Object composer, int changed,
            int defaults) {
        composehost.material.Widgets.icon(image, contentDescription, modifier);
    }
}
