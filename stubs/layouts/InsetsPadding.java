// Stand-in for Compose's windowInsetsPadding modifier under the name layouts.InsetsPadding.
package layouts;

import composeui.Mod;
import composeui.Mods;

public final class InsetsPadding {
    public static Mod padding(Object modifier, Object insets) {
        return Mods.mark(modifier, "padding");
    }
}
