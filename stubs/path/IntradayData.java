// Stand-in for Compose's VectorKt.DefaultFillType (PathFillType.NonZero) under the name path.IntradayData.
package path;

public final class IntradayData {
    public static final int solidFill = VectorDefaults.defaultFillType;

    private IntradayData() {
    }
}
