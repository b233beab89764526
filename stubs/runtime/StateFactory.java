// Stand-in for Compose's runtime statics (Updater.set, updateChangedFlags, mutableStateOf,
// LaunchedEffect...) under the name runtime.StateFactory.
package runtime;

import composehost.Effects;
import composehost.IntStateImpl;
import composehost.Nodes;
import composehost.StateImpl;

import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;

public final class StateFactory {
    private StateFactory() {
    }

    public static void set(Object composer, Object value, Object setter) {
        Nodes.set(composer, value, setter);
    }

    public static void update(Object composer, Object value, Object setter) {
        Nodes.set(composer, value, setter);
    }

    public static void applyUpdate(Object composer, Object value, Object setter) {
        Nodes.set(composer, value, setter);
    }

    public static void updateNode(Object composer, Object value, Object setter) {
        Nodes.set(composer, value, setter);
    }

    /**
     * Returns flags unchanged in this stub, unlike Compose, whose updateChangedFlags rewrites some
     * of the changed-parameter bits.
     */
    public static int updateChangedFlags(int flags) {
        return flags;
    }

    public static int changedFlags(int flags) {
        return flags;
    }

    public static <T> StateImpl<T> newState(T value, Object policy) {
        return new StateImpl<>(value, policy);
    }

    public static <T> StateImpl<T> mutableValue(T value, Object policy) {
        return new StateImpl<>(value, policy);
    }

    public static <T> StateImpl<T> createState(T value, Object policy) {
        return new StateImpl<>(value, policy);
    }

    public static IntStateImpl createIntState(int value) {
        return new IntStateImpl(value);
    }

    public static IntStateImpl newIntState(int value) {
        return new IntStateImpl(value);
    }

    /** The context rememberCoroutineScope builds its scope from. */
    public static CoroutineContext currentContext(Object composer) {
        // Always empty here, unlike Compose, where rememberCoroutineScope builds from the
        // composer's applyCoroutineContext.
        return EmptyCoroutineContext.INSTANCE;
    }

    /** LaunchedEffect(key) { block }. */
    public static void launchedEffect(Object composer, Object key, Function2<?, ?, ?> block) {
        Effects.launched(composer, new Object[] {key}, block);
    }
}
