// Stand-in for Compose's modifier wrapper under the name layouts.ModifierUtils.
package layouts;

import composeui.Mod;

public final class ModifierUtils {
    public static Mod wrap(Object modifier) {
        return Mod.of(modifier);
    }
}
