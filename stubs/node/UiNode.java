// Stand-in for Compose's ComposeUiNode.Companion object under the name node.UiNode.
package node;

public final class UiNode {
    public static final UiNode Companion = new UiNode();
    public static final UiNode companion = Companion;
}
