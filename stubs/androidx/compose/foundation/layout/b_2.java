// Stand-in for Compose's padding modifiers (PaddingKt) under the name androidx.compose.foundation.layout.b_2.
package androidx.compose.foundation.layout;

import composeui.Mod;
import composeui.Mods;

public final class b_2 {
    public static Mod f(Object modifier, Object paddingValues) {
        // The PaddingValues are ignored; every method here adds only a "padding" mark, with no
        // inset.
        return Mods.mark(modifier, "padding");
    }

    public static Mod g(Object modifier, float all) {
        return Mods.mark(modifier, "padding");
    }

    public static Mod h(Object modifier, float horizontal, float vertical) {
        return Mods.mark(modifier, "padding");
    }

    public static Mod i(Object modifier, float horizontal, float vertical, int defaults) {
        return Mods.mark(modifier, "padding");
    }

    public static Mod j(Object modifier, float start, float top, float end, float bottom, int defaults) {
        return Mods.mark(modifier, "padding");
    }
}
