// Stand-in for Material 3 buttons, divider, alert dialog and theme reads under the renamed name
// material.ActionButton; all hand on to composehost.material.Widgets.
package material;

import composehost.material.ThemeLocals;
import composehost.material.Widgets;
import kotlin.jvm.functions.Function0;

/**
 * Only onClick, modifier, enabled and content reach the widget tree. Shape, colors, elevation,
 * border, content padding and interaction source are ignored, unlike the Material 3 buttons, which
 * draw and react with them.
 */
public final class ActionButton {
    // The forms without a defaults mask are the ones the compiler specialised for callers that leave
    // enabled at its default (true); the false they pass is only the placeholder for that default.
    private ActionButton() {
    }

    public static G.AppTypography typography(Object composer) {
        return ThemeLocals.typography(composer);
    }

    public static G.AppColorScheme colors(Object composer) {
        return ThemeLocals.colors(composer);
    }

    public static void filled(Function0<?> onClick, Object modifier, boolean enabled, Object shape, Object colors,
            Object elevation, Object border, Object contentPadding, Object interactionSource, Object content,
            Object composer, int changed, int defaults) {
        Widgets.button(onClick, modifier, (defaults & 4) != 0 || enabled, content, composer);
    }

    public static void outlined(Function0<?> onClick, Object modifier, boolean enabled, Object shape, Object colors,
            Object elevation, Object border, Object contentPadding, Object interactionSource, Object content,
            Object composer, int changed, int defaults) {
        Widgets.button(onClick, modifier, (defaults & 4) != 0 || enabled, content, composer);
    }

    public static void Button(Function0<?> onClick, Object modifier, boolean enabled, Object shape, Object colors,
            Object elevation, Object border, Object contentPadding, Object interactionSource, Object content,
            Object composer, int changed, int defaults) {
        Widgets.button(onClick, modifier, (defaults & 4) != 0 || enabled, content, composer);
    }

    public static void ShowLarge(Function0<?> onClick, Object modifier, boolean enabled, Object shape, Object colors,
            Object elevation, Object border, Object contentPadding, Object interactionSource, Object content,
            Object composer, int changed, int defaults) {
        Widgets.button(onClick, modifier, (defaults & 4) != 0 || enabled, content, composer);
    }

    public static void OutlinedButton(Function0<?> onClick, Object modifier, boolean enabled, Object shape, Object colors,
            Object elevation, Object border, Object contentPadding, Object interactionSource, Object content,
            Object composer, int changed, int defaults) {
        Widgets.button(onClick, modifier, (defaults & 4) != 0 || enabled, content, composer);
    }

    public static void ShowOutlined(Function0<?> onClick, Object modifier, boolean enabled, Object shape, Object colors,
            Object elevation, Object border, Object contentPadding, Object interactionSource, Object content,
            Object composer, int changed, int defaults) {
        Widgets.button(onClick, modifier, (defaults & 4) != 0 || enabled, content, composer);
    }

    public static void plain(Function0<?> onClick, Object modifier, boolean enabled, Object shape, Object colors,
            Object elevation, Object border, Object contentPadding, Object interactionSource, Object content,
            Object composer, int changed) {
        Widgets.button(onClick, modifier, true, content, composer);
    }

    public static void Button(Function0<?> onClick, Object modifier, boolean enabled, Object shape, Object colors,
            Object elevation, Object border, Object contentPadding, Object interactionSource, Object content,
            Object composer, int changed) {
        Widgets.button(onClick, modifier, true, content, composer);
    }

    public static void text(Function0<?> onClick, Object modifier, boolean enabled, Object shape, Object colors,
            Object elevation, Object border, Object contentPadding, Object interactionSource, Object content,
            Object composer, int changed) {
        Widgets.button(onClick, modifier, true, content, composer);
    }

    public static void Show(Function0<?> onClick, Object modifier, boolean enabled, Object colors, Object interactionSource,
            Object content, Object composer, int changed, int defaults) {
        Widgets.button(onClick, modifier, (defaults & 4) != 0 || enabled, content, composer);
    }

    public static void render(Function0<?> onClick, Object modifier, boolean enabled, Object colors, Object interactionSource,
            Object content, Object composer, int changed, int defaults) {
        Widgets.button(onClick, modifier, (defaults & 4) != 0 || enabled, content, composer);
    }

    public static void Divider(Object modifier, float thickness, long color, Object composer, int changed) {
        // Thickness and color are dropped, unlike the Material 3 Divider, which draws a line of
        // that width and color.
        Widgets.leaf("Divider", modifier);
    }

    public static void alertDialog(Function0<?> onDismissRequest, Object confirmButton, Object modifier,
            Object dismissButton, Object icon, Object title, Object text, Object shape, long containerColor,
            long iconContentColor, long titleContentColor, long textContentColor, float tonalElevation,
            Object properties, Object composer, int changed, int changed1) {
        // Shape, the four colors, tonal elevation and dialog properties are ignored, unlike the
        // Material 3 AlertDialog, which applies them to the dialog it shows.
        Widgets.dialog(onDismissRequest, confirmButton, modifier, dismissButton, icon, title, text, composer);
    }
}
