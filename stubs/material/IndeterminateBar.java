// Stand-in for Material 3 progress indicators under the renamed name material.IndeterminateBar: linear
// (determinate with a progress function, or indeterminate) and circular; a Progress node, with the
// fraction as a note when known.
package material;

import composehost.Node;
import composehost.material.Widgets;
import kotlin.jvm.functions.Function0;

/**
 * Colors, stroke cap, gap size and stroke width are ignored, unlike the Material 3 indicators. The
 * progress lambda is read once, when the node is built, rather than at each draw.
 */
public final class IndeterminateBar {
    private IndeterminateBar() {
    }

    private static void determinate(Function0<?> progress, Object modifier) {
        Node node = Widgets.leaf("Progress", modifier);
        Object value = progress.invoke();
        if (value instanceof Number) {
            // For example, 0.456f becomes the note 46%. A value that is not a Number adds no note.
            node.notes.add(Math.round(((Number) value).floatValue() * 100) + "%");
        }
    }

    public static void linearIndeterminate(Object modifier, long color, long trackColor, int strokeCap, float gapSize,
            Object composer, int changed) {
        Widgets.leaf("Progress", modifier);
    }

    public static void indeterminate(Object modifier, long color, long trackColor, int strokeCap, float gapSize,
            Object composer, int changed) {
        Widgets.leaf("Progress", modifier);
    }

    public static void linear(Function0<?> progress, Object modifier, long color, long trackColor, int strokeCap,
            float gapSize, Object drawStopIndicator, Object composer, int changed, int defaults) {
        determinate(progress, modifier);
    }

    public static void Indicator(Function0<?> progress, Object modifier, long color, long trackColor, int strokeCap,
            float gapSize, Object drawStopIndicator, Object composer, int changed, int defaults) {
        determinate(progress, modifier);
    }

    public static void determinate(Function0<?> progress, Object modifier, long color, long trackColor,
            int strokeCap, float gapSize, Object drawStopIndicator, Object composer, int changed, int defaults) {
        determinate(progress, modifier);
    }

    public static void render(Function0<?> progress, Object modifier, long color, long trackColor, int strokeCap,
            float gapSize, Object drawStopIndicator, Object composer, int changed, int defaults) {
        determinate(progress, modifier);
    }

    public static void circular(Object modifier, long color, float strokeWidth, long trackColor, int strokeCap,
            Object composer, int changed, int defaults) {
        Widgets.leaf("Progress", modifier);
    }
}
