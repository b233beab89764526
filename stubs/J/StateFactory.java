// Stand-in for Compose's runtime statics under the name J.StateFactory.
package J;

public final class StateFactory {
    private StateFactory() {
    }

    public static int updateChangedFlags(int flags) {
        return flags;
    }

    public static composehost.IntStateImpl createIntState(int value) {
        return new composehost.IntStateImpl(value);
    }
}
