// Stand-in for Compose's CompositionScopedCoroutineScopeCanceller under the name runtime.ScopeHolder:
// holds the scope rememberCoroutineScope gives and cancels it when the composition forgets it.
package runtime;

import kotlinx.coroutines.CoroutineScopeKt;

public class ScopeHolder implements composehost.RememberObserver {
    public final coroutinehost.AppScope scope;

    public ScopeHolder(coroutinehost.AppScope scope) {
        this.scope = scope;
    }

    @Override
    public void onRemembered() {
    }

    @Override
    public void onForgotten() {
        CoroutineScopeKt.cancel(scope, null);
    }
}
