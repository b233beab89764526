// Stand-in for the DisposableEffect body of androidx.activity.compose.rememberLauncherForActivityResult
// under its obfuscated name d.b_2: registers the key with the registry, puts the launcher in the holder,
// and gives back a result whose dispose() unregisters. Results go to the latest onResult, read from
// the state (or Function0) given.
package d;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class b_2 implements Function1<Object, Object> {
    private final a_2 holder;
    private final c.k_2 registry;
    private final String key;
    private final g.a_2 contract;
    private final Object currentOnResult;

    public b_2(a_2 holder, c.k_2 registry, String key, g.a_2 contract, Object currentOnResult) {
        this.holder = holder;
        this.registry = registry;
        this.key = key;
        this.contract = contract;
        this.currentOnResult = currentOnResult;
    }

    @Override
    public Object invoke(Object scope) {
        Function1<Object, Object> callback = this::deliver;
        holder.a = registry.register(key, contract, callback);
        return new Registration(registry, key, callback);
    }

    @SuppressWarnings("unchecked")
    private Object deliver(Object result) {
        Object onResult = currentOnResult;
        if (onResult instanceof androidx.compose.runtime.State) {
            onResult = ((androidx.compose.runtime.State<?>) onResult).getValue();
        } else if (onResult instanceof Function0 && !(onResult instanceof Function1)) {
            onResult = ((Function0<?>) onResult).invoke();
        }
        return ((Function1<Object, Object>) onResult).invoke(result);
    }

    /** DisposableEffectResult: dispose() unregisters the key. */
    public static final class Registration {
        private final c.k_2 registry;
        private final String key;
        private final Object callback;

        Registration(c.k_2 registry, String key, Object callback) {
            this.registry = registry;
            this.key = key;
            this.callback = callback;
        }

        public void dispose() {
            registry.release(key, callback);
        }
    }
}
