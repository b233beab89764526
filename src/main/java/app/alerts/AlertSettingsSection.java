/*
 * Builds the body of one of two alert sections, chosen by the kind that each constructor fixes.
 * Kind 0 lists the "rate_alerts" entries from the settings JSON as rows and then shows
 * AlertScreens.AlertEditor. Every other kind lists the "rules" entries as clickable rows and may
 * add an extra button. Each row is a row node holding a weighted column node and an action button.
 * Row callbacks are cached in the composer's remembered slots and rebuilt only when their inputs
 * change. The handler, state holders, scope and context are passed on to those callbacks rather
 * than used here.
 */
package app.alerts;

import async.CoroutineScopeType;
import app.base.Transform3;
import checks.Checks;
import app.common.AlertHandler;
import core.UnitValue;
import app.format.Formatter;
import layouts.Arrangements;
import layouts.ColumnPolicies;
import layouts.ColumnPolicy;
import layouts.RowPolicies;
import layouts.RowPolicy;
import layouts.SectionScope;
import layouts.SpacedArrangement;
import app.logic.RateHelpers;
import material.ActionButton;
import material.AppText;
import material.LocalAppColors;
import material.ThemeColors;
import node.NodeFactory;
import node.NodeSetter;
import node.NodeSetters;
import app.onboarding.ActionRunner3;
import app.onboarding.AppColors;
import runtime.ComposerDefaults;
import runtime.EmptyValue;
import runtime.LocalsMap;
import runtime.MutableValue;
import runtime.StateFactory;
import runtime.UiComposer;
import util.HashUtils;
import text.TextWeight;
import ui.Alignments;
import ui.EmptyModifier;
import ui.Modifiers;
import ui.UiModifier;
import ui.VerticalAlign;
import util.ComposeUtil;

import android.content.Context;

import androidx.compose.foundation.layout.FillElement;

import java.util.List;
import java.util.Map;

import kotlin.jvm.functions.Function0;

import org.json.JSONObject;

/**
 * One instance serves either section; invoke3 branches on kind, and the two constructors differ
 * only in parameter order and in which kind they store.
 */
public final class AlertSettingsSection implements Transform3 {
    /**
     * The kind-0 constructor stores 0 and the kind-1 constructor stores 1. invoke3 handles 0
     * explicitly and sends every other value to the rules branch.
     */
    public final int kind;
    public final boolean showRobika;
    public final JSONObject settings;
    public final AlertHandler handler;
    public final MutableValue stateHolder;
    public final CoroutineScopeType repository;
    public final Context context;
    public final MutableValue onEdit;
    public final MutableValue onDelete;
    /**
     * Declared as Object because kind 0 stores a List, which reaches AlertEditor, while kind 1
     * stores a MutableValue, which reaches each rule's RuleActionCallback. The casts in invoke3
     * rely on this pairing.
     */
    public final Object items;

    /**
     * Selects the rules section (kind 1); items here must be a MutableValue.
     */
    public AlertSettingsSection(boolean showRobika, JSONObject settings, AlertHandler handler, MutableValue stateHolder, CoroutineScopeType repository, Context context, MutableValue onEdit, MutableValue onDelete, MutableValue items) {
        this.kind = 1;
        this.showRobika = showRobika;
        this.settings = settings;
        this.handler = handler;
        this.stateHolder = stateHolder;
        this.repository = repository;
        this.context = context;
        this.onEdit = onEdit;
        this.onDelete = onDelete;
        this.items = items;
    }

