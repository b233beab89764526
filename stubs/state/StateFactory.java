// Stand-in for Compose's runtime statics under the name state.StateFactory.
package state;

public final class StateFactory {
    private StateFactory() {
    }

    public static int updateChangedFlags(int flags) {
        return flags;
    }

    public static <T> composehost.StateImpl<T> createFlow(T value, Object policy) {
        return new composehost.StateImpl<>(value, policy);
    }
}
