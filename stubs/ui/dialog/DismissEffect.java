// Stand-in for Compose's popup properties effect (DisposableEffect) under the name ui.dialog.DismissEffect.
package ui.dialog;

import kotlin.jvm.functions.Function1;

public final class DismissEffect implements Function1<Object, Object> {
    private final DialogWrapper wrapper;
    private final DialogState state;

    public DismissEffect(DialogWrapper wrapper, DialogState state) {
        this.wrapper = wrapper;
        this.state = state;
    }

    @Override
    public Object invoke(Object scope) {
        wrapper.state = state;
        return null;
    }
}
