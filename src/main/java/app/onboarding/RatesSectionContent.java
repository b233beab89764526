/*
 * Renders the alerts section of a column: an intro label, one row per stored alert, then either a
 * form for a new alert or a button that opens it, and finally a warning text when adsAllowed holds
 * true. The form reads and writes the criteria, conditionSelected, targetCount and isFormShown
 * holders. The handlers built here receive those same holders, so edits flow back through them.
 * Each callback is cached in a remembered slot inside its own keyed group and is rebuilt only when
 * one of its listed inputs changes.
 */
package app.onboarding;

import activity.AlertDispatcher;

import android.content.Context;

import app.assistant.Alert;
import app.assistant.AlertStore;
import app.assistant.CurrencyRates;
import app.base.Transform3;
import app.common.CommonUtils;
import app.lookup.LayoutHelpers;
import app.settings.ToggleAction;
import app.settings.ValueMapper;

import basics.ValuePair;
import basics.VoidValue;

import checks.Preconditions;

import collections.CollectionUtils;

import app.format.Formatter;

import layout.Arrangements;
import layout.BoxMeasure;
import layout.ColumnContentScope;
import layout.ColumnMeasurePolicy;
import layout.HorizontalArrangement;
import layout.RowMeasurePolicy;
import layout.Rows;
import layout.SpacedArrangement;

import material.AppColors;
import material.AppText;
import material.AppTypography;
import material.Controls;
import material.LocalAppColors;
import material.LocalAppTypography;

import node.ComposeNodes;
import node.NodeFactoryRef;
import node.NodeUpdater;

import parsing.NumberParser;

import runtime.AlertsFlowSource;
import runtime.ComposeLayoutMeasure;
import runtime.ComposerDefaults;
import runtime.StateFactory;
import runtime.StateHolder;
import runtime.UiComposer;

import util.HashUtils;

import typography.TextAppearance;

import ui.Alignments;
import ui.BaseModifier;
import ui.HorizontalAlignment;
import ui.ModifierChain;
import ui.ModifierMaterializer;

