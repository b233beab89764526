// Stand-in for Compose's Composer under the name app.compose.Composer; the behaviour is in composehost.ComposerCore and
// the one composer object is a runtime.ComposerImpl, an instance of every composer name.
package app.compose;

public abstract class Composer extends J.Composer {
    protected Composer() {
    }
}
