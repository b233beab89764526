// Stand-in for Compose's node property setter (a Function2 of node and value; composeui.Setter implements every name) under the name t0.i_2.
package t0;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public interface i_2 extends Function2<Object, Object, Unit> {
}