import java.util.Iterator;
import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class RatesSectionContent implements Transform3 {
    public final Context appContext;
    public final AlertDispatcher actions;
    /**
     * Read only as a Boolean; true adds the warning text at the end of the section.
     */
    public final StateHolder adsAllowed;
    /**
     * Holds the chosen criterion as a String; it feeds the select field and the current-rate
     * lookup.
     */
    public final StateHolder criteria;
    public final StateHolder conditionSelected;
    /**
     * Boolean state that decides whether the new-alert form or the button that opens it is shown.
     */
    public final StateHolder isFormShown;
    /**
     * Holds the target as text; it is parsed with NumberParser.parseDouble only to decide whether
     * saving is allowed.
     */
    public final StateHolder targetCount;

    public RatesSectionContent(StateHolder state, StateHolder state2, StateHolder state3, StateHolder state4, Context context, AlertDispatcher alertDispatcher, StateHolder state5) {
        this.criteria = state;
        this.targetCount = state2;
        this.conditionSelected = state3;
        this.isFormShown = state4;
        this.appContext = context;
        this.actions = alertDispatcher;
        this.adsAllowed = state5;
    }

    @Override // app.base.Transform3
    public final Object invoke3(Object obj, Object obj2, Object obj3) {
        ColumnContentScope sectionScope = (ColumnContentScope) obj;
        UiComposer composer = (UiComposer) obj2;
        int intValue = ((Number) obj3).intValue();
        Preconditions.checkParameter("$this$Section", sectionScope);
        // The whole body is skipped only when bit 0 of the flags is clear, bit 4 is set and the
        // composer allows skipping: flags 16 give 16 & 17 = 16 and may skip, while flags 17 give
        // 17 and always render.
        if ((intValue & 17) == 16 && composer.isSkipping()) {
            composer.skipToGroupEnd();
        } else {
            TextAppearance textAppearance = ((AppTypography) composer.consume(LocalAppTypography.local)).labelStyle;
            // The intro label uses the secondary text color and the label style, both read from
            // the composition locals.
            AppText.text("\u0648\u0642\u062a\u06cc \u0646\u0631\u062e \u0628\u0647 \u0639\u062f\u062f\u06cc \u06a9\u0647 \u0645\u06cc\u200c\u062e\u0648\u0627\u0647\u06cc\u062f \u0628\u0631\u0633\u062f \u0627\u0639\u0644\u0627\u0646 \u0645\u06cc\u200c\u06af\u06cc\u0631\u06cc\u062f. \u0628\u0631\u0631\u0633\u06cc \u0647\u0631 \u06f1\u06f5 \u062f\u0642\u06cc\u0642\u0647 \u0631\u0648\u06cc \u062e\u0648\u062f\u0650 \u06af\u0648\u0634\u06cc \u0627\u0646\u062c\u0627\u0645 \u0645\u06cc\u200c\u0634\u0648\u062f \u0648 \u0631\u0627\u06cc\u06af\u0627\u0646 \u0627\u0633\u062a.", null, ((AppColors) composer.consume(LocalAppColors.local)).secondaryTextColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, textAppearance, composer, 6, 0, 65530);
            // Opens the group around the whole alert loop; it is closed by endGroup(false) after
            // the loop, so the start and end calls must stay balanced.
            composer.startGroup(-2098483735);
            Iterator it = AlertStore.getAlerts().iterator();
            // Sentinel that a remembered slot holds before anything is stored in it; it is
            // compared by identity to decide whether a handler must be created.
            AlertsFlowSource alertsFlowSource = ComposerDefaults.empty;
            // One row per saved alert: description, status, enable switch and action button
            while (it.hasNext()) {
                Alert alert = (Alert) it.next();
                BaseModifier baseModifier = BaseModifier.INSTANCE;
                // A divider comes before each alert, so the first row is also separated from the
                // intro label.
                Controls.divider(null, 0.0f, ((AppColors) composer.consume(LocalAppColors.local)).dividerColor, composer, 0);
                HorizontalAlignment horizontalAlignment = Alignments.itemAlignment;
                RowMeasurePolicy measurePolicy = Rows.measurePolicy(Arrangements.start, horizontalAlignment, composer, 48);
                int compositeKeyHash = composer.compoundKeyHash;
                ComposeLayoutMeasure currentCompositionLocalMap = composer.currentLocals();
                ModifierChain modifier = ModifierMaterializer.materialize(composer, baseModifier);
                NodeFactoryRef factory = ComposeNodes.factory;
                // Row node: created while inserting and reused otherwise; it is closed by the
                // endGroup(true) at the end of the loop body.
                composer.startNode();
                if (composer.inserting) {
                    composer.createNode(factory);
                } else {
                    composer.useNode();
                }
                NodeUpdater nodeUpdater = ComposeNodes.measurePolicyUpdater;
                StateFactory.applyUpdate(composer, measurePolicy, nodeUpdater);
                NodeUpdater nodeUpdater2 = ComposeNodes.localsUpdater;
                StateFactory.applyUpdate(composer, currentCompositionLocalMap, nodeUpdater2);
                NodeUpdater nodeUpdater3 = ComposeNodes.keyHashUpdater;
                // The key hash is written to the node only when inserting or when the remembered
                // value differs from the current compoundKeyHash, which avoids a redundant write.
                if (composer.inserting || !Preconditions.areEqual(composer.rememberedValue(), Integer.valueOf(compositeKeyHash))) {
                    LayoutHelpers.updateKeyHash(compositeKeyHash, composer, compositeKeyHash, nodeUpdater3);
                }
                NodeUpdater nodeUpdater4 = ComposeNodes.modifierUpdater;
                StateFactory.applyUpdate(composer, modifier, nodeUpdater4);
                // The inner column takes the row's full width (fraction 1.0) and stacks the
                // description and status texts.
                ModifierChain modifier2 = LayoutHelpers.fillWidth(baseModifier, 1.0f);
                ColumnMeasurePolicy measurePolicy2 = BoxMeasure.measurePolicy(Arrangements.top, Alignments.startAlignment, composer, 0);
                int compositeKeyHash2 = composer.compoundKeyHash;
                ComposeLayoutMeasure currentCompositionLocalMap2 = composer.currentLocals();
                ModifierChain modifier3 = ModifierMaterializer.materialize(composer, modifier2);
                // Column node nested in the row; it is closed by the endGroup(true) after the
                // status text, before the row's other children are emitted.
                composer.startNode();
                if (composer.inserting) {
                    composer.createNode(factory);
                } else {
                    composer.useNode();
                }
                StateFactory.applyUpdate(composer, measurePolicy2, nodeUpdater);
                StateFactory.applyUpdate(composer, currentCompositionLocalMap2, nodeUpdater2);
                NodeUpdater nodeUpdater5 = ComposeNodes.keyHashUpdater;
                if (composer.inserting || !Preconditions.areEqual(composer.rememberedValue(), Integer.valueOf(compositeKeyHash2))) {
                    LayoutHelpers.updateKeyHash(compositeKeyHash2, composer, compositeKeyHash2, nodeUpdater5);
                }
                StateFactory.applyUpdate(composer, modifier3, nodeUpdater4);
                String rateName = CurrencyRates.toPersianName(alert.key);
                String direction = alert.above ? "بالاتر از" : "\u067e\u0627\u06cc\u06cc\u0646\u200c\u062a\u0631 \u0627\u0632";
                // The description joins the name from CurrencyRates.toPersianName, the direction
                // literal chosen by alert.above, and the target formatted with zero decimals.
                AppText.text(rateName + " " + direction + " " + Formatter.formatNumber(alert.target, 0), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
                String status;
                // Active alerts show the first literal. Inactive ones with firedAt above 0 show
                // the fired value and the formatted fire time, and a firedAt of 0 or less shows
                // the last literal.
                if (alert.active) {
                    status = "فعال";
                } else {
                    long j = alert.firedAt;
                    status = j > 0 ? "رسید: " + Formatter.formatNumber(alert.firedValue, 0) + " — " + Formatter.formatDateTime(Formatter.toDateTime(j)) : "خاموش";
                }
                TextAppearance textAppearance2 = ((AppTypography) composer.consume(LocalAppTypography.local)).labelStyle;
                AppText.text(status, null, ((AppColors) composer.consume(LocalAppColors.local)).secondaryTextColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, textAppearance2, composer, 0, 0, 65530);
                composer.endGroup(true);
                composer.startGroup(-1679197451);
                Context context = this.appContext;
                // The handler is rebuilt when the context instance or the alert changes, or on
                // first use while the slot holds the sentinel; using | instead of || means both
                // checks run every time.
                boolean toggleInputsChanged = composer.changedInstance(context) | composer.changed(alert);
                Object toggleHandler = composer.rememberedValue();
                if (toggleInputsChanged || toggleHandler == alertsFlowSource) {
                    // The new handler is stored back into the same slot, so later passes reuse it
                    // until an input changes.
                    toggleHandler = new FilterSelectAction(context, alert, 2);
                    composer.updateRememberedValue(toggleHandler);
                }
                Function1 onToggle = (Function1) toggleHandler;
                composer.endGroup(false);
                // Receives alert.active as its current value and onToggle for changes.
                androidx.compose.material3.a_2.a(alert.active, onToggle, null, null, false, null, null, composer, 0, 124);
                composer.startGroup(-1679193200);
                boolean actionInputsChanged = composer.changedInstance(context) | composer.changed(alert);
                Object actionHandler = composer.rememberedValue();
                if (actionInputsChanged || actionHandler == alertsFlowSource) {
                    // The action handler captures the same context and alert plus 3 and false, and
                    // follows the same rebuild rule as the toggle handler.
                    actionHandler = new MultiActionRunner(3, context, alert, false);
                    composer.updateRememberedValue(actionHandler);
                }
                Function0 onAction = (Function0) actionHandler;
                composer.endGroup(false);
                Controls.textButton(onAction, null, false, null, null, null, null, null, null, ComposableSingletons2.itemActionContent, composer, 805306368);
                // Closes the row node opened at the start of this alert's iteration.
                composer.endGroup(true);
            }
            composer.endGroup(false);
            // The form branch and the open-button branch use different group keys, so switching
            // isFormShown replaces one subtree with the other.
            if (((Boolean) this.isFormShown.getValue()).booleanValue()) {
                // Form for a new alert: criterion, condition, target value and buttons
                composer.startGroup(-627485973);
                // Separates the alert list from the form.
                Controls.divider(null, 0.0f, ((AppColors) composer.consume(LocalAppColors.local)).dividerColor, composer, 0);
                String criterion = (String) this.criteria.getValue();
                composer.startGroup(-2098448829);
                // Rebuilt when either the criteria or the targetCount holder changes, because
                // InputValueSetter is built from both.
                boolean criteriaChanged = composer.changed(this.criteria) | composer.changed(this.targetCount);
                Object criteriaHandler = composer.rememberedValue();
                if (criteriaChanged || criteriaHandler == alertsFlowSource) {
                    criteriaHandler = new InputValueSetter(this.criteria, this.targetCount, 0);
                    composer.updateRememberedValue(criteriaHandler);
                }
                Function1 onCriterionChange = (Function1) criteriaHandler;
                composer.endGroup(false);
                CommonUtils.selectField("معیار", criterion, onCriterionChange, false, null, composer, 6, 24);
                // The condition options are exactly true and false, in that order.
                List conditions = CollectionUtils.toList(new Boolean[]{Boolean.TRUE, Boolean.FALSE});
                StateHolder state = this.conditionSelected;
                Boolean condition = (Boolean) state.getValue();
                composer.startGroup(-2098444648);
                // The label mapper has no inputs, so it is created once and then always reused
                // from the slot.
                Object labelMapper = composer.rememberedValue();
                if (labelMapper == alertsFlowSource) {
                    labelMapper = new ValueMapper(16);
                    composer.updateRememberedValue(labelMapper);
                }
                Function1 conditionLabel = (Function1) labelMapper;
                composer.endGroup(false);
                composer.startGroup(-2098442586);
                boolean conditionChanged = composer.changed(state);
                Object conditionHandler = composer.rememberedValue();
                if (conditionChanged || conditionHandler == alertsFlowSource) {
                    conditionHandler = new StateSetterFunction(12, state);
                    composer.updateRememberedValue(conditionHandler);
                }
                Function1 onConditionChange = (Function1) conditionHandler;
                composer.endGroup(false);
                CommonUtils.optionPicker("شرط", conditions, condition, conditionLabel, onConditionChange, null, composer, 3126, 32);
                // The target field reads and writes targetCount through its own cached setter.
                String target = (String) this.targetCount.getValue();
                composer.startGroup(-2098441081);
                boolean targetChanged = composer.changed(this.targetCount);
                Object targetHandler = composer.rememberedValue();
                if (targetChanged || targetHandler == alertsFlowSource) {
                    targetHandler = new StateSetterFunction(13, this.targetCount);
                    composer.updateRememberedValue(targetHandler);
                }
                Function1 onTargetChange = (Function1) targetHandler;
                composer.endGroup(false);
                CommonUtils.numberField(target, onTargetChange, "عدد هدف", null, null, composer, 384);
                // The current rate for the chosen criterion is looked up on every pass. When the
                // lookup returns null no text is shown, but the surrounding group is still opened
                // and closed, so the slot layout stays the same.
                ValuePair latestRate = CurrencyRates.latestRate(CurrencyRates.INSTANCE, (String) this.criteria.getValue());
                composer.startGroup(-2098439116);
                if (latestRate != null) {
                    double currentRate = ((Number) latestRate.second).doubleValue();
                    AppText.text(HashUtils.join("نرخ فعلی: ", Formatter.INSTANCE.formatRate(currentRate)), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, ((AppTypography) composer.consume(LocalAppTypography.local)).labelStyle, composer, 0, 0, 65534);
                }
                composer.endGroup(false);
                HorizontalArrangement startArrangement = Arrangements.start;
                // The button row spaces its children by 8 and aligns them with buttonRowAlignment.
                RowMeasurePolicy measurePolicy3 = Rows.measurePolicy(new SpacedArrangement(8), Alignments.buttonRowAlignment, composer, 6);
                int compositeKeyHash3 = composer.compoundKeyHash;
                ComposeLayoutMeasure currentCompositionLocalMap3 = composer.currentLocals();
                ModifierChain modifier4 = ModifierMaterializer.materialize(composer, BaseModifier.INSTANCE);
                NodeFactoryRef factory2 = ComposeNodes.factory;
                composer.startNode();
                if (composer.inserting) {
                    composer.createNode(factory2);
                } else {
                    composer.useNode();
                }
                StateFactory.applyUpdate(composer, measurePolicy3, ComposeNodes.measurePolicyUpdater);
                StateFactory.applyUpdate(composer, currentCompositionLocalMap3, ComposeNodes.localsUpdater);
                NodeUpdater nodeUpdater6 = ComposeNodes.keyHashUpdater;
                if (composer.inserting || !Preconditions.areEqual(composer.rememberedValue(), Integer.valueOf(compositeKeyHash3))) {
                    LayoutHelpers.updateKeyHash(compositeKeyHash3, composer, compositeKeyHash3, nodeUpdater6);
                }
                StateFactory.applyUpdate(composer, modifier4, ComposeNodes.modifierUpdater);
                // The save button is enabled only when targetCount parses to a value above zero:
                // "1500" enables it, while "0", "-3" or any text for which parseDouble returns
                // null disable it.
                Double parsedTarget = NumberParser.parseDouble((String) this.targetCount.getValue());
                boolean hasTarget = (parsedTarget != null ? parsedTarget.doubleValue() : 0.0d) > 0.0d;
                composer.startGroup(801323612);
                Context context2 = this.appContext;
                boolean contextChanged = composer.changedInstance(context2);
                StateHolder state2 = this.criteria;
                boolean criteriaChanged2 = contextChanged | composer.changed(state2);
                StateHolder state3 = this.conditionSelected;
                // The save handler depends on six inputs; a change in the context, any of the four
                // state holders or the dispatcher rebuilds it.
                boolean inputsChanged = criteriaChanged2 | composer.changed(state3) | composer.changed(this.targetCount);
                StateHolder state4 = this.isFormShown;
                boolean formChanged = inputsChanged | composer.changed(state4);
                AlertDispatcher dispatcher = this.actions;
                boolean anyChanged = formChanged | composer.changedInstance(dispatcher);
                Object saveHandler = composer.rememberedValue();
                if (anyChanged || saveHandler == alertsFlowSource) {
                    // AlertActions receives every holder the form edits, plus the context and the
                    // dispatcher.
                    saveHandler = new AlertActions(context2, dispatcher, state2, state3, this.targetCount, state4);
                    composer.updateRememberedValue(saveHandler);
                }
                Function0 onSave = (Function0) saveHandler;
                composer.endGroup(false);
                Controls.primaryButton(onSave, null, hasTarget, null, null, null, null, null, null, ComposableSingletons2.submitContent, composer, 805306368, 506);
                composer.startGroup(801341705);
                boolean formStateChanged = composer.changed(state4);
                Object closeHandler = composer.rememberedValue();
                if (formStateChanged || closeHandler == alertsFlowSource) {
                    // The close handler depends only on isFormShown.
                    closeHandler = new ToggleAction(10, state4);
                    composer.updateRememberedValue(closeHandler);
                }
                Function0 onClose = (Function0) closeHandler;
                composer.endGroup(false);
                Controls.textButton(onClose, null, false, null, null, null, null, null, null, ComposableSingletons2.dismissContent, composer, 805306368);
                // The first endGroup(true) closes the button row node; the second closes the form
                // group opened on entry to this branch.
                composer.endGroup(true);
                composer.endGroup(false);
            } else {
                composer.startGroup(-626213299);
                composer.startGroup(-2098409238);
                // The open handler is rebuilt when any of isFormShown, targetCount or criteria
                // changes.
                boolean openInputsChanged = composer.changed(this.isFormShown) | composer.changed(this.targetCount) | composer.changed(this.criteria);
                Object openHandler = composer.rememberedValue();
                if (openInputsChanged || openHandler == alertsFlowSource) {
                    openHandler = new ActionRunner3((J.MutableState) this.isFormShown, (J.MutableState) this.targetCount, (J.MutableState) this.criteria);
                    composer.updateRememberedValue(openHandler);
                }
                Function0 onOpen = (Function0) openHandler;
                composer.endGroup(false);
                Controls.outlinedButton(onOpen, null, false, null, null, null, null, null, null, ComposableSingletons2.openFormContent, composer, 805306368, 510);
                composer.endGroup(false);
            }
            // The warning text appears only while adsAllowed holds true, drawn in
            // Dimens.warningColor.
            if (((Boolean) this.adsAllowed.getValue()).booleanValue()) {
                AppText.text("\u0627\u062c\u0627\u0632\u0647\u0654 \u0627\u0639\u0644\u0627\u0646 \u062f\u0627\u062f\u0647 \u0646\u0634\u062f\u061b \u0627\u0632 \u062a\u0646\u0638\u06cc\u0645\u0627\u062a \u06af\u0648\u0634\u06cc \u0628\u0631\u0627\u06cc \u00ab\u0646\u0631\u062e\u200c\u0633\u0646\u062c\u00bb \u0627\u0639\u0644\u0627\u0646 \u0631\u0627 \u0631\u0648\u0634\u0646 \u06a9\u0646\u06cc\u062f.", null, Dimens.warningColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, ((AppTypography) composer.consume(LocalAppTypography.local)).labelStyle, composer, 390, 0, 65530);
            }
        }
        // The same unit result is returned on both the skipped path and the rendered path.
        return VoidValue.INSTANCE;
    }
}
