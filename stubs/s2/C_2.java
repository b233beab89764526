// Stand-in for kotlinx.coroutines.BuildersKt/CoroutineScopeKt under the obfuscated name s2.C_2
// (w = launch$default, u = isActive).
package s2;

import coroutinehost.AppCoroutine;
import coroutinehost.Coroutines;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;

public final class C_2 {
    private C_2() {
    }

    public static AppCoroutine w(CoroutineScope scope, CoroutineContext context, CoroutineStart start,
            Function2 block, int mask) {
        return Coroutines.launch(scope, context, start, block, mask);
    }

    public static boolean u(CoroutineScope scope) {
        return CoroutineScopeKt.isActive(scope);
    }
}
