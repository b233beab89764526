// Stand-in for Compose's Updater.set under the name app.compose.StateFactory.
package app.compose;

public final class StateFactory {
    private StateFactory() {
    }

    public static void set(Object composer, Object value, Object setter) {
        composehost.Nodes.set(composer, value, setter);
    }
}
