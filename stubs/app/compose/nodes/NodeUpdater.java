// Stand-in for Compose's ComposeUiNode setter under the name app.compose.nodes.NodeUpdater (behaviour in composeui.Setter).
package app.compose.nodes;

public class NodeUpdater extends composeui.Setter {
    public NodeUpdater(String name) {
        super(name);
    }
}
