// Stand-in for Material 3 Surface (draw/11) and clickable Surface (IconAction/13) under the renamed
// name material.AppSlider: Surface nodes with their content inside.
package material;

import composehost.material.Widgets;
import kotlin.jvm.functions.Function0;

public final class AppSlider {
    private AppSlider() {
    }

    public static void draw(Object modifier, Object shape, long color, long contentColor, float tonalElevation,
            float shadowElevation, Object border, Object content, Object composer, int changed, int defaults) {
        Widgets.container("Surface", modifier, null, true, content, null, composer);
    }

    public static void IconAction(Function0<?> onClick, Object modifier, boolean enabled, Object shape, long color,
            long contentColor, float tonalElevation, Object border, Object interactionSource, Object content,
            Object composer, int changed, int defaults) {
        Widgets.container("Surface", modifier, onClick, (defaults & 4) != 0 || enabled, content, null, composer);
    }
}
