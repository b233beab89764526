// Stand-in for Compose's merged runtime statics (Updater.set, updateChangedFlags, mutableStateOf,
// LaunchedEffect, DisposableEffect, SideEffect, rememberUpdatedState, CompositionLocalProvider...) under
// the obfuscated name J.d_2.
package J;

import composehost.Effects;
import composehost.FloatStateImpl;
import composehost.IntStateImpl;
import composehost.Nodes;
import composehost.StateImpl;

import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class d_2 {
    private d_2() {
    }

    /** Updater.set(composer, value, setter). */
    public static void S(Object composer, Object value, Object setter) {
        Nodes.set(composer, value, setter);
    }

    /** updateChangedFlags. */
    public static int W(int flags) {
        // Gives the flags unchanged, unlike Compose's updateChangedFlags, which rewrites the
        // changed-bit pairs.
        return flags;
    }

    /** mutableStateOf(value, policy). */
    public static <T> StateImpl<T> K(T value, Object policy) {
        return new StateImpl<>(value, policy);
    }

    /** mutableStateOf(value). */
    public static <T> StateImpl<T> L(T value) {
        return new StateImpl<>(value, null);
    }

    public static IntStateImpl J(int value) {
        return new IntStateImpl(value);
    }

    public static FloatStateImpl I(float value) {
        return new FloatStateImpl(value);
    }

    /** currentCompositeKeyHash. */
    public static int E(Object composer) {
        return ((composehost.ComposerCore) composer).P;
    }

    /** rememberUpdatedState(value). */
    public static <T> StateImpl<T> O(T value, Object composer) {
        return Effects.updatedState(composer, value);
    }

    /** The context rememberCoroutineScope builds its scope from. */
    public static CoroutineContext y(Object composer) {
        // Ignores the composer and gives the empty context; in Compose the scope's context comes
        // from the composer's apply context, so its coroutines run on the recomposer's dispatcher.
        return EmptyCoroutineContext.INSTANCE;
    }

    /** rememberCompositionContext. */
    public static o_2 N(Object composer) {
        return Effects.compositionContext(composer);
    }

    /** CompositionLocalProvider(value) { content }. */
    public static void a(Object provided, Object content, Object composer, int changed) {
        Effects.provide(composer, provided, content);
    }

    /** DisposableEffect(key) { effect }. */
    public static void d(Object key, Function1<?, ?> effect, Object composer) {
        Effects.disposable(composer, new Object[] {key}, effect);
    }

    /** LaunchedEffect(key) { block }. */
    public static void f(Object composer, Object key, Function2<?, ?, ?> block) {
        Effects.launched(composer, new Object[] {key}, block);
    }

    /** LaunchedEffect(key1, key2) { block }. */
    public static void g(Object key1, Object key2, Function2<?, ?, ?> block, Object composer) {
        Effects.launched(composer, new Object[] {key1, key2}, block);
    }

    /** SideEffect { effect }. */
    public static void h(Function0<?> effect, Object composer) {
        Effects.side(composer, effect);
    }
}
