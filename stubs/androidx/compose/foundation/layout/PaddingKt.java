// Stand-in for Compose's padding modifiers (PaddingKt) under the name androidx.compose.foundation.layout.PaddingKt.
package androidx.compose.foundation.layout;

import composeui.Mod;
import composeui.Mods;

public final class PaddingKt {
    public static Mod h(Object modifier, float horizontal, float vertical) {
        // The inset values are ignored; only a "padding" mark is added.
        return Mods.mark(modifier, "padding");
    }

    public static Mod j(Object modifier, float start, float top, float end, float bottom, int defaults) {
        return Mods.mark(modifier, "padding");
    }

    public static Mod padding(Object modifier, float all) {
        return Mods.mark(modifier, "padding");
    }
}
