// Stand-in for Compose's ImageVector.Builder under the name path.VectorBuilder.
package path;

public final class VectorBuilder extends vector.ImageVectorBuilder {
    public VectorBuilder(String name, float width, float height, boolean autoMirror, int mask) {
        super(name, width, height, autoMirror, mask);
    }
}
