// Stand-in for Compose's size modifiers (SizeKt) under the name androidx.compose.foundation.layout.c_2.
package androidx.compose.foundation.layout;

import composeui.Mod;
import composeui.Mods;

public final class c_2 {
    public static final Mod a = Mods.mark(Mod.EMPTY, "fillMaxWidth");
    public static final Mod b = Mods.mark(Mod.EMPTY, "fillMaxSize");

    public static Mod c(Object modifier) {
        return Mods.mark(modifier, "fillMaxWidth");
    }

    public static Mod d(Object modifier, float height) {
        return Mods.mark(modifier, "height");
    }

    public static Mod j(Object modifier, float size) {
        return Mods.mark(modifier, "size");
    }

    public static Mod k(Object modifier, float width, float height) {
        // Both sizes are dropped and only a "size" mark is added, unlike Compose, which fixes the
        // layout size.
        return Mods.mark(modifier, "size");
    }

    public static Mod n(Object modifier, float min, float max) {
        return Mods.mark(modifier, "sizeIn");
    }
}
