// Stand-in for the DisposableEffect body of androidx.activity.compose.BackHandler under the name
// backhandler.BackCallbackEffect: adds the callback to the dispatcher (for the owner's life when the
// owner is the activity) and gives back a result whose dispose() removes it.
package backhandler;

import kotlin.jvm.functions.Function1;

public final class BackCallbackEffect implements Function1<Object, Object> {
    private final activity.BackDispatcher dispatcher;
    private final Object lifecycleOwner;
    private final BackCallback callback;

    public BackCallbackEffect(activity.BackDispatcher dispatcher, Object lifecycleOwner, BackCallback callback) {
        this.dispatcher = dispatcher;
        this.lifecycleOwner = lifecycleOwner;
        this.callback = callback;
    }

    @Override
    public Object invoke(Object scope) {
        if (lifecycleOwner instanceof c.l_2) {
            dispatcher.a((c.l_2) lifecycleOwner, callback);
        } else {
            dispatcher.add(callback);
        }
        return new Removal(callback);
    }

    /** DisposableEffectResult: dispose() removes the callback. */
    public static final class Removal {
        private final BackCallback callback;

        Removal(BackCallback callback) {
            this.callback = callback;
        }

        public void dispose() {
            callback.remove();
        }
    }
}
