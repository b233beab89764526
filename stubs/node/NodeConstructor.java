// Stand-in for Compose's node constructor reference (composeui.NodeFactory implements every name) under the name node.NodeConstructor.
package node;

import kotlin.jvm.functions.Function0;

public interface NodeConstructor extends Function0<Object> {
}
