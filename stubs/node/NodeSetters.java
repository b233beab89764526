// Stand-in for Compose's ComposeUiNode.Companion (constructor and setters) under the name node.NodeSetters.
package node;

import composeui.Setter;

/**
 * Several fields alias one Setter; Compose's companion gives each setter one name.
 */
public final class NodeSetters {
    public static final composeui.NodeFactory constructor = composeui.NodeFactory.INSTANCE;
    public static final composeui.NodeFactory factory = composeui.NodeFactory.INSTANCE;
    public static final Setter setMeasurePolicy = Setter.MEASURE_POLICY;
    public static final Setter setModifier = Setter.MODIFIER;
    public static final Setter setLocalMap = Setter.LOCALS;
    public static final Setter setLocals = Setter.LOCALS;
    public static final Setter setCompositionLocals = Setter.LOCALS;
    public static final Setter setKeyHash = Setter.KEY_HASH;
    public static final Setter setCompositeKeyHash = Setter.KEY_HASH;
}
