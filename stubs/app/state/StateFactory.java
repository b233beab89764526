// Stand-in for Compose's runtime statics under the name app.state.StateFactory.
package app.state;

public final class StateFactory {
    private StateFactory() {
    }

    public static int updateChangedFlags(int flags) {
        return flags;
    }

    public static <T> composehost.StateImpl<T> createState(T value, Object policy) {
        return new composehost.StateImpl<>(value, policy);
    }
}
