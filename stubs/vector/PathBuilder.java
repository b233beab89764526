// Stand-in for Compose's PathBuilder under the name vector.PathBuilder; vector.PathSteps and D1.m_2
// extend it. Each call appends one node to nodes.
package vector;

import java.util.ArrayList;

import path.PathSegment;

public class PathBuilder {
    public final ArrayList<PathSegment> nodes = new ArrayList<>();

    /** mask: the Kotlin default-argument mask of the constructor; nothing else is configured. */
    public PathBuilder(int mask) {
    }

    public final PathBuilder moveTo(float x, float y) {
        nodes.add(new MoveTo(x, y));
        return this;
    }

    public final PathBuilder lineTo(float x, float y) {
        nodes.add(new LineTo(x, y));
        return this;
    }

    public final PathBuilder lineToRelative(float dx, float dy) {
        nodes.add(new RelativeLineTo(dx, dy));
        return this;
    }

    public final PathBuilder horizontalLineToRelative(float dx) {
        nodes.add(new RelativeHorizontalTo(dx));
        return this;
    }

    public final PathBuilder verticalLineToRelative(float dy) {
        nodes.add(new RelativeVerticalTo(dy));
        return this;
    }

    public final PathBuilder curveToRelative(float dx1, float dy1, float dx2, float dy2, float dx3, float dy3) {
        nodes.add(new RelativeCurveTo(dx1, dy1, dx2, dy2, dx3, dy3));
        return this;
    }

    public final PathBuilder reflectiveCurveToRelative(float dx1, float dy1, float dx2, float dy2) {
        nodes.add(node("path.RelativeReflectiveCurveTo", dx1, dy1, dx2, dy2));
        return this;
    }

    public final PathBuilder close() {
        nodes.add(PathNodes.Close);
        return this;
    }

    /** A node class of the app itself, looked up at run time so the stand-ins compile without the app. */
    private static PathSegment node(String className, float a, float b, float c, float d) {
        try {
            return (PathSegment) Class.forName(className)
                    .getConstructor(float.class, float.class, float.class, float.class)
                    .newInstance(a, b, c, d);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(className, e);
        }
    }
}
