// Stand-in for Compose's node property setter (a Function2 of node and value; composeui.Setter implements every name) under the name node.NodeUpdater.
package node;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public interface NodeUpdater extends Function2<Object, Object, Unit> {
}
