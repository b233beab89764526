/*
 * Supplies three composable bodies, chosen by mode, that all draw from one JSON object and one
 * state holder. Mode 0 draws a totals row from the JSON and the state's string. Mode 1 draws a
 * button label that counts the loaded list in the state against the JSON's overall total. Any
 * other mode draws a type selector whose choice is written back into the state, followed by the
 * JSON's transaction rows, each built as a row node holding a details column and an amount. The
 * state must hold a String in modes 0 and default and a List in mode 1, because each branch casts
 * it.
 */
package app.alerts;

import app.base.Transform3;
import app.common.CommonUtils;
import app.format.Formatter;
import util.HashUtils;
import app.lookup.LayoutKt;
import app.logic.RateHelpers;
import app.onboarding.AppColors;
import app.onboarding.DispatchFunction1;
import app.panel.OnboardingUi;
import collections.CollectionUtils;
import W1.CollectionUtils2;
import collections.ListUtils;
import core.Unit;
import font.FontWeight;
import j2.Intrinsics;
import layout.Arrangements;
import layout.ButtonScope;
import layout.ColumnLayout;
import layout.ColumnPolicy;
import layout.ColumnScopeHolder;
import layout.RowLayout;
import layout.RowPolicy;
import lazy.LazyItemScope;
import material.ActionButton;
import material.LocalAppColors;
import material.Texts;
import material.ThemeColors;
import node.ComposeNodes;
import node.NodeFactoryRef;
import node.NodeUpdater;
import runtime.AlertsFlowSource;
import runtime.ComposeLayoutMeasure;
import runtime.Composer;
import runtime.ComposerDefaults;
import runtime.MutableState;
import runtime.StateFactory;
import r2.TextUtils2;
import ui.Alignments;
import ui.ComposedModifierKt;
import ui.Modifier;
import ui.ModifierCompanion;
import ui.VerticalAlignment;
import util.ColorUtils;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.jvm.functions.Function1;

import org.json.JSONException;
import org.json.JSONObject;

public final class LedgerSectionContent implements Transform3 {
    /**
     * Fixed at construction. It decides which branch invoke3 runs and so which argument types the
     * caller must pass.
     */
    public final int mode;
    public final JSONObject data;
    public final MutableState state;

    public LedgerSectionContent(JSONObject data, MutableState state, int i) {
        this.mode = i;
        this.data = data;
        this.state = state;
    }