    /**
     * The first argument is the section receiver, the second is the composer and the third is the
     * int changed-flags value. The method always returns the shared unit instance.
     */
    @Override // app.base.Transform3
    public final Object invoke3(Object obj, Object obj2, Object obj3) {
        kotlin.Unit unit = UnitValue.instance;
        final Object items = this.items;
        final EmptyModifier boxScope = EmptyModifier.instance;
        final EmptyValue emptyValue = ComposerDefaults.instance;
        final JSONObject params = this.settings;
        final boolean showSpinner = this.showRobika;
        // A value of 0 renders rate alerts and any other value renders rules.
        switch (this.kind) {
            case 0: {
                SectionScope Section = (SectionScope) obj;
                UiComposer p3 = (UiComposer) obj2;
                int iIntValue = ((Number) obj3).intValue();
                Checks.checkNotNullParameter("$this$Section", Section);
                // Recomposes unless the masked flags equal 16 and the composer can skip. For
                // example, flags 16 may skip, while flags 0 or 17 always compose.
                if ((iIntValue & 17) != 16 || !p3.isSkipping()) {
                    // The explanatory line gets a middle fragment only when showRobika is true;
                    // otherwise an empty string is spliced in.
                    RateHelpers.showTextLine("\u0648\u0642\u062a\u06cc \u0646\u0631\u062e \u06cc\u06a9 \u0645\u0639\u06cc\u0627\u0631 \u0628\u0647 \u0639\u062f\u062f \u0634\u0645\u0627 \u0628\u0631\u0633\u062f\u060c \u062f\u0631 \u0627\u0639\u0644\u0627\u0646\u200c\u0647\u0627\u06cc \u067e\u0646\u0644"
                            + (showSpinner ? " \u06cc\u0627 \u0631\u0648\u0628\u06cc\u06a9\u0627" : "")
                            + " \u062e\u0628\u0631 \u0645\u06cc\u200c\u062f\u0647\u06cc\u0645\u061b \u06af\u0648\u0634\u06cc \u062e\u0627\u0645\u0648\u0634 \u0647\u0645 \u0628\u0627\u0634\u062f. \u0647\u0634\u062f\u0627\u0631\u0647\u0627\u06cc \u00ab\u0631\u0648\u06cc \u06af\u0648\u0634\u06cc\u00bb \u062f\u0631 \u0632\u0628\u0627\u0646\u0647\u0654 \u062d\u0633\u0627\u0628 \u062c\u062f\u0627\u0633\u062a.",
                            p3, 0);
                    // Reads the "rate_alerts" array from the settings as a list of JSONObjects; an
                    // empty list yields no rows, but the editor below is still shown.
                    List listMap = RateHelpers.getJsonObjectList("rate_alerts", params);
                    // Wraps the whole loop in one group so that a changing number of alerts stays
                    // contained and does not shift the slots of the editor that follows.
                    p3.startReplaceableGroup(-1967105800);
                    final AlertHandler handler2 = this.handler;
                    final CoroutineScopeType coroutineScopeType = this.repository;
                    final MutableValue stateHolder2 = this.stateHolder;
                    for (Object obj5 : listMap) {
                        JSONObject p0 = (JSONObject) obj5;
                        // A divider comes before every alert, so n alerts produce n dividers and
                        // none follow the last one.
                        ActionButton.Divider(null, 0.0f, ((ThemeColors) p3.consume(LocalAppColors.instance)).dividerColor, p3, 0);
                        // Row: alert description column followed by its action button
                        VerticalAlign rowAlignment = Alignments.rowAlignment;
                        // The row measures its children with default horizontal arrangement and
                        // the shared vertical alignment.
                        RowPolicy rowPolicy = RowPolicies.rowPolicy(Arrangements.rowDefault, rowAlignment, p3, 48);
                        int currentCompositeKeyHash = p3.compositeKeyHash;
                        LocalsMap currentCompositionLocalMap = p3.currentLocals();
                        UiModifier modifierMaterialize = Modifiers.materialize(p3, boxScope);
                        NodeFactory constructor = NodeSetters.constructor;
                        // A node is created on first insertion and reused on later passes. Its
                        // setters must run after this and before the matching endGroup(true).
                        p3.startReusableNode();
                        if (p3.inserting) {
                            p3.createNode(constructor);
                        } else {
                            p3.useNode();
                        }
                        NodeSetter setMeasurePolicy = NodeSetters.setMeasurePolicy;
                        StateFactory.set(p3, rowPolicy, setMeasurePolicy);
                        NodeSetter setLocals = NodeSetters.setLocals;
                        StateFactory.set(p3, currentCompositionLocalMap, setLocals);
                        NodeSetter setKeyHash = NodeSetters.setCompositeKeyHash;
                        // The key-hash setter runs only on insertion or when the remembered hash
                        // differs, which avoids rewriting an unchanged node.
                        if (p3.inserting || !Checks.areEqual(p3.rememberedValue(), Integer.valueOf(currentCompositeKeyHash))) {
                            ComposeUtil.updateNodeIndex(currentCompositeKeyHash, p3, currentCompositeKeyHash, setKeyHash);
                        }
                        NodeSetter setModifier = NodeSetters.setModifier;
                        StateFactory.set(p3, modifierMaterialize, setModifier);
                        // A weight of 1 lets the description column take the width the trailing
                        // button leaves free.
                        UiModifier modifierWeight = ComposeUtil.weight(boxScope, 1.0f);
                        ColumnPolicy columnPolicy = ColumnPolicies.columnPolicy(Arrangements.columnDefault, Alignments.columnAlignment, p3, 0);
                        int currentCompositeKeyHash2 = p3.compositeKeyHash;
                        LocalsMap currentCompositionLocalMap2 = p3.currentLocals();
                        UiModifier modifierMaterialize2 = Modifiers.materialize(p3, modifierWeight);
                        p3.startReusableNode();
                        if (p3.inserting) {
                            p3.createNode(constructor);
                        } else {
                            p3.useNode();
                        }
                        StateFactory.set(p3, columnPolicy, setMeasurePolicy);
                        StateFactory.set(p3, currentCompositionLocalMap2, setLocals);
                        if (p3.inserting || !Checks.areEqual(p3.rememberedValue(), Integer.valueOf(currentCompositeKeyHash2))) {
                            ComposeUtil.updateNodeIndex(currentCompositeKeyHash2, p3, currentCompositeKeyHash2, setKeyHash);
                        }
                        StateFactory.set(p3, modifierMaterialize2, setModifier);
                        String seriesName = p0.optString("series_name");
                        // Only the exact value "above" selects the first label; any other value,
                        // including a missing one, selects the second.
                        String direction = Checks.areEqual(p0.optString("direction"), "above")
                                ? "\u0628\u0627\u0644\u0627\u062a\u0631 \u0627\u0632"
                                : "\u067e\u0627\u06cc\u06cc\u0646\u200c\u062a\u0631 \u0627\u0632";
                        Formatter formatter = Formatter.instance;
                        // The target is formatted with 0 decimals, so a target of 52300.75 is
                        // passed to formatNumber with precision 0.
                        AppText.Text(seriesName + " " + direction + " " + Formatter.formatNumber(p0.optDouble("target"), 0), null, 0L, 0L, null,
                                null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, p3, 0, 0, 131070);
                        // A non-null fired_at turns the status into the fired rate plus that time;
                        // null falls back to an active-status line with the channel label.
                        String firedAt = RateHelpers.optNonEmptyString("fired_at", p0);
                        String status;
                        if (firedAt != null) {
                            status = "\u0631\u0633\u06cc\u062f: " + Formatter.formatNumber(p0.optDouble("fired_rate"), 0)
                                    + " \u2014 " + firedAt;
                        } else {
                            // An unknown or missing channel finds no entry in channelLabels, so
                            // the label becomes empty instead of null.
                            String channelLabel = (String) ((Map) AlertScreens.channelLabels).get(p0.optString("channel"));
                            if (channelLabel == null) {
                                channelLabel = "";
                            }
                            status = "\u0641\u0639\u0627\u0644 \u00b7 ".concat(channelLabel);
                        }
                        RateHelpers.showTextLine(status, p3, 0);
                        // Closes the column node opened above; the row itself stays open for the
                        // button.
                        p3.endGroup(true);
                        p3.startReplaceableGroup(911154713);
                        final Context context = this.context;
                        // The bitwise | makes every changed() call run, so each input is compared
                        // and recorded on every pass. With ||, later calls would be skipped and
                        // the remembered slots would shift.
                        boolean z = p3.changed(coroutineScopeType) | p3.changed(p0);
                        boolean z1 = z | p3.changed(context) | p3.changed(handler2);
                        Object rememberedValue = p3.rememberedValue();
                        // The callback is rebuilt when any input changed or the slot is still
                        // empty on first composition; otherwise the cached instance is reused.
                        if (z1 || rememberedValue == emptyValue) {
                            MutableValue onDelete2 = this.onDelete;
                            MutableValue onEdit2 = this.onEdit;
                            // The callback captures this alert's JSON together with the state
                            // holders, so each row acts on its own entry.
                            rememberedValue = new RuleActionCallback(coroutineScopeType, p0, context, handler2, (J.g0_2) stateHolder2, (J.g0_2) onEdit2, (J.g0_2) onDelete2);
                            p3.updateRememberedValue(rememberedValue);
                        }
                        Function0 function = (Function0) rememberedValue;
                        p3.endGroup(false);
                        ActionButton.Button(function, null, false, null, null, null, null, null, null, ComposableCache.ConfirmDeleteTextLambda, p3, 805306368);
                        // Closes the row node that was opened for this alert.
                        p3.endGroup(true);
                    }
                    p3.endGroup(false);
                    p3.startReplaceableGroup(-1967068562);
                    // The editor's launch action depends only on the scope and the handler, so it
                    // is created once and rebuilt only when either of them changes.
                    boolean z2 = p3.changed(coroutineScopeType) | p3.changed(handler2);
                    Object rememberedValue = p3.rememberedValue();
                    if (z2 || rememberedValue == emptyValue) {
                        final MutableValue mutableState = this.onEdit;
                        rememberedValue = new LaunchTaskAction(coroutineScopeType, handler2, (J.g0_2) stateHolder2, (J.g0_2) mutableState, 1);
                        p3.updateRememberedValue(rememberedValue);
                    }
                    Function0 launchTaskAction = (Function0) rememberedValue;
                    p3.endGroup(false);
                    // The cast to List holds only for the kind-0 constructor, which stores a List
                    // in items.
                    AlertScreens.AlertEditor((List) items, showSpinner, launchTaskAction, p3, 0);
                    return unit;
                }
                // On a skip the previously emitted content is kept as is.
                p3.skipToGroupEnd();
                return unit;
            }
            default: {
                SectionScope Section2 = (SectionScope) obj;
                UiComposer p32 = (UiComposer) obj2;
                int iIntValue2 = ((Number) obj3).intValue();
                Checks.checkNotNullParameter("$this$Section", Section2);
                if ((iIntValue2 & 17) != 16 || !p32.isSkipping()) {
                    // The fixed text includes a middle fragment only when showRobika is true, and
                    // the sms_price value from the settings is passed through formatPrice.
                    RateHelpers.showTextLine("\u062f\u0631 \u0632\u0645\u0627\u0646\u06cc \u06a9\u0647 \u0645\u06cc\u200c\u06af\u0648\u06cc\u06cc\u062f\u060c \u0642\u06cc\u0645\u062a \u0631\u0648\u0632 \u06a9\u0627\u0644\u0627\u0647\u0627\u06cc \u0634\u0645\u0627 \u0628\u0627 \u067e\u06cc\u0627\u0645\u06a9"
                            + (showSpinner ? "\u060c \u0631\u0648\u0628\u06cc\u06a9\u0627" : "")
                            + " \u06cc\u0627 \u0627\u0639\u0644\u0627\u0646 \u067e\u0646\u0644 \u0641\u0631\u0633\u062a\u0627\u062f\u0647 \u0645\u06cc\u200c\u0634\u0648\u062f. \u0647\u0631 \u067e\u06cc\u0627\u0645\u06a9 "
                            + Formatter.instance.formatPrice(params.optDouble("sms_price"))
                            + " \u0627\u0632 \u06a9\u06cc\u0641 \u067e\u0648\u0644.", p32, 0);
                    p32.startReplaceableGroup(-1967051585);
                    // The muted notice, which includes plan_title, appears only when can_save is
                    // false. The surrounding group keeps the slots of what follows in place
                    // whether or not it is shown.
                    if (!params.optBoolean("can_save")) {
                        AppText.Text(HashUtils.joinText("\u0627\u0637\u0644\u0627\u0639\u200c\u0631\u0633\u0627\u0646\u06cc \u062f\u0631 \u067e\u0644\u0646 \u0645\u0627\u0647\u0627\u0646\u0647 \u0648 \u0633\u0627\u0644\u0627\u0646\u0647 \u0641\u0639\u0627\u0644 \u0627\u0633\u062a (\u067e\u0644\u0646 \u0641\u0639\u0644\u06cc: ",
                                params.optString("plan_title"), ")."), null, AppColors.colorMuted, 0L, null, null, null, 0L, null,
                                null, 0L, 0, false, 0, 0, null, null, p32, 384, 0, 131066);
                    }
                    p32.endGroup(false);
                    // The "rules" array drives one clickable row per entry; an empty array leaves
                    // only the optional button below.
                    List listMap2 = RateHelpers.getJsonObjectList("rules", params);
                    p32.startReplaceableGroup(-1967043751);
                    final AlertHandler handler2 = this.handler;
                    final MutableValue stateHolder2 = this.stateHolder;
                    for (Object obj7 : listMap2) {
                        JSONObject jSONObject = (JSONObject) obj7;
                        ActionButton.Divider(null, 0.0f, ((ThemeColors) p32.consume(LocalAppColors.instance)).dividerColor, p32, 0);
                        FillElement $this$clickable$iv = androidx.compose.foundation.layout.c_2.a;
                        // canSave comes from the section settings, not from the rule, so every row
                        // gets the same value.
                        boolean canSave = params.optBoolean("can_save");
                        p32.startReplaceableGroup(1119500940);
                        // The row click callback is keyed on the rule JSON and the handler only.
                        boolean z3 = p32.changed(jSONObject) | p32.changed(handler2);
                        Object rememberedValue2 = p32.rememberedValue();
                        if (z3 || rememberedValue2 == emptyValue) {
                            rememberedValue2 = new ActionRunner3(jSONObject, handler2, stateHolder2, 3);
                            p32.updateRememberedValue(rememberedValue2);
                        }
                        Function0 clickAction = (Function0) rememberedValue2;
                        p32.endGroup(false);
                        UiModifier modifierD = androidx.compose.foundation.a_2.d($this$clickable$iv, canSave, null, clickAction, 6);
                        // Clickable row: rule details column followed by its action button
                        VerticalAlign rowAlignment = Alignments.rowAlignment;
                        // This outer row holds the details column and the action button.
                        RowPolicy rowPolicy = RowPolicies.rowPolicy(Arrangements.rowDefault, rowAlignment, p32, 48);
                        int currentCompositeKeyHash = p32.compositeKeyHash;
                        LocalsMap currentCompositionLocalMap = p32.currentLocals();
                        UiModifier modifierMaterialize = Modifiers.materialize(p32, modifierD);
                        NodeFactory constructor = NodeSetters.constructor;
                        p32.startReusableNode();
                        if (p32.inserting) {
                            p32.createNode(constructor);
                        } else {
                            p32.useNode();
                        }
                        NodeSetter setMeasurePolicy = NodeSetters.setMeasurePolicy;
                        StateFactory.set(p32, rowPolicy, setMeasurePolicy);
                        NodeSetter setLocals = NodeSetters.setLocals;
                        StateFactory.set(p32, currentCompositionLocalMap, setLocals);
                        NodeSetter setKeyHash = NodeSetters.setCompositeKeyHash;
                        if (p32.inserting || !Checks.areEqual(p32.rememberedValue(), Integer.valueOf(currentCompositeKeyHash))) {
                            ComposeUtil.updateNodeIndex(currentCompositeKeyHash, p32, currentCompositeKeyHash, setKeyHash);
                        }
                        NodeSetter setModifier = NodeSetters.setModifier;
                        StateFactory.set(p32, modifierMaterialize, setModifier);
                        // The details column takes the weight 1 share of the row width.
                        UiModifier modifierWeight = androidx.compose.foundation.layout.b_2.i(ComposeUtil.weight(boxScope, 1.0f), 0.0f, 4, 1);
                        ColumnPolicy columnPolicy = ColumnPolicies.columnPolicy(Arrangements.columnDefault, Alignments.columnAlignment, p32, 0);
                        int currentCompositeKeyHash2 = p32.compositeKeyHash;
                        LocalsMap currentCompositionLocalMap2 = p32.currentLocals();
                        UiModifier modifierMaterialize2 = Modifiers.materialize(p32, modifierWeight);
                        p32.startReusableNode();
                        if (p32.inserting) {
                            p32.createNode(constructor);
                        } else {
                            p32.useNode();
                        }
                        StateFactory.set(p32, columnPolicy, setMeasurePolicy);
                        StateFactory.set(p32, currentCompositionLocalMap2, setLocals);
                        if (p32.inserting || !Checks.areEqual(p32.rememberedValue(), Integer.valueOf(currentCompositeKeyHash2))) {
                            ComposeUtil.updateNodeIndex(currentCompositeKeyHash2, p32, currentCompositeKeyHash2, setKeyHash);
                        }
                        StateFactory.set(p32, modifierMaterialize2, setModifier);
                        // Title row: rule name with an optional "off" badge
                        RowPolicy titlePolicy = RowPolicies.rowPolicy(new SpacedArrangement(6), rowAlignment, p32, 54);
                        int currentCompositeKeyHash3 = p32.compositeKeyHash;
                        LocalsMap currentCompositionLocalMap3 = p32.currentLocals();
                        UiModifier modifierMaterialize3 = Modifiers.materialize(p32, boxScope);
                        p32.startReusableNode();
                        if (p32.inserting) {
                            p32.createNode(constructor);
                        } else {
                            p32.useNode();
                        }
                        StateFactory.set(p32, titlePolicy, setMeasurePolicy);
                        StateFactory.set(p32, currentCompositionLocalMap3, setLocals);
                        if (p32.inserting || !Checks.areEqual(p32.rememberedValue(), Integer.valueOf(currentCompositeKeyHash3))) {
                            ComposeUtil.updateNodeIndex(currentCompositeKeyHash3, p32, currentCompositeKeyHash3, setKeyHash);
                        }
                        StateFactory.set(p32, modifierMaterialize3, setModifier);
                        String strOptString = jSONObject.optString("name");
                        Checks.checkNotNullExpressionValue("optString(...)", strOptString);
                        // The rule name comes from optString, which gives an empty string rather
                        // than null for a missing key.
                        AppText.Text(strOptString, null, 0L, 0L, null, TextWeight.Bold, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, p32, 196608, 0, 131038);
                        p32.startReplaceableGroup(-1970772030);
                        // The badge appears only when "enabled" is false or missing, since
                        // optBoolean defaults to false.
                        if (!jSONObject.optBoolean("enabled")) {
                            RateHelpers.showInfoBadge("\u062e\u0627\u0645\u0648\u0634", AppColors.subtle, p32, 54);
                        }
                        p32.endGroup(false);
                        // Closes the title row; the details line below stays inside the column.
                        p32.endGroup(true);
                        Formatter formatter = Formatter.instance;
                        // every_days and count are formatted with 0 decimals, and send_hour goes
                        // to formatHour as a string, so 9 becomes "9".
                        String strFormatNumber = Formatter.formatNumber(jSONObject.optLong("every_days"), 0);
                        String strFormatHour = Formatter.formatHour(String.valueOf(jSONObject.optInt("send_hour")));
                        Object channelLabel = ((Map) AlertScreens.channelLabels).get(jSONObject.optString("channel"));
                        String strFormatNumber2 = Formatter.formatNumber(jSONObject.optLong("count"), 0);
                        String strOptStringOrNull = RateHelpers.optNonEmptyString("last_sent_at", jSONObject);
                        String strConcat;
                        // The last-sent suffix is used only when optNonEmptyString returns a
                        // value; otherwise an empty string is appended.
                        if (strOptStringOrNull == null
                                || (strConcat = " \u00b7 \u0622\u062e\u0631\u06cc\u0646 \u0627\u0631\u0633\u0627\u0644 "
                                .concat(strOptStringOrNull)) == null) {
                            strConcat = "";
                        }
                        // Joins the interval, hour, channel label, count and optional suffix into
                        // one line, in that order.
                        RateHelpers.showTextLine(HashUtils.joinTextBuilder("\u0647\u0631 ", strFormatNumber, " \u0631\u0648\u0632\u060c \u0633\u0627\u0639\u062a ",
                                strFormatHour, " \u00b7 ").append(channelLabel).append(" \u00b7 ").append(strFormatNumber2)
                                .append(" \u06a9\u0627\u0644\u0627").append(strConcat).toString(), p32, 0);
                        // Closes the details column node.
                        p32.endGroup(true);
                        p32.startReplaceableGroup(911230278);
                        final CoroutineScopeType coroutineScopeType2 = this.repository;
                        final Context context2 = this.context;
                        // The callback is rebuilt when the rule, scope, context or handler
                        // changes; every changed() call runs because | does not short-circuit.
                        boolean z5 = p32.changed(jSONObject) | p32.changed(coroutineScopeType2) | p32.changed(context2) | p32.changed(handler2);
                        Object rememberedValue3 = p32.rememberedValue();
                        if (z5 || rememberedValue3 == emptyValue) {
                            // items is cast to MutableValue here, which matches only the kind-1
                            // constructor.
                            final MutableValue anyState = (MutableValue) items;
                            MutableValue mutableState4 = this.onEdit;
                            final MutableValue anyState2 = this.onDelete;
                            rememberedValue3 = new RuleActionCallback(jSONObject, coroutineScopeType2, context2, handler2, (J.g0_2) mutableState4, (J.g0_2) anyState2, (J.g0_2) anyState);
                            p32.updateRememberedValue(rememberedValue3);
                        }
                        Function0 ruleAction = (Function0) rememberedValue3;
                        p32.endGroup(false);
                        ActionButton.Button(ruleAction, null, false, null, null, null, null, null, null, ComposableCache.ConfirmDeleteOutlinedLambda, p32, 805306368);
                        p32.endGroup(true);
                    }
                    p32.endGroup(false);
                    // The add button shows only when saving is allowed and the rule count is below
                    // max_rules, which defaults to 30. For example, with no max_rules, 29 rules
                    // show it and 30 hide it.
                    if (params.optBoolean("can_save") && listMap2.size() < params.optInt("max_rules", 30)) {
                        p32.startReplaceableGroup(-1966989798);
                        boolean z7 = p32.changed(handler2);
                        Object rememberedValue4 = p32.rememberedValue();
                        if (z7 || rememberedValue4 == emptyValue) {
                            // The add action is keyed only on the handler, and it also captures
                            // stateHolder.
                            rememberedValue4 = new RefreshAction(handler2, stateHolder2, 0);
                            p32.updateRememberedValue(rememberedValue4);
                        }
                        Function0 addAction = (Function0) rememberedValue4;
                        p32.endGroup(false);
                        ActionButton.OutlinedButton(addAction, null, false, null, null, null, null, null, null, ComposableCache.AddRuleLambda, p32, 805306368, 510);
                    }
                    return unit;
                }
                p32.skipToGroupEnd();
                return unit;
            }
        }
    }

    /**
     * Selects the rate-alert section (kind 0); items here must be a List.
     */
    public AlertSettingsSection(boolean showRobika, JSONObject settings, List items, CoroutineScopeType repository, AlertHandler handler, Context context, MutableValue stateHolder, MutableValue onEdit, MutableValue onDelete) {
        this.kind = 0;
        this.showRobika = showRobika;
        this.settings = settings;
        this.items = items;
        this.repository = repository;
        this.handler = handler;
        this.context = context;
        this.stateHolder = stateHolder;
        this.onEdit = onEdit;
        this.onDelete = onDelete;
    }
}
