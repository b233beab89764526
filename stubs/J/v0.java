// Stand-in for Compose's RecomposeScopeImpl under its obfuscated name J.v0 (d = the update block, kept
// only: the stand-in recomposes the whole window).
package J;

public final class v0 extends RecomposeScope {
    public Object d;

    public v0() {
    }
}
