// Stand-in for Compose's popup restart lambda under the name ui.dialog.UpdateScopeBlock: keeps
// showDialog's arguments. The stand-in recomposes the whole window, so restart blocks are not run.
package ui.dialog;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class UpdateScopeBlock implements Function2<Object, Object, Unit> {
    private final DialogState state;
    private final Function0<?> onDismissRequest;
    private final DialogPosition position;
    private final R.a_2 content;
    private final int changed;
    private final int defaults;

    public UpdateScopeBlock(DialogState state, Function0<?> onDismissRequest, DialogPosition position, R.a_2 content,
            int changed, int defaults) {
        this.state = state;
        this.onDismissRequest = onDismissRequest;
        this.position = position;
        this.content = content;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public Unit invoke(Object composer, Object ignored) {
        return Unit.INSTANCE;
    }
}
