// Stand-in for Compose's Composer.Companion under its obfuscated name J.m_2 (a = the Empty sentinel).
package J;

import composehost.Marker;

public final class m_2 {
    public static final Marker a = Marker.EMPTY;

    private m_2() {
    }
}
