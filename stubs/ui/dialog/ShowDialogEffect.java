// Stand-in for Compose's popup show effect (DisposableEffect) under the name ui.dialog.ShowDialogEffect:
// refreshes the wrapper's parameters.
package ui.dialog;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ShowDialogEffect implements Function1<Object, Object> {
    private final DialogWrapper wrapper;
    private final Function0<?> onDismissRequest;
    private final DialogPosition position;
    private final String testTag;

    public ShowDialogEffect(DialogWrapper wrapper, Function0<?> onDismissRequest, DialogPosition position, String testTag,
            O0.k_2 layoutDirection) {
        this.wrapper = wrapper;
        this.onDismissRequest = onDismissRequest;
        this.position = position;
        this.testTag = testTag;
    }

    /**
     * Unlike Compose's popup effect, this shows no window, ignores the layout direction and
     * returns null instead of a dispose handle.
     */
    @Override
    public Object invoke(Object scope) {
        wrapper.onDismissRequest = onDismissRequest;
        wrapper.position = position;
        wrapper.testTag = testTag;
        return null;
    }
}
