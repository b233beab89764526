// Stand-in for Compose's ComposeUiNode.Companion object under the name node.ComposeNodeSetters.
package node;

public final class ComposeNodeSetters {
    public static final ComposeNodeSetters INSTANCE = new ComposeNodeSetters();
    public static final ComposeNodeSetters companion = INSTANCE;
}
