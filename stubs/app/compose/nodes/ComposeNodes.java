// Stand-in for Compose's ComposeUiNode.Companion (constructor and setters) under the name app.compose.nodes.ComposeNodes.
package app.compose.nodes;

public final class ComposeNodes {
    private ComposeNodes() {
    }

    public static final NodeFactoryRef CONSTRUCTOR = new NodeFactoryRef();
    public static final NodeUpdater SET_MEASURE_POLICY = new NodeUpdater("measurePolicy");
    public static final NodeUpdater SET_LOCAL_MAP = new NodeUpdater("locals");
    public static final NodeUpdater SET_COMPOSITE_KEY = new NodeUpdater("keyHash");
    public static final NodeUpdater SET_MODIFIER = new NodeUpdater("modifier");
}
