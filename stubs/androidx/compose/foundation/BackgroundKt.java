// Stand-in for Compose's background modifier (BackgroundKt) under the name androidx.compose.foundation.BackgroundKt.
package androidx.compose.foundation;

import composeui.Mod;

public final class BackgroundKt {
    public static Mod a(Object modifier, Object brush, Object shape, float alpha) {
        return a_2.a(modifier, brush, shape, alpha);
    }
}
