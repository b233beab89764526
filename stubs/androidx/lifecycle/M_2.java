// Stand-in for androidx.lifecycle.LifecycleOwnerKt (lifecycleScope) under its obfuscated name
// androidx.lifecycle.M_2.
package androidx.lifecycle;

import kotlinx.coroutines.CoroutineScope;

public final class M_2 {
    private M_2() {
    }

    /** The activity's scope: main dispatcher, cancelled when the activity is destroyed. */
    public static CoroutineScope f(c.l_2 owner) {
        return owner.lifecycleScope();
    }
}
