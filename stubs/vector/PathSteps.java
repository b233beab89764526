// Stand-in for Compose's PathBuilder under the name vector.PathSteps.
package vector;

public final class PathSteps extends PathBuilder {
    public PathSteps(int mask) {
        super(mask);
    }
}
