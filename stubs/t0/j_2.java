// Stand-in for Compose's ComposeUiNode.Companion (constructor and setters) under the name t0.j_2.
package t0;

import composeui.NodeFactory;
import composeui.Setter;

public final class j_2 {
    public static final NodeFactory b = NodeFactory.INSTANCE;
    public static final Setter c = Setter.MODIFIER;
    public static final Setter d = Setter.LOCALS;
    public static final Setter e = Setter.MEASURE_POLICY;
    public static final Setter f = Setter.KEY_HASH;

    public static NodeFactory a() {
        return NodeFactory.INSTANCE;
    }

    public static Setter b() {
        return Setter.KEY_HASH;
    }

    public static Setter c() {
        return Setter.MEASURE_POLICY;
    }

    public static Setter d() {
        return Setter.MODIFIER;
    }

    public static Setter e() {
        return Setter.LOCALS;
    }
}