    @Override
    public final Object invoke3(Object obj, Object obj2, Object obj3) {
        switch (this.mode) {
            case 0:
                LazyItemScope LazyColumn = (LazyItemScope) obj;
                Composer c = (Composer) obj2;
                int intValue = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter("$this$item", LazyColumn);
                // When the flag check passes and the composer is skipping, the previous output is
                // kept and nothing is recomposed.
                if ((intValue & 17) == 16 && c.getSkipping()) {
                    c.skipToGroupEnd();
                    return Unit.INSTANCE;
                }
                OnboardingUi.TotalsRow(this.data, (String) this.state.getValue(), c, 0);
                return Unit.INSTANCE;
            case 1:
                Intrinsics.checkNotNullParameter("$this$OutlinedButton", (ButtonScope) obj);
                Composer c2 = (Composer) obj2;
                if (!((((Number) obj3).intValue() & 17) == 16 && c2.getSkipping())) {
                    // The label joins fixed text with two formatted counts: the size of the list
                    // in the state, and data.optLong("all"), which is 0 when the key is missing.
                    // For 50 loaded of 120, both numbers go through Formatter.formatNumber with a
                    // second argument of 0.
                    Texts.Text("\u06a9\u0627\u0644\u0627\u0647\u0627\u06cc \u0628\u06cc\u0634\u062a\u0631 (" + Formatter.formatNumber((long) ((List) this.state.getValue()).size(), 0) + " \u0627\u0632 " + Formatter.formatNumber(this.data.optLong("all"), 0) + ")", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, c2, 0, 0, 131070);
                } else {
                    c2.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            default:
                Intrinsics.checkNotNullParameter("$this$Section", (ColumnScopeHolder) obj);
                Composer c3 = (Composer) obj2;
                if (!((((Number) obj3).intValue() & 17) == 16 && c3.getSkipping())) {
                    JSONObject obj4;
                    try {
                        // Builds a leading option that is not in the JSON. put declares
                        // JSONException, which is rethrown unchecked, so this branch needs no
                        // throws clause.
                        obj4 = new JSONObject().put("key", "").put("name", "\u0647\u0645\u0647\u0654 \u062a\u0631\u0627\u06a9\u0646\u0634\u200c\u0647\u0627");
                    } catch (JSONException e) {
                        throw rethrow(e);
                    }
                    // The synthetic option comes first, followed by every object in the "types"
                    // array, so option indices are one higher than the array's.
                    List option = ListUtils.concat(ColorUtils.singletonList(obj4), RateHelpers.getJsonObjectList("types", this.data));
                    // The keys are collected in the same order as the options, with a capacity
                    // taken from the option count. optString gives an empty string for an option
                    // that has no key.
                    ArrayList boolOptions = new ArrayList<>(CollectionUtils2.collectionSizeOrDefault(option));
                    Iterator it = option.iterator();
                    while (it.hasNext()) {
                        boolOptions.add(((JSONObject) it.next()).optString("key"));
                    }
                    String selected = (String) this.state.getValue();
                    c3.startReplaceGroup(-2100202524);
                    boolean changed = c3.changed(option);
                    Object rememberedValue = c3.rememberedValue();
                    AlertsFlowSource alertsFlowSource = ComposerDefaults.empty;
                    // The option mapper is rebuilt only when the option list changed or nothing is
                    // stored yet. Otherwise the remembered function is reused across
                    // recompositions.
                    if (changed || rememberedValue == alertsFlowSource) {
                        rememberedValue = new DispatchFunction1(4, option);
                        c3.updateValue(rememberedValue);
                    }
                    Function1 function1 = (Function1) rememberedValue;
                    Object rememberedSetter = HashUtils.rememberCallback(c3, false, -2100199998);
                    // The setter is created once, on the first composition, and then reused. It
                    // writes the chosen key into this.state, which is the same string the selector
                    // receives as its current value.
                    if (rememberedSetter == alertsFlowSource) {
                        rememberedSetter = new StateSetter(15, (J.g0_2) this.state);
                        c3.updateValue(rememberedSetter);
                    }
                    Function1 onSelect = (Function1) rememberedSetter;
                    c3.end(false);
                    // The selector gets the fixed label, the keys, the current key, the remembered
                    // mapper and the remembered setter.
                    CommonUtils.LabeledSelector("\u0646\u0648\u0639", boolOptions, selected, function1, onSelect, null, c3, 24582, 32);
                    List transactions = RateHelpers.getJsonObjectList("tx", this.data);
                    c3.startReplaceGroup(-2100198020);
                    // The empty notice sits in its own replace group, which is opened and closed
                    // whether or not the notice is shown.
                    if (transactions.isEmpty()) {
                        RateHelpers.showTextLine("\u062a\u0631\u0627\u06a9\u0646\u0634\u06cc \u0646\u06cc\u0633\u062a.", c3, 6);
                    }
                    c3.end(false);
                    c3.startReplaceGroup(-2100195508);
                    Iterator<JSONObject> it2 = transactions.iterator();
                    int index = 0;
                    while (it2.hasNext()) {
                        int i = index + 1;
                        JSONObject transaction = it2.next();
                        // The counter only goes negative if incrementing wraps past the int range,
                        // and that case is raised as an index overflow.
                        if (index < 0) {
                            CollectionUtils.throwIndexOverflow();
                            throw null;
                        }
                        c3.startReplaceGroup(-2100194909);
                        // Every row except the first is preceded by a divider in the theme's
                        // divider color, so 3 rows get 2 dividers.
                        if (index > 0) {
                            ActionButton.Divider(null, 0.0f, ((ThemeColors) c3.consume(LocalAppColors.key)).dividerColor, c3, 0);
                        }
                        c3.end(false);
                        // Row node: details column on the left, amount on the right
                        VerticalAlignment alignment = Alignments.rowAlignment;
                        ModifierCompanion companion = ModifierCompanion.instance;
                        RowPolicy rowPolicy = RowLayout.rowMeasurePolicy(Arrangements.horizontal, alignment, c3, 48);
                        int i2 = c3.currentCompositeKeyHash;
                        ComposeLayoutMeasure density = c3.getComposeMeasure();
                        Modifier materializeModifier = ComposedModifierKt.materialize(c3, companion);
                        NodeFactoryRef constructor = ComposeNodes.factory;
                        // On first insertion a new layout node is created. On later passes the
                        // existing node is reused, and only the properties below are updated.
                        c3.startNode();
                        if (c3.inserting) {
                            c3.createNode(constructor);
                        } else {
                            c3.useNode();
                        }
                        NodeUpdater set = ComposeNodes.setMeasurePolicy;
                        StateFactory.update(c3, rowPolicy, set);
                        NodeUpdater set2 = ComposeNodes.setLocalMap;
                        StateFactory.update(c3, density, set2);
                        NodeUpdater set3 = ComposeNodes.setCompositeKeyHash;
                        // The key hash is written when the node is new or when the stored value
                        // differs, which avoids rewriting it on every pass.
                        if (c3.inserting || !Intrinsics.areEqual(c3.rememberedValue(), Integer.valueOf(i2))) {
                            LayoutKt.applyCompositeKeyHash(i2, c3, i2, set3);
                        }
                        NodeUpdater modifier = ComposeNodes.setModifier;
                        StateFactory.update(c3, materializeModifier, modifier);
                        // A weight of 1 lets the details column take the width left beside the
                        // amount text.
                        Modifier weighted = LayoutKt.weight(companion, 1.0f);
                        ColumnPolicy columnPolicy = ColumnLayout.columnMeasurePolicy(Arrangements.vertical, Alignments.columnAlignment, c3, 0);
                        int i3 = c3.currentCompositeKeyHash;
                        ComposeLayoutMeasure density2 = c3.getComposeMeasure();
                        Modifier materializeModifier2 = ComposedModifierKt.materialize(c3, weighted);
                        c3.startNode();
                        if (c3.inserting) {
                            c3.createNode(constructor);
                        } else {
                            c3.useNode();
                        }
                        StateFactory.update(c3, columnPolicy, set);
                        StateFactory.update(c3, density2, set2);
                        if (c3.inserting || !Intrinsics.areEqual(c3.rememberedValue(), Integer.valueOf(i3))) {
                            LayoutKt.applyCompositeKeyHash(i3, c3, i3, set3);
                        }
                        StateFactory.update(c3, materializeModifier2, modifier);
                        String optString = transaction.optString("type_name");
                        Intrinsics.checkNotNullExpressionValue("optString(...)", optString);
                        Texts.Text(optString, null, 0L, 0L, null, FontWeight.labelWeight, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, c3, 196608, 0, 131038);
                        String optString2 = transaction.optString("note");
                        c3.startReplaceGroup(1837890323);
                        Intrinsics.checkNotNull(optString2);
                        // A note line is drawn only when the note is not blank, so blank or
                        // missing notes add no empty line.
                        if (!TextUtils2.isBlankText(optString2)) {
                            RateHelpers.showTextLine(optString2, c3, 0);
                        }
                        c3.end(false);
                        // A missing or empty "at" becomes an empty string, so the line still shows
                        // the separator and balance, which is 0 when "balance" is missing.
                        String optStringField = RateHelpers.optNonEmptyString("at", transaction);
                        if (optStringField == null) {
                            optStringField = "";
                        }
                        RateHelpers.showTextLine(optStringField + " \u00b7 \u0645\u0627\u0646\u062f\u0647 " + Formatter.formatNumber(transaction.optLong("balance"), 0), c3, 0);
                        // Closes the details column node. The amount is then drawn as the row's
                        // second child.
                        c3.end(true);
                        // optDouble gives NaN for a missing amount. NaN > 0 is false, so such a
                        // row, like 0 or -200, gets no plus sign and the expense color. 1500 gets
                        // "+" and the income color.
                        double optDouble = transaction.optDouble("amount");
                        Texts.Text((optDouble > 0.0d ? "+" : "") + Formatter.formatNumber(optDouble, 0), null, optDouble > 0.0d ? AppColors.incomeColor : AppColors.expenseColor, 0L, null, FontWeight.amountWeight, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, c3, 196608, 0, 131034);
                        // Closes the row node opened for this transaction before moving to the
                        // next one.
                        c3.end(true);
                        index = i;
                    }
                    c3.end(false);
                    // A size of 200 or more adds a trailing note. 200 shows it and 199 does not.
                    if (transactions.size() >= 200) {
                        RateHelpers.showTextLine("\u06f2\u06f0\u06f0 \u062a\u0631\u0627\u06a9\u0646\u0634 \u0622\u062e\u0631 \u0646\u0634\u0627\u0646 \u062f\u0627\u062f\u0647 \u0634\u062f\u061b \u0647\u0645\u0647 \u062f\u0631 \u062e\u0631\u0648\u062c\u06cc \u0627\u06a9\u0633\u0644 \u0647\u0633\u062a.", c3, 6);
                    }
                } else {
                    c3.skipToGroupEnd();
                }
                return Unit.INSTANCE;
        }
    }

    /** Rethrows a checked exception without declaring it. */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // Generic type erasure makes this cast unchecked, so the original exception is thrown
        // unchanged. The RuntimeException return type lets callers write throw rethrow(e) to
        // satisfy flow analysis.
        throw (T) thrown;
    }
}
