// Stand-in for Compose's ImageVector.Builder under the name path.IconBuilder.
package path;

public final class IconBuilder extends vector.ImageVectorBuilder {
    public IconBuilder(String name, float width, float height, boolean autoMirror, int mask) {
        super(name, width, height, autoMirror, mask);
    }
}
