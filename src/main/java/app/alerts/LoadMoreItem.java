/*
 * A lazy-list item that draws a padded button for the ledger. Its click handler is a SetupLambda
 * built from the session, controller, JSON page and every shared state holder. Its label is
 * LedgerSectionContent mode 1, which counts the loaded transactions against the JSON total. The
 * handler is remembered in the composer and rebuilt only when the session, controller or JSON
 * changes. The button's flag argument is the inverse of the expanded state.
 */
package app.alerts;

import androidx.compose.foundation.layout.ModifierHolder;
import androidx.compose.foundation.layout.PaddingKt;
import app.base.Transform3;
import app.common.AlertHandler;
import app.onboarding.SetupLambda;
import core.Unit;
import coroutines.CoroutineScopeType;
import j2.Intrinsics;
import lambda.ComposableLambdas;
import lazy.LazyItemScope;
import material.ActionButton;
import runtime.Composer;
import runtime.ComposerDefaults;
import J.MutableState;
import ui.Modifier;

import kotlin.jvm.functions.Function0;

import org.json.JSONObject;

public final class LoadMoreItem implements Transform3 {
    public final CoroutineScopeType session;
    public final AlertHandler controller;
    public final JSONObject json;
    public final MutableState expanded;
    public final MutableState selectedItem;
    public final MutableState selection;
    public final MutableState searchQuery;
    public final MutableState typeFilter;
    public final MutableState sortOrder;
    public final MutableState transactions;
    public final MutableState errorMessage;

    /**
     * The last two parameters are stored as transactions and errorMessage. Go by position, not by
     * parameter name.
     */
    public LoadMoreItem(CoroutineScopeType session, AlertHandler controller, JSONObject json, MutableState expanded, MutableState selectedItem, MutableState selection, MutableState searchQuery, MutableState typeFilter, MutableState sortOrder, MutableState mutableState, MutableState currentStartupError) {
        this.session = session;
        this.controller = controller;
        this.json = json;
        this.expanded = expanded;
        this.selectedItem = selectedItem;
        this.selection = selection;
        this.searchQuery = searchQuery;
        this.typeFilter = typeFilter;
        this.sortOrder = sortOrder;
        this.transactions = mutableState;
        this.errorMessage = currentStartupError;
    }

    @Override
    public final Object invoke3(Object obj, Object obj2, Object obj3) {
        LazyItemScope LazyColumn = (LazyItemScope) obj;
        Composer c = (Composer) obj2;
        int intValue = ((Number) obj3).intValue();
        Intrinsics.checkNotNullParameter("$this$item", LazyColumn);
        // When the flag check passes and the composer is skipping, the previous button is kept and
        // nothing is rebuilt.
        if ((intValue & 17) == 16 && c.getSkipping()) {
            c.skipToGroupEnd();
        } else {
            // This is read on each composition, so changing expanded flips the flag passed to the
            // button on the next pass.
            boolean z = !((Boolean) this.expanded.getValue()).booleanValue();
            // 16 units of padding are applied around the button.
            Modifier modifier = PaddingKt.padding(ModifierHolder.modifier, 16);
            c.startReplaceGroup(1282325166);
            CoroutineScopeType session = this.session;
            boolean z2 = c.changed(session);
            AlertHandler controller = this.controller;
            // The change check ORs together the three compared inputs, so a change in any one of
            // them forces a new handler.
            boolean changed = z2 | c.changed(controller);
            JSONObject json = this.json;
            boolean changed2 = changed | c.changed(json);
            Object rememberedValue = c.rememberedValue();
            // The state holders are not compared. A new handler is made only when a compared input
            // changed or nothing is stored yet, and a change in the holder references alone keeps
            // the old handler.
            if (changed2 || rememberedValue == ComposerDefaults.empty) {
                MutableState selection = this.selection;
                MutableState searchQuery = this.searchQuery;
                MutableState typeFilter = this.typeFilter;
                MutableState sortOrder = this.sortOrder;
                MutableState expanded = this.expanded;
                MutableState selectedItem = this.selectedItem;
                MutableState data = this.transactions;
                MutableState errorMessage = this.errorMessage;
                // The handler receives the same holders as the list content, so whatever it writes
                // shows up in the other items. The trailing 2 selects its mode.
                SetupLambda block = new SetupLambda(session, json, controller, expanded, selectedItem, selection, searchQuery, typeFilter, sortOrder, data, errorMessage, 2);
                c.updateValue(block);
                rememberedValue = block;
            }
            c.end(false);
            // The label body is remembered under a fixed key and reads this.transactions, so the
            // count updates when the list state changes.
            ActionButton.Button((Function0) rememberedValue, modifier, z, null, null, null, null, null, null, ComposableLambdas.rememberComposable(-1994750491, new LedgerSectionContent(json, this.transactions, 1), c), c, 805306416, 504);
        }
        return Unit.INSTANCE;
    }
}
