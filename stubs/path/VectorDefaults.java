// Stand-in for Compose's VectorKt.DefaultFillType (PathFillType.NonZero) under the name path.VectorDefaults.
package path;

public final class VectorDefaults {
    public static final int defaultFillType = 0;

    private VectorDefaults() {
    }
}
