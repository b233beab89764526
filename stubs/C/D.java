// Stand-in for Compose's popup content lambda under the name C.D: composes the current content
// held in the state.
package C;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class D implements Function2<Object, Object, Unit> {
    private final J.g0_2<?> content;

    public D(ui.dialog.DialogWrapper wrapper, int kind, J.g0_2<?> content) {
        this.content = content;
    }

    @Override
    @SuppressWarnings("unchecked")
    public Unit invoke(Object composer, Object changed) {
        Object current = content.getValue();
        if (current != null) {
            ((Function2<Object, Object, ?>) current).invoke(composer, 0);
        }
        return Unit.INSTANCE;
    }
}
