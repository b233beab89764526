// Stand-in for Material 3 ProgressIndicatorKt under the renamed name material.ProgressIndicatorKt.
package material;

public final class ProgressIndicatorKt {
    private ProgressIndicatorKt() {
    }

    public static void CircularProgressIndicator(Object modifier, long color, float strokeWidth, long trackColor,
            int strokeCap, Object composer, int changed, int defaults) {
        composehost.material.Widgets.leaf("Progress", modifier);
    }
}
