// Stand-in for Compose's runtime statics (Updater.set, mutableStateOf) under the name runtime.RuntimeKt.
package runtime;

public final class RuntimeKt {
    private RuntimeKt() {
    }

    public static void set(Object composer, Object value, Object setter) {
        composehost.Nodes.set(composer, value, setter);
    }

    public static <T> composehost.StateImpl<T> mutableStateOf(T value, Object policy) {
        return new composehost.StateImpl<>(value, policy);
    }
}
