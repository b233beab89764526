// Stand-in for Compose's onPlaced / layout modifier under the name androidx.compose.ui.layout.a_2.
package androidx.compose.ui.layout;

import composeui.Mod;
import composeui.Mods;
import kotlin.jvm.functions.Function1;

public final class a_2 {
    public static Mod d(Object modifier, Function1<?, ?> onPlaced) {
        return Mods.mark(modifier, "onPlaced");
    }
}
