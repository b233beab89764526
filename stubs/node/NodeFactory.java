// Stand-in for Compose's node constructor reference (composeui.NodeFactory implements every name) under the name node.NodeFactory.
package node;

import kotlin.jvm.functions.Function0;

public interface NodeFactory extends Function0<Object> {
}
