// Stand-in for Compose's Composer under the name runtime.ComposerImpl; the behaviour is in composehost.ComposerCore and
// the one composer object is a runtime.ComposerImpl, an instance of every composer name.
package runtime;

public final class ComposerImpl extends runtime.UiComposer {
    public ComposerImpl() {
    }
}
