// Stand-in for Compose's CompositionLocal key (ProvidableCompositionLocal) under the name
// runtime.LocalKey; J.Z0_2 and J.A_2 extend it, so one key object answers to every name.
package runtime;

import kotlin.jvm.functions.Function0;

public class LocalKey<T> {
    private final Function0<? extends T> defaultFactory;

    public LocalKey(Function0<? extends T> defaultFactory) {
        this.defaultFactory = defaultFactory;
    }

    /** The value a composition gets where nothing is provided. */
    public T defaultValue() {
        if (defaultFactory == null) {
            throw new IllegalStateException("CompositionLocal not present");
        }
        return defaultFactory.invoke();
    }

    /** key provides value (ProvidableCompositionLocal.provides). */
    public final composehost.Provided provides(T value) {
        return new composehost.Provided(this, value);
    }

    public final composehost.Provided a(Object value) {
        return new composehost.Provided(this, value);
    }

    /** The value in scope for the composition under way (CompositionLocal.current). */
    @SuppressWarnings("unchecked")
    public final T getCurrent() {
        return (T) ((composehost.ComposerCore) composehost.UiTree.composer()).consume(this);
    }
}
