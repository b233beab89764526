// Stand-in for Compose's popup update side effect under the name ui.dialog.HideDialogEffect:
// refreshes the wrapper's parameters after each pass.
package ui.dialog;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class HideDialogEffect implements Function0<Unit> {
    private final ShowDialogEffect update;

    public HideDialogEffect(DialogWrapper wrapper, Function0<?> onDismissRequest, DialogPosition position, String testTag,
            O0.k_2 layoutDirection) {
        this.update = new ShowDialogEffect(wrapper, onDismissRequest, position, testTag, layoutDirection);
    }

    @Override
    public Unit invoke() {
        update.invoke(null);
        return Unit.INSTANCE;
    }
}
