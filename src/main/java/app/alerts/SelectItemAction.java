/*
 * A click callback that marks a JSON item as selected and then asks the alert handler to show the
 * item's name, along with a callback that clears the selection again.
 */
package app.alerts;

import app.common.AlertHandler;
import core.Unit;
import j2.Intrinsics;
import runtime.MutableState;

import kotlin.jvm.functions.Function0;

import org.json.JSONObject;

public final class SelectItemAction implements Function0 {
    public final JSONObject item;
    public final AlertHandler controller;
    public final MutableState selectedItem;

    public SelectItemAction(JSONObject jSONObject, AlertHandler alertHandler, MutableState mutableState) {
        this.item = jSONObject;
        this.controller = alertHandler;
        this.selectedItem = mutableState;
    }

    @Override
    public final Object invoke() {
        // The state is set before the alert is shown, so it already holds the item while the
        // handler runs. A missing "name" gives an empty string.
        this.selectedItem.setValue(this.item);
        String optString = this.item.optString("name");
        Intrinsics.checkNotNullExpressionValue("optString(...)", optString);
        // A new ClearSelectionAction is made on each click, bound to the same controller and state
        // holder, so clearing undoes exactly this selection.
        this.controller.show(optString, new ClearSelectionAction(this.controller, this.selectedItem));
        return Unit.INSTANCE;
    }
}
