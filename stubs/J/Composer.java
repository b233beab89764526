// Stand-in for Compose's Composer under the name J.Composer; the behaviour is in composehost.ComposerCore and
// the one composer object is a runtime.ComposerImpl, an instance of every composer name.
package J;

public abstract class Composer extends J.q_2 {
    protected Composer() {
    }
}
