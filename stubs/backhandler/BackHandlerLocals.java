// Stand-in for androidx.activity.compose.LocalOnBackPressedDispatcherOwner under the name
// backhandler.BackHandlerLocals (owner, provided nowhere: null).
package backhandler;

public final class BackHandlerLocals {
    public static final runtime.LocalKey<activity.BackDispatcherOwner> owner = new runtime.LocalKey<>(() -> null);

    private BackHandlerLocals() {
    }
}
