// Stand-in for Compose's createCompositionCoroutineScope (b) merged with a hash helper (d) under the
// obfuscated name n.j_2.
package n;

import kotlin.coroutines.CoroutineContext;

public final class j_2 {
    private j_2() {
    }

    public static J.z_2 b(CoroutineContext context, Object composer) {
        return composehost.Effects.newScope();
    }

    public static int d(int value) {
        return Integer.hashCode(value);
    }
}
