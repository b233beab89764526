// Stand-in for Compose's Composer under the name state.Composer; the behaviour is in composehost.ComposerCore and
// the one composer object is a runtime.ComposerImpl, an instance of every composer name.
package state;

public abstract class Composer extends app.state.Composer {
    protected Composer() {
    }
}
