// Stand-in for Compose's DrawScope under the name drawing.DrawScope (f = size, G = toPx). The Canvas
// stand-in creates this class, so each scope is also an e0.DrawScope and an e0.d_2.
package drawing;

import composehost.Node;

public final class DrawScope extends e0.DrawScope {
    public DrawScope(Node node, long size, float density) {
        super(node, size, density);
    }

    public float G(int dp) {
        return toPx(dp);
    }
}
