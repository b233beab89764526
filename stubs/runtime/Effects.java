// Stand-in for Compose's effects and Updater.set under the name runtime.Effects.
package runtime;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class Effects {
    private Effects() {
    }

    public static void updateNode(Object composer, Object value, Object setter) {
        composehost.Nodes.set(composer, value, setter);
    }

    /** SideEffect { effect }. */
    public static void sideEffect(Function0<?> effect, Object composer) {
        composehost.Effects.side(composer, effect);
    }

    /** DisposableEffect(key1, key2) { effect }. */
    public static void disposableEffect(Object key1, Object key2, Function1<?, ?> effect, Object composer) {
        composehost.Effects.disposable(composer, new Object[] {key1, key2}, effect);
    }

    public static <T> composehost.StateImpl<T> rememberUpdatedState(T value, Object composer) {
        return composehost.Effects.updatedState(composer, value);
    }
}
