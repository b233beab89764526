// Stand-in for Compose's Modifier companion under the name androidx.compose.foundation.layout.ModifierHolder.
package androidx.compose.foundation.layout;

import composeui.Mod;
import composeui.Mods;

public final class ModifierHolder {
    public static final Mod modifier = Mod.EMPTY;
}
