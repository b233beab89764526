// Stand-in for Compose's RecomposeScope under the name J.RecomposeScope.
package J;

public class RecomposeScope extends runtime.RecomposeScope {
    public RecomposeScope() {
    }
}
