// Stand-in for kotlinx.coroutines.BuildersKt (launch$default) under the name app.coroutines.CoroutineBuilders.
package app.coroutines;

import coroutinehost.AppCoroutine;
import coroutinehost.Coroutines;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;

public final class CoroutineBuilders {
    private CoroutineBuilders() {
    }

    public static AppCoroutine launch(CoroutineScope scope, CoroutineContext context, CoroutineStart start,
            Function2 block, int mask) {
        return Coroutines.launch(scope, context, start, block, mask);
    }
}
