// Stand-in for Compose's ComposeUiNode constructor reference under the name app.compose.nodes.NodeFactoryRef (behaviour in composeui.NodeFactory).
package app.compose.nodes;

public class NodeFactoryRef extends composeui.NodeFactory {
}
