// Stand-in for Compose's background and clickable modifiers under the name androidx.compose.foundation.a_2.
package androidx.compose.foundation;

import composeui.Mod;
import composeui.Mods;
import kotlin.jvm.functions.Function0;

public final class a_2 {
    public static Mod a(Object modifier, Object brush, Object shape, float alpha) {
        // Brush, shape and alpha are dropped and only a "background" mark is added, where Compose
        // paints the brush behind the content.
        return Mods.mark(modifier, "background");
    }

    public static Mod b(Object modifier, long color, Object shape) {
        return Mods.mark(modifier, "background");
    }

    public static Mod c(Object modifier, Object interactionSource, Object indication, boolean enabled, Object role, Function0<?> onClick, int defaults) {
        return Mods.clickable(modifier, (defaults & 4) != 0 || enabled, onClick);
    }

    public static Mod d(Object modifier, boolean enabled, Object onClickLabel, Function0<?> onClick, int defaults) {
        return Mods.clickable(modifier, (defaults & 1) != 0 || enabled, onClick);
    }
}
