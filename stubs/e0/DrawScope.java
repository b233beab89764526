// Stand-in for Compose's DrawScope under the name e0.DrawScope (getSize, toPx); see e0.d_2.
package e0;

import composehost.Node;

public class DrawScope extends d_2 {
    protected DrawScope(Node node, long size, float density) {
        super(node, size, density);
    }
}
