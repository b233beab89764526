// Stand-in for Compose's Composer under the name J.q_2; the behaviour is in composehost.ComposerCore and
// the one composer object is a runtime.ComposerImpl, an instance of every composer name.
package J;

public abstract class q_2 extends runtime.Composer {
    protected q_2() {
    }
}
