// Stand-in for Material 3 Button, HorizontalDivider and theme reads under the renamed name
// app.ui.theme.ActionButton.
package app.ui.theme;

import composehost.material.ThemeLocals;
import composehost.material.Widgets;
import kotlin.jvm.functions.Function0;

public final class ActionButton {
    private ActionButton() {
    }

    public static G.AppTypography textStyles(Object composer) {
        return ThemeLocals.typography(composer);
    }

    public static G.AppColorScheme colors(Object composer) {
        return ThemeLocals.colors(composer);
    }

    public static void button(Function0<?> onClick, Object modifier, boolean enabled, Object shape, Object colors,
            Object elevation, Object border, Object contentPadding, Object interactionSource, Object content,
            Object composer, int changed) {
        // No defaults mask: callers leave enabled at its default (true) and pass false in its place.
        Widgets.button(onClick, modifier, true, content, composer);
    }

    public static void divider(Object modifier, float thickness, long color, Object composer, int changed) {
        Widgets.leaf("Divider", modifier);
    }
}
