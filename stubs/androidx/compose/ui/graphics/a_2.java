// Stand-in for Compose's graphicsLayer modifier (used for clip and clipToBounds) under the obfuscated
// name androidx.compose.ui.graphics.a_2.
package androidx.compose.ui.graphics;

import composeui.Mods;

public final class a_2 {
    private a_2() {
    }

    /** The modifier plus a "clip" marker; scale, alpha and translation are not kept. */
    public static ui.Modifier b(Object modifier, float scaleX, float scaleY, float alpha, float translationX,
            float translationY, Object shape, boolean clip, int mask) {
        return Mods.mark(modifier, "clip");
    }
}
