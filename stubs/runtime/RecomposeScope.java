// Stand-in for Compose's RecomposeScope (ScopeUpdateScope) under the name runtime.RecomposeScope; the
// block is stored only: the stand-in recomposes the whole window.
package runtime;

public class RecomposeScope {
    public Object block;

    public RecomposeScope() {
    }
}
