// Stand-in for Compose's CompositionScopedCoroutineScopeCanceller under its obfuscated name J.z_2:
// holds the scope rememberCoroutineScope gives (d) and cancels it when the composition forgets it.
package J;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;

public class z_2 extends runtime.ScopeHolder {
    public final CoroutineScope d;

    public z_2(CoroutineScope scope) {
        super(scope);
        this.d = scope;
    }
}
