// Stand-in for Compose's node constructor reference (composeui.NodeFactory implements every name) under the name t0.o_2.
package t0;

import kotlin.jvm.functions.Function0;

public interface o_2 extends Function0<Object> {
}
