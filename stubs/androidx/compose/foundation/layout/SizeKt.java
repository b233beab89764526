// Stand-in for Compose's size modifiers (SizeKt) under the name androidx.compose.foundation.layout.SizeKt.
package androidx.compose.foundation.layout;

import composeui.Mod;
import composeui.Mods;

public final class SizeKt {
    public static final Mod a = c_2.a;
    public static final Mod FillWholeMaxWidth = c_2.a;

    public static Mod height(Object modifier, float height) {
        // The height is not kept; c_2.d only adds a "height" mark.
        return c_2.d(modifier, height);
    }

    public static Mod k(Object modifier, float width, float height) {
        return c_2.k(modifier, width, height);
    }
}
