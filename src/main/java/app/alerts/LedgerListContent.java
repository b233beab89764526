/*
 * Fills a lazy column for a transaction ledger from one JSON page and a set of shared MutableState
 * holders. The constructor captures every holder, and invoke hands them on to the child content
 * objects, so the header, rows and load-more button all read and write the same state. Items are
 * added in a fixed order: header, type section, optional error, optional empty state, one row per
 * transaction, optional load-more and an optional trailing item. Which optional items appear is
 * decided again on each call from the current state values and the JSON paging fields.
 */
package app.alerts;

import app.common.AlertHandler;
import app.lookup.LayoutKt;
import app.onboarding.ScreenContentLambda;
import app.settings.ComposableScreens;
import app.settings.ItemTransform;
import core.Unit;
import coroutines.CoroutineScopeType;
import j2.Intrinsics;
import lambda.ComposableLambda;
import lazy.LazyListContent;
import J.MutableState;

import java.util.List;

import kotlin.jvm.functions.Function1;

import org.json.JSONObject;

public final class LedgerListContent implements Function1 {
    public final JSONObject json;
    public final CoroutineScopeType filterState;
    public final AlertHandler controller;
    public final MutableState selectedItem;
    public final MutableState selectedFilter;
    public final MutableState selection;
    public final MutableState searchQuery;
    public final MutableState typeFilter;
    public final MutableState sortOrder;
    public final MutableState transactions;
    public final MutableState errorMessage;
    public final MutableState pageCount;
    public final MutableState isRefreshing;
    public final MutableState headerText;
    public final MutableState emptyMessage;

    /**
     * Each argument is stored into the field in the same position, and several parameter names do
     * not match their fields. Callers must pass values in field order and ignore the parameter
     * names.
     */
    public LedgerListContent(JSONObject jSONObject, CoroutineScopeType factEntry, AlertHandler alertHandler, MutableState mutableState, MutableState selectedFilter, MutableState oldValue, MutableState pendingTransfer, MutableState pendingTransaction, MutableState logTimestamp, MutableState currentStartupError, MutableState playModule, MutableState mediaModel, MutableState event, MutableState mediaLoadProgress, MutableState mediaLoadJob) {
        this.json = jSONObject;
        this.filterState = factEntry;
        this.controller = alertHandler;
        this.selectedItem = mutableState;
        this.selectedFilter = selectedFilter;
        this.selection = oldValue;
        this.searchQuery = pendingTransfer;
        this.typeFilter = pendingTransaction;
        this.sortOrder = logTimestamp;
        this.transactions = currentStartupError;
        this.errorMessage = playModule;
        this.pageCount = mediaModel;
        this.isRefreshing = event;
        this.headerText = mediaLoadProgress;
        this.emptyMessage = mediaLoadJob;
    }

    @Override
    public final Object invoke(Object obj) {
        LazyListContent LazyColumn = (LazyListContent) obj;
        // The receiver is the lazy list being built, and every item below is appended to it.
        Intrinsics.checkNotNullParameter("$this$LazyColumn", LazyColumn);
        JSONObject fragment = this.json;
        CoroutineScopeType filterState = this.filterState;
        AlertHandler controller = this.controller;
        MutableState selection = this.selection;
        MutableState searchQuery = this.searchQuery;
        MutableState typeFilter = this.typeFilter;
        MutableState sortOrder = this.sortOrder;
        MutableState isRefreshing = this.isRefreshing;
        MutableState selectedItem = this.selectedItem;
        MutableState selectedFilter = this.selectedFilter;
        MutableState transactions = this.transactions;
        MutableState errorMessage = this.errorMessage;
        // The header content gets almost every shared holder plus pageCount, so it can change
        // filters and the transaction list that later items read. The trailing 1 selects that
        // class's mode.
        final RuleSettingsContent ruleSettingsContent = new RuleSettingsContent(fragment, filterState, controller, selectedItem, selectedFilter, selection, searchQuery, typeFilter, sortOrder, transactions, errorMessage, this.pageCount, isRefreshing, 1);
        LayoutKt.item(LazyColumn, new ComposableLambda(-1119279734, ruleSettingsContent, true));
        // Mode 0 of LedgerSectionContent draws the totals row from the JSON page and the current
        // string in typeFilter.
        LayoutKt.item(LazyColumn, new ComposableLambda(-1634260045, new LedgerSectionContent(fragment, typeFilter, 0), true));
        String str = (String) errorMessage.getValue();
        // The error item is added only while errorMessage holds a non-null string, so setting the
        // state to null removes it on the next pass.
        if (str != null) {
            LayoutKt.item(LazyColumn, new ComposableLambda(-606020593, new ComposableScreens(11, errorMessage), true));
        }
        // An empty list adds the empty-state item. The item still receives the selection and
        // search holders.
        if (((List) transactions.getValue()).isEmpty()) {
            LayoutKt.item(LazyColumn, new ComposableLambda(1981502712, new ScreenContentLambda(fragment, selectedItem, selection, searchQuery), true));
        }
        // The list is read once here, so the item count and the row lambdas use the same list. A
        // later change to the state builds a new interval on the next pass.
        final List list = (List) transactions.getValue();
        // One interval registers list.size() rows. With 3 transactions, indices 0 to 2 map into
        // this list, and PurchaseRowContent draws each row with the JSON page, controller and
        // headerText. An empty list registers no rows.
        LazyColumn.intervals.a(list.size(), new H1.m_2(new IndexedItemAction(new ItemTransform(28), list), new IndexedItemMapper(list), new ComposableLambda(-632812321, new PurchaseRowContent(list, fragment, controller, this.headerText), true)));
        // optInt yields 0 for a missing key, so a page with neither field gives 0 < 0 and no
        // button. With page 2 and pages 5, the load-more item is added.
        if (fragment.optInt("page") < fragment.optInt("pages")) {
            LayoutKt.item(LazyColumn, new ComposableLambda(-436195689, new LoadMoreItem(filterState, controller, fragment, selectedFilter, selectedItem, selection, searchQuery, typeFilter, sortOrder, transactions, errorMessage), true));
        }
        // The trailing item needs a non-empty list and an empty type filter. typeFilter must hold
        // a non-null String here, or the length call fails.
        if (!((List) transactions.getValue()).isEmpty() && ((String) typeFilter.getValue()).length() == 0) {
            LayoutKt.item(LazyColumn, new ComposableLambda(1441073206, new ComposableScreens(13, this.emptyMessage), true));
        }
        return Unit.INSTANCE;
    }
}
