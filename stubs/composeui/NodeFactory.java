// Stand-in for Compose's ComposeUiNode constructor reference under all its names.
package composeui;

import composehost.Node;

public class NodeFactory implements t0.o_2, node.NodeFactoryRef, node.NodeFactory, node.NodeConstructor {
    public static final NodeFactory INSTANCE = new NodeFactory();

    public NodeFactory() {
    }

    @Override
    public Object invoke() {
        return new Node("Layout");
    }
}
