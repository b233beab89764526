// The panel's open/close actions for a sub-page that a state selects (Java builds RefreshAction(handler,
// state, kind)): kind 0 opens a new price-notification rule (state = 0L), kind 3 opens the new-ticket
// form (state = true); kinds 1 and 2 are their back actions (state back to null / false, page popped).
package app.alerts;

import androidx.compose.runtime.MutableState;

import app.common.AlertHandler;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class RefreshAction implements Function0<Unit> {
    private final AlertHandler handler;
    private final MutableState<Object> state;
    private final int kind;

    @SuppressWarnings("unchecked")
    public RefreshAction(AlertHandler handler, MutableState<?> state, int kind) {
        this.handler = handler;
        this.state = (MutableState<Object>) state;
        this.kind = kind;
    }

    @Override
    public Unit invoke() {
        switch (kind) {
            case 0:
                state.setValue(0L);
                handler.handle("\u0627\u0637\u0644\u0627\u0639\u200c\u0631\u0633\u0627\u0646\u06cc \u062a\u0627\u0632\u0647", new RefreshAction(handler, state, 1));
                break;
            case 1:
                state.setValue(null);
                handler.c();
                break;
            case 2:
                state.setValue(false);
                handler.c();
                break;
            default:
                state.setValue(true);
                handler.handle("\u062a\u06cc\u06a9\u062a \u062a\u0627\u0632\u0647", new RefreshAction(handler, state, 2));
                break;
        }
        return Unit.INSTANCE;
    }
}
