// Stand-in for Compose's PathBuilder under the obfuscated name D1.m_2 (d = nodes, g = moveTo, e = lineTo,
// f = lineToRelative, j = verticalLineToRelative, b = close).
package D1;

import java.util.ArrayList;

import path.PathSegment;
import vector.PathBuilder;

public final class m_2 extends PathBuilder {
    public final ArrayList<PathSegment> d = nodes;

    public m_2(int mask) {
        super(mask);
    }

    public void g(float x, float y) {
        moveTo(x, y);
    }

    public void e(float x, float y) {
        lineTo(x, y);
    }

    public void f(float dx, float dy) {
        lineToRelative(dx, dy);
    }

    public void j(float dy) {
        verticalLineToRelative(dy);
    }

    public void b() {
        close();
    }
}
