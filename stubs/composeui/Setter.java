// Stand-in for Compose's ComposeUiNode setters (SetMeasurePolicy, SetModifier,
// SetResolvedCompositionLocals, SetCompositeKeyHash under all their names; a setter name declared
// elsewhere may extend this class): each acts on the stand-in node by the value it gets.
package composeui;

import composehost.Node;
import kotlin.Unit;

public class Setter implements t0.i_2, node.NodeSetter, node.NodeUpdater {
    public static final Setter MEASURE_POLICY = new Setter("measurePolicy");
    public static final Setter MODIFIER = new Setter("modifier");
    public static final Setter LOCALS = new Setter("locals");
    public static final Setter KEY_HASH = new Setter("keyHash");

    private final String name;

    public Setter(String name) {
        this.name = name;
    }

    /** A measure policy sets the node's kind, a modifier its handlers; other values are ignored. */
    @Override
    public Unit invoke(Object node, Object value) {
        if (node instanceof Node) {
            if (value instanceof Policy) {
                ((Policy) value).applyTo((Node) node);
            } else if (value instanceof androidx.compose.ui.Modifier) {
                Mods.applyTo((Node) node, value);
            }
        }
        return Unit.INSTANCE;
    }

    @Override
    public String toString() {
        return "Set " + name;
    }
}
