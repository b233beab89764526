// Stand-in for Compose's ProvidedValue: a composition local key with the value a provider gives it.
// Not Compose's own class.
package composehost;

public final class Provided {
    public final runtime.LocalKey<?> key;
    public final Object value;

    public Provided(runtime.LocalKey<?> key, Object value) {
        this.key = key;
        this.value = value;
    }
}
