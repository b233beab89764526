// Stand-in for Compose's RowScope/ColumnScope weight modifier and composite-key-hash update under the name util.ComposeUtil.
package util;

import composeui.Mod;
import composeui.Mods;

public final class ComposeUtil {
    public static Mod weight(Object modifier, float weight) {
        return Mods.mark(modifier, "weight");
    }

    public static void updateNodeIndex(int keyHash, Object composer, int value, Object setter) {
        composehost.Nodes.setKeyHash(keyHash, composer, value, setter);
    }
}
