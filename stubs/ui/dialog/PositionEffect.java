// Stand-in for Compose's popup onGloballyPositioned callback under the name ui.dialog.PositionEffect
// (nothing to position in the stand-in).
package ui.dialog;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class PositionEffect implements Function1<Object, Unit> {
    public PositionEffect(DialogWrapper wrapper) {
    }

    @Override
    public Unit invoke(Object coordinates) {
        return Unit.INSTANCE;
    }
}
