// Stand-in for Compose's effects (EffectsKt): LaunchedEffect, DisposableEffect, SideEffect,
// rememberUpdatedState, rememberCoroutineScope, rememberCompositionContext, CompositionLocalProvider,
// remember. One place for every name that reaches them. Not Compose's own code.
package composehost;

import java.util.Arrays;
import java.util.Collections;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.JobKt;

public final class Effects {
    private Effects() {
    }

    static ComposerCore core(Object composer) {
        return (ComposerCore) (composer != null ? composer : UiTree.composer());
    }

    /** Reads the keys against their slots (one slot for all) and the next slot; true when new. */
    private static boolean keysChanged(ComposerCore c, Object[] keys) {
        boolean changed = false;
        for (Object k : keys) {
            changed |= c.changed(k);
        }
        return changed;
    }

    /** LaunchedEffect(keys) { block }: restarted when a key changes, cancelled when it leaves. */
    public static void launched(Object composer, Object[] keys, Function2<?, ?, ?> block) {
        ComposerCore c = core(composer);
        boolean changed = keysChanged(c, keys);
        Object slot = c.rememberedValue();
        if (changed || slot == Marker.EMPTY) {
            c.updateRememberedValue(new Launched(block));
        }
    }

    /** DisposableEffect(keys) { effect }: disposed when a key changes or it leaves. */
    public static void disposable(Object composer, Object[] keys, Function1<?, ?> effect) {
        ComposerCore c = core(composer);
        boolean changed = keysChanged(c, keys);
        Object slot = c.rememberedValue();
        if (changed || slot == Marker.EMPTY) {
            c.updateRememberedValue(new J.J_2(effect));
        }
    }

    /** SideEffect: runs once the pass ends. */
    public static void side(Object composer, Function0<?> effect) {
        core(composer).afterPass(effect::invoke);
    }

    /** rememberUpdatedState(value): a remembered state holding the latest value. */
    @SuppressWarnings("unchecked")
    public static <T> StateImpl<T> updatedState(Object composer, T value) {
        ComposerCore c = core(composer);
        Object slot = c.rememberedValue();
        if (slot == Marker.EMPTY) {
            slot = new StateImpl<>(value, Marker.STRUCTURAL);
            c.updateRememberedValue(slot);
        }
        StateImpl<T> state = (StateImpl<T>) slot;
        state.setValue(value);
        return state;
    }

    /** A scope tied to the composition: cancelled when it leaves (rememberCoroutineScope). */
    public static J.z_2 newScope() {
        return new J.z_2(childScope());
    }

    public static J.z_2 rememberScope(Object composer) {
        ComposerCore c = core(composer);
        Object slot = c.rememberedValue();
        if (slot == Marker.EMPTY) {
            slot = newScope();
            c.updateRememberedValue(slot);
        }
        return (J.z_2) slot;
    }

    static coroutinehost.AppScope childScope() {
        CoroutineScope parent = Screen.scope();
        Job job = JobKt.Job(JobKt.getJob(parent.getCoroutineContext()));
        // An AppScope is an instance of every scope name the app's bodies cast to.
        return new coroutinehost.AppScope(parent.getCoroutineContext().plus(job));
    }

    /** rememberCompositionContext. */
    public static J.o_2 compositionContext(Object composer) {
        ComposerCore c = core(composer);
        Object slot = c.rememberedValue();
        if (slot == Marker.EMPTY) {
            slot = new J.o_2(c);
            c.updateRememberedValue(slot);
        }
        return (J.o_2) slot;
    }

    /** CompositionLocalProvider(values) { content }. */
    public static void provide(Object composer, Object[] values, Object content) {
        ComposerCore c = core(composer);
        Provided[] provided = Arrays.copyOf(values, values.length, Provided[].class);
        c.provide(Arrays.asList(provided), () -> Calls.call(content, c, 0));
    }

    public static void provide(Object composer, Object value, Object content) {
        ComposerCore c = core(composer);
        c.provide(Collections.singletonList((Provided) value), () -> Calls.call(content, c, 0));
    }

    /** remember(calculation). */
    public static Object remember(Object composer, Function0<?> calculation) {
        return core(composer).remember(calculation);
    }

    /** remember(keys) { calculation }: recalculated when a key changes. */
    public static Object remember(Object composer, Object[] keys, Function0<?> calculation) {
        ComposerCore c = core(composer);
        boolean changed = keysChanged(c, keys);
        Object slot = c.rememberedValue();
        if (changed || slot == Marker.EMPTY) {
            slot = calculation.invoke();
            c.updateRememberedValue(slot);
        }
        return slot;
    }

    /** The running coroutine of one LaunchedEffect. */
    private static final class Launched implements RememberObserver {
        private final Function2<?, ?, ?> block;
        private Job job;

        Launched(Function2<?, ?, ?> block) {
            this.block = block;
        }

        @Override
        @SuppressWarnings("unchecked")
        public void onRemembered() {
            job = BuildersKt.launch(Screen.scope(), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                    (Function2<? super CoroutineScope, ? super kotlin.coroutines.Continuation<? super kotlin.Unit>, ?>) block);
        }

        @Override
        public void onForgotten() {
            if (job != null) {
                job.cancel(null);
            }
        }
    }
}
