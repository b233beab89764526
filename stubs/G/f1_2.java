// Stand-in for Material 3 ButtonKt / IconButtonKt / DividerKt / CardKt / MaterialTheme merged under the
// obfuscated name G.f1_2: b, h = Button, i = TextButton, f = IconButton, e = HorizontalDivider,
// c = Card, m = typography, k = colorScheme, l = card colours of a scheme.
package G;

import composehost.material.ThemeLocals;
import composehost.material.Widgets;
import kotlin.jvm.functions.Function0;

public final class f1_2 {
    private f1_2() {
    }

    public static void b(Function0<?> onClick, Object modifier, boolean enabled, Object shape, Object colors,
            Object elevation, Object border, Object contentPadding, Object interactionSource, Object content,
            Object composer, int changed, int defaults) {
        Widgets.button(onClick, modifier, (defaults & 4) != 0 || enabled, content, composer);
    }

    public static void h(Function0<?> onClick, Object modifier, boolean enabled, Object shape, Object colors,
            Object elevation, Object border, Object contentPadding, Object interactionSource, Object content,
            Object composer, int changed, int defaults) {
        Widgets.button(onClick, modifier, (defaults & 4) != 0 || enabled, content, composer);
    }

    public static void i(Function0<?> onClick, Object modifier, boolean enabled, Object shape, Object colors,
            Object elevation, Object border, Object contentPadding, Object interactionSource, Object content,
            Object composer, int changed) {
        // No defaults mask: callers leave enabled at its default (true) and pass false in its place.
        Widgets.button(onClick, modifier, true, content, composer);
    }

    public static void f(Function0<?> onClick, Object modifier, boolean enabled, Object colors, Object interactionSource,
            Object content, Object composer, int changed, int defaults) {
        Widgets.button(onClick, modifier, (defaults & 4) != 0 || enabled, content, composer);
    }

    public static void e(Object modifier, float thickness, long color, Object composer, int changed) {
        Widgets.leaf("Divider", modifier);
    }

    public static void c(Object modifier, Object shape, Object colors, Object elevation, Object border, Object content,
            Object composer, int changed) {
        Widgets.container("Card", modifier, null, true, content, composehost.material.Scopes.column(), composer);
    }

    public static AppTypography m(Object composer) {
        return ThemeLocals.typography(composer);
    }

    public static AppColorScheme k(Object composer) {
        return ThemeLocals.colors(composer);
    }

    /** Card colours: container surface, content onSurface, their disabled forms. */
    public static J_2 l(e0_2 scheme) {
        return new J_2(scheme.p, scheme.q, scheme.J, scheme.q);
    }

}
