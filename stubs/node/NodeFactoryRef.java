// Stand-in for Compose's node constructor reference (composeui.NodeFactory implements every name) under the name node.NodeFactoryRef.
package node;

import kotlin.jvm.functions.Function0;

public interface NodeFactoryRef extends Function0<Object> {
}
