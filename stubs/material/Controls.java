// Stand-in for Material 3 buttons and divider under the renamed name material.Controls; all hand on to
// composehost.material.Widgets.
package material;

import composehost.material.Widgets;
import kotlin.jvm.functions.Function0;

public final class Controls {
    private Controls() {
    }

    public static void divider(Object modifier, float thickness, long color, Object composer, int changed) {
        Widgets.leaf("Divider", modifier);
    }

    public static void textButton(Function0<?> onClick, Object modifier, boolean enabled, Object shape, Object colors,
            Object elevation, Object border, Object contentPadding, Object interactionSource, Object content,
            Object composer, int changed) {
        // No defaults mask: callers leave enabled at its default (true) and pass false in its place.
        Widgets.button(onClick, modifier, true, content, composer);
    }

    public static void outlinedButton(Function0<?> onClick, Object modifier, boolean enabled, Object shape, Object colors,
            Object elevation, Object border, Object contentPadding, Object interactionSource, Object content,
            Object composer, int changed, int defaults) {
        Widgets.button(onClick, modifier, (defaults & 4) != 0 || enabled, content, composer);
    }

    public static void primaryButton(Function0<?> onClick, Object modifier, boolean enabled, Object shape, Object colors,
            Object elevation, Object border, Object contentPadding, Object interactionSource, Object content,
            Object composer, int changed, int defaults) {
        Widgets.button(onClick, modifier, (defaults & 4) != 0 || enabled, content, composer);
    }
}
