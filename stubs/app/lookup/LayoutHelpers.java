// Stand-in for Compose's fillMaxWidth modifier and composite-key-hash update under the name app.lookup.LayoutHelpers.
package app.lookup;

import composeui.Mod;
import composeui.Mods;

public final class LayoutHelpers {
    public static Mod fillWidth(Object modifier, float fraction) {
        return Mods.mark(modifier, "fillMaxWidth");
    }

    public static void updateKeyHash(int keyHash, Object composer, int value, Object setter) {
        composehost.Nodes.setKeyHash(keyHash, composer, value, setter);
    }
}
