// Stand-in for Compose's layout modifier helper under the name s.d_2.
package s;

import composeui.Mod;

public final class d_2 {
    public static Mod d(Object modifier) {
        return Mod.of(modifier);
    }
}
