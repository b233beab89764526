// Stand-in for Compose's Composer under the name runtime.Composer; the behaviour is in composehost.ComposerCore and
// the one composer object is a runtime.ComposerImpl, an instance of every composer name.
package runtime;

public abstract class Composer extends composehost.ComposerCore {
    protected Composer() {
    }
}
