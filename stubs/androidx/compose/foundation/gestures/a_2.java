// Stand-in for Compose's scrollable modifier under the name androidx.compose.foundation.gestures.a_2.
package androidx.compose.foundation.gestures;

import composeui.Mod;
import composeui.Mods;

public final class a_2 {
    public static Mod b(Object modifier, Object state, Object orientation, Object overscrollEffect, boolean enabled,
            boolean reverseDirection, Object flingBehavior, Object interactionSource, Object bringIntoViewSpec) {
        // Only a "scrollable" mark is added; Compose's scrollable would also handle drag gestures.
        return Mods.mark(modifier, "scrollable");
    }
}
