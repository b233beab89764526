// Stand-in for Compose's ComposeUiNode.Companion (constructor and setters) under the name node.ComposeNodes.
package node;

import composeui.Setter;

/**
 * Many fields here alias one Setter, while Compose's ComposeUiNode.Companion exposes each setter
 * under a single name.
 */
public final class ComposeNodes {
    public static final composeui.NodeFactory constructor = composeui.NodeFactory.INSTANCE;
    public static final composeui.NodeFactory factory = composeui.NodeFactory.INSTANCE;
    public static final Setter setMeasurePolicy = Setter.MEASURE_POLICY;
    public static final Setter measurePolicyUpdater = Setter.MEASURE_POLICY;
    public static final Setter setModifier = Setter.MODIFIER;
    public static final Setter modifierUpdater = Setter.MODIFIER;
    public static final Setter setLocalMap = Setter.LOCALS;
    public static final Setter setLocals = Setter.LOCALS;
    public static final Setter localMapUpdater = Setter.LOCALS;
    public static final Setter localsUpdater = Setter.LOCALS;
    public static final Setter setKeyHash = Setter.KEY_HASH;
    public static final Setter setCompositeHash = Setter.KEY_HASH;
    public static final Setter setCompositeKeyHash = Setter.KEY_HASH;
    public static final Setter compositeHashUpdater = Setter.KEY_HASH;
    public static final Setter keyHashUpdater = Setter.KEY_HASH;
}
