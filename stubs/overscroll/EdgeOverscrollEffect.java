// Stand-in for Compose's AndroidEdgeEffectOverscrollEffect under the name overscroll.EdgeOverscrollEffect.
package overscroll;

import android.content.Context;

public final class EdgeOverscrollEffect implements OverscrollEffect {
    /**
     * Both arguments are ignored, unlike Compose's effect.
     */
    public EdgeOverscrollEffect(Context context, OverscrollConfig config) {
    }

    @Override
    public androidx.compose.ui.Modifier effectModifier() {
        return composeui.Mods.mark(composeui.Mod.EMPTY, "overscroll");
    }
}
