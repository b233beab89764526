/*
 * A no-argument callback that empties the shared selected-item state and then calls clear on the
 * alert handler.
 */
package app.alerts;

import app.common.AlertHandler;
import core.Unit;
import runtime.MutableState;

import kotlin.jvm.functions.Function0;

public final class ClearSelectionAction implements Function0 {
    public final AlertHandler controller;
    public final MutableState selectedItem;

    public ClearSelectionAction(AlertHandler alertHandler, MutableState mutableState) {
        this.controller = alertHandler;
        this.selectedItem = mutableState;
    }

    @Override
    public final Object invoke() {
        // The state is reset first and the handler is cleared second, on every invocation, with no
        // check of the current value.
        this.selectedItem.setValue(null);
        this.controller.clear();
        return Unit.INSTANCE;
    }
}
