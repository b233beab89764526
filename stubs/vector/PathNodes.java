// Stand-in for Compose's PathNode.Close under the name vector.PathNodes.Close.
package vector;

public final class PathNodes extends path.PathSegment {
    public static final PathNodes Close = new PathNodes();

    private PathNodes() {
        super(0, false, false);
    }
}
