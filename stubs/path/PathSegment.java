// Stand-in for Compose's PathNode (one command of vector path data) under the name path.PathSegment;
// every path node class extends it.
package path;

public abstract class PathSegment {
    public final boolean isCurve;
    public final boolean isQuad;

    /** mask: bit 1 leaves isCurve false, bit 2 leaves isQuad false (the default arguments). */
    protected PathSegment(int mask, boolean isCurve, boolean isQuad) {
        this.isCurve = (mask & 1) == 0 && isCurve;
        this.isQuad = (mask & 2) == 0 && isQuad;
    }
}
