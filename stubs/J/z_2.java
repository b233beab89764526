// Stand-in for Compose's CompositionScopedCoroutineScopeCanceller under its obfuscated name J.z_2:
// holds the scope rememberCoroutineScope gives (d) and cancels it when the composition forgets it.
package J;


public class z_2 extends runtime.ScopeHolder {
    public final coroutinehost.AppScope d;

    public z_2(coroutinehost.AppScope scope) {
        super(scope);
        this.d = scope;
    }
}
