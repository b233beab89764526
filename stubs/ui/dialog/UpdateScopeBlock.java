// Stand-in for Compose's popup restart lambda under the name ui.dialog.UpdateScopeBlock. The
// stand-in recomposes the whole window, so restart blocks are not run and keep no arguments.
package ui.dialog;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class UpdateScopeBlock implements Function2<Object, Object, Unit> {
    public UpdateScopeBlock(DialogState state, Function0<?> onDismissRequest, DialogPosition position, R.a_2 content,
            int changed, int defaults) {
    }

    @Override
    public Unit invoke(Object composer, Object ignored) {
        return Unit.INSTANCE;
    }
}
