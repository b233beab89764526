// Stand-in for Compose's windowInsetsPadding modifier under the name s.r0_2.
package s;

import composeui.Mod;
import composeui.Mods;

public final class r0_2 {
    public static final s0.i_2 a = new s0.i_2() {
    };

    public static Mod a(Object modifier, Object insets) {
        return Mods.mark(modifier, "insetsPadding");
    }
}
