/*
 * A Compose content lambda that draws one of four screen sections, chosen by kind: a rate chart
 * with its price, day and caption; selectable item cards; the live rate list with optional
 * grouping, a layout toggle and an ounce line; or an empty-list message. Each constructor fixes
 * kind and fills the same slots primary, secondary, tertiary and state, whose types differ per
 * kind and are cast back inside invoke3. Every branch first checks the change flags and may skip
 * its body, and each startReplaceGroup is matched by an endGroup so the composer's group stack
 * stays balanced.
 */
package app.onboarding;

import androidx.compose.foundation.layout.FillElement;
import androidx.compose.foundation.layout.SizeKt;

import app.assistant.CurrencyRates;
import app.assistant.DayRange;
import app.assistant.Intraday;
import app.assistant.Live;
import app.assistant.UpdateManager;
import app.base.Transform3;
import app.compose.ComposeLayoutMeasure;
import app.compose.ComposeStateList;
import app.compose.Composer;
import app.compose.ComposerDefaults;
import app.compose.EmptyMarker;
import app.compose.MutableState;
import app.compose.StateFactory;
import app.compose.internal.ComposableLambdaImpl;
import app.compose.internal.ComposableLambdas;
import app.compose.nodes.ComposeNodes;
import app.compose.nodes.NodeFactoryRef;
import app.compose.nodes.NodeUpdater;
import util.HashUtils;
import app.logic.RateHelpers;
import app.lookup.LayoutKt;
import app.misc.ColorUtils;
import app.settings.ComposeSectionLambda;
import app.settings.ItemCardLambda;
import app.settings.ToggleAction;
import app.format.Formatter;
import app.text.FontWeight;
import app.text.strings.StringReplacer;
import r2.TextUtils2;
import app.text.style.TextStyle;
import app.ui.foundation.ArrangementKt;
import app.ui.foundation.MeasurePolicy;
import app.ui.foundation.RowKt;
import app.ui.layout.Alignment;
import app.ui.layout.ComposedModifierKt;
import app.ui.layout.EmptyModifier;
import app.ui.layout.Modifier;
import app.ui.theme.ActionButton;
import app.ui.theme.ActionSurface;
import app.ui.theme.AppColors;
import app.ui.theme.AppText;
import app.ui.theme.AppTypography;
import app.ui.theme.LocalAppColors;
import app.ui.theme.LocalAppTypography;
import collections.CollectionUtils;
import W1.CollectionUtils2;
import collections.ListUtils;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import org.json.JSONObject;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;

public final class ScreenContentLambda implements Transform3 {

    // 0: rate chart section, 1: dropdown items, 2: live rates section, 3: empty-list message
    public final int kind;

    /**
     * Holds the double[] of chart prices for kind 0, the List of items for kind 1, the Live
     * snapshot (possibly null) for kind 2, and the JSONObject of counts for kind 3.
     */
    public final Object primary;

    /**
     * Holds the ArrayList of day labels indexed like the prices for kind 0, the selection callback
     * for kind 1, an optional List of chosen currency keys for kind 2, and a MutableState holding
     * a String for kind 3.
     */
    public final Object secondary;

    /**
     * Holds the ComposeStateList with the selected index for kind 0, the Function1 that builds
     * each item card for kind 1, optional Intraday series for kind 2, and a MutableState holding a
     * Boolean for kind 3.
     */
    public final Object tertiary;

    /**
     * Holds the currency key shown as the title for kind 0 and the state handed to each item's
     * click action for kind 1. For kind 2 it is a Boolean choosing grouped or flat layout, which
     * the toggle button acts on; for kind 3 it is a String tested for blankness.
     */
    public final MutableState state;

    /**
     * Builds the live rates section (kind 2); the key list goes to secondary and the intraday data
     * to tertiary.
     */
    public ScreenContentLambda(Live live, List list, MutableState mutableState, Intraday intraday) {
        this.kind = 2;
        this.primary = live;
        this.secondary = list;
        this.state = mutableState;
        this.tertiary = intraday;
    }

    /**
     * p1 is the Composer and p2 the change flags; no branch reads p0, and every branch returns
     * Unit.
     */
    @Override
    public final Object invoke3(Object p0, Object p1, Object p2) {
        EmptyMarker empty = ComposerDefaults.EMPTY;
        Unit unit = Unit.INSTANCE;
        Object tertiary = this.tertiary;
        Object secondary = this.secondary;
        MutableState state = this.state;
        Object primary = this.primary;
        switch (this.kind) {
        case 0: {
            Composer composer = (Composer) p1;
            int intValue = ((Number) p2).intValue();
            // When the masked flag bits equal 16 and the composer reports it can skip, the body is
            // not run and the previous output stays; otherwise everything below is emitted.
            if ((intValue & 17) == 16 && composer.getSkipping()) {
                composer.skipToGroupEnd();
            } else {
                double[] values = (double[]) primary;
                int length = values.length;
                ComposeStateList selection = (ComposeStateList) tertiary;
                int current = selection.currentIndex();
                // Shows the last price unless the selection holds a valid index. For example, with
                // 30 prices and a current index of -1 or 30, index becomes 29. The same index
                // picks the day label, so labels must be at least as long as values.
                int index = values.length - 1;
                if (current >= 0 && current < length) {
                    index = selection.currentIndex();
                }
                AppText.text(CurrencyRates.toPersianName((String) state.getValue()), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, ActionButton.textStyles(composer).labelStyle, composer, 0, 0, 65534);
                String valueText = Formatter.INSTANCE.formatPrice(values[index]);
                TextStyle valueStyle = ActionButton.textStyles(composer).valueStyle;
                FontWeight weight = FontWeight.STRONG;
                AppText.text(valueText, null, app.onboarding.AppColors.highlight, 0L, null, weight, null, 0L, null, null, 0L, 0, false, 0, 0, null, valueStyle, composer, 196992, 0, 65498);
                ArrayList labels = (ArrayList) secondary;
                String dayLabel = Formatter.toPersian((String) labels.get(index));
                TextStyle subtitleStyle = ActionButton.textStyles(composer).subtitleStyle;
                AppText.text(dayLabel, null, ActionButton.colors(composer).textColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, subtitleStyle, composer, 0, 0, 65530);
                int selected = selection.currentIndex();
                composer.startReplaceGroup(-1488089988);
                boolean changed = composer.changed(selection);
                Object rememberedValue = composer.rememberedValue();
                // The pick callback is rebuilt only when the selection object changed or nothing
                // was remembered yet, so the chart keeps the same function instance across
                // recompositions.
                if (changed || rememberedValue == empty) {
                    rememberedValue = new DispatchFunction1(0, selection);
                    composer.updateRememberedValue(rememberedValue);
                }
                Function1 onPick = (Function1) rememberedValue;
                composer.endGroup(false);
                EmptyModifier modifier = EmptyModifier.INSTANCE;
                FillElement fillWidth = SizeKt.FillWholeMaxWidth;
                // The chart spans the full width at height 220 and receives the current index and
                // the remembered callback.
                ChartScreens.AnimatedChart(values, selected, onPick, SizeKt.height(fillWidth, 220), composer, 3072);
                MeasurePolicy rowPolicy = RowKt.measurePolicy(ArrangementKt.START, Alignment.TOP, composer, 0);
                int compositeKeyHash = composer.compositeKeyHash;
                ComposeLayoutMeasure currentCompositionLocalMap = composer.getCurrentCompositionLocalMap();
                Modifier materialized = ComposedModifierKt.materialize(composer, fillWidth);
                NodeFactoryRef factory = ComposeNodes.CONSTRUCTOR;
                // Emits the row layout node by hand: a new node when inserting, otherwise the
                // existing one is reused. Its measure policy, local map, key hash and modifier are
                // then set before the children are added.
                composer.startNode();
                if (composer.inserting) {
                    composer.createNode(factory);
                } else {
                    composer.useNode();
                }
                StateFactory.set(composer, rowPolicy, ComposeNodes.SET_MEASURE_POLICY);
                StateFactory.set(composer, currentCompositionLocalMap, ComposeNodes.SET_LOCAL_MAP);
                NodeUpdater setCompositeKey = ComposeNodes.SET_COMPOSITE_KEY;
                // The composite key hash is written only on insert or when the remembered value
                // differs, which avoids a node update on each recomposition.
                if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), Integer.valueOf(compositeKeyHash))) {
                    LayoutKt.updateCompositeKeyHash(compositeKeyHash, composer, compositeKeyHash, setCompositeKey);
                }
                StateFactory.set(composer, materialized, ComposeNodes.SET_MODIFIER);
                // The first label takes weight 1 and so fills the free space, pushing the last
                // label to the row's end.
                AppText.text(Formatter.toPersian((String) ListUtils.first(labels)), LayoutKt.weight(modifier, 1.0f), 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, ActionButton.textStyles(composer).captionStyle, composer, 0, 0, 65532);
                AppText.text(Formatter.toPersian((String) ListUtils.last(labels)), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, ActionButton.textStyles(composer).captionStyle, composer, 0, 0, 65534);
                // Passing true closes the node opened by startNode rather than a plain group.
                composer.endGroup(true);
                TextStyle captionStyle = ActionButton.textStyles(composer).captionStyle;
                // Fixed caption text shown under the chart, tinted with the theme text color.
                AppText.text("\u0627\u0646\u06af\u0634\u062a \u0631\u0627 \u0631\u0648\u06cc \u0646\u0645\u0648\u062f\u0627\u0631 \u0628\u06a9\u0634\u06cc\u062f \u062a\u0627 \u0646\u0631\u062e \u0647\u0631 \u0631\u0648\u0632 \u0631\u0627 \u0628\u0628\u06cc\u0646\u06cc\u062f.", null, ActionButton.colors(composer).textColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, captionStyle, composer, 6, 0, 65530);
            }
            return unit;
        }
        case 1: {
            Composer composer = (Composer) p1;
            int intValue = ((Number) p2).intValue();
            if ((intValue & 17) == 16 && composer.getSkipping()) {
                composer.skipToGroupEnd();
            } else {
                // Emits one clickable surface per item, in list order.
                for (Object item : (List) primary) {
                    ComposableLambdaImpl content = ComposableLambdas.composableLambda(1697124594, new ItemCardLambda((Function1) tertiary, 2, item), composer);
                    composer.startReplaceGroup(-1175918025);
                    Function1 onSelect = (Function1) secondary;
                    // Uses | rather than ||, so both change checks always run for every item.
                    boolean changed = composer.changed(onSelect) | composer.changedInstance(item);
                    Object rememberedValue = composer.rememberedValue();
                    if (changed || rememberedValue == empty) {
                        // The click action pairs the selection callback with this item and the
                        // shared state; it is rebuilt only when the callback or the item changed.
                        rememberedValue = new ActionRunner3(onSelect, item, state, 0);
                        composer.updateRememberedValue(rememberedValue);
                    }
                    Function0 click = (Function0) rememberedValue;
                    composer.endGroup(false);
                    ActionSurface.surface(content, click, null, null, null, false, null, null, null, composer, 6);
                }
            }
            return unit;
        }
        case 2: {
            Composer composer = (Composer) p1;
            int intValue = ((Number) p2).intValue();
            if ((intValue & 17) == 16 && composer.getSkipping()) {
                composer.skipToGroupEnd();
            } else {
                // This group covers only the null check. Both branches end it before going on, so
                // the groups that follow sit at the same nesting either way.
                composer.startReplaceGroup(849761979);
                Live live = (Live) primary;
                if (live == null) {
                    // With no snapshot, one of two fixed messages is shown depending on
                    // UpdateManager.flagState, and nothing else is drawn.
                    AppText.text(((Boolean) UpdateManager.flagState.getValue()).booleanValue() ? "\u0627\u062a\u0635\u0627\u0644 \u0628\u0647 \u0627\u06cc\u0646\u062a\u0631\u0646\u062a \u0628\u0631\u0642\u0631\u0627\u0631 \u0646\u0634\u062f\u061b \u06a9\u0645\u06cc \u0628\u0639\u062f \u062f\u0648\u0628\u0627\u0631\u0647 \u0627\u0645\u062a\u062d\u0627\u0646 \u06a9\u0646\u06cc\u062f." : "\u062f\u0631 \u062d\u0627\u0644 \u062f\u0631\u06cc\u0627\u0641\u062a \u0646\u0631\u062e\u200c\u0647\u0627\u2026", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
                    composer.endGroup(false);
                } else {
                    composer.endGroup(false);
                    LinkedHashMap rates = live.rates;
                    Iterable currencies = (List) secondary;
                    ArrayList chosen;
                    // chosen keeps only the requested keys that have a rate, in request order. It
                    // becomes null when no list was given or none of its keys has a rate; for
                    // example, keys [usd, xyz] with only usd priced give [usd].
                    if (currencies != null) {
                        chosen = new ArrayList();
                        for (Object currency : currencies) {
                            if (rates.containsKey((String) currency)) {
                                chosen.add(currency);
                            }
                        }
                        if (chosen.isEmpty()) {
                            chosen = null;
                        }
                    } else {
                        chosen = null;
                    }
                    List groups;
                    // There are three layouts. The chosen keys form one untitled group. When state
                    // is true, the CurrencyRates groups are used with unpriced keys removed and
                    // then empty groups dropped. Otherwise the priced RateDisplay.CURRENCY_KEYS
                    // form one untitled group.
                    if (chosen != null) {
                        groups = ColorUtils.singletonList(new Pair(null, chosen));
                    } else if ((Boolean) state.getValue()) {
                        Iterable currencyGroups = CurrencyRates.groups;
                        ArrayList withLiveValues = new ArrayList(CollectionUtils2.sizeOf(currencyGroups));
                        for (Pair group : (Iterable<Pair>) currencyGroups) {
                            String title = (String) group.getFirst();
                            Iterable members = (List) group.getSecond();
                            ArrayList filteredCurrencies = new ArrayList();
                            for (Object member : members) {
                                if (rates.containsKey((String) member)) {
                                    filteredCurrencies.add(member);
                                }
                            }
                            withLiveValues.add(new Pair(title, filteredCurrencies));
                        }
                        ArrayList nonEmptyGroups = new ArrayList();
                        groups = nonEmptyGroups;
                        for (Object group : withLiveValues) {
                            if (!((Collection) ((Pair) group).getSecond()).isEmpty()) {
                                nonEmptyGroups.add(group);
                            }
                        }
                    } else {
                        Iterable keyList = RateDisplay.CURRENCY_KEYS;
                        ArrayList filteredCurrencies = new ArrayList();
                        for (Object key : keyList) {
                            if (rates.containsKey((String) key)) {
                                filteredCurrencies.add(key);
                            }
                        }
                        groups = ColorUtils.singletonList(new Pair(null, filteredCurrencies));
                    }
                    composer.startReplaceGroup(849781068);
                    for (Pair group : (List<Pair>) groups) {
                        String title = (String) group.getFirst();
                        Iterable members = (List) group.getSecond();
                        composer.startReplaceGroup(849781957);
                        // Only titled groups get a heading; both single-group layouts pass a null
                        // title.
                        if (title != null) {
                            TextStyle bodyStyle = ((AppTypography) composer.consume(LocalAppTypography.LOCAL)).bodyStyle;
                            AppText.text(title, null, ((AppColors) composer.consume(LocalAppColors.LOCAL)).textColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, bodyStyle, composer, 0, 0, 65530);
                        }
                        composer.endGroup(false);
                        composer.startReplaceGroup(849786638);
                        int position = 0;
                        for (Object member : members) {
                            int nextPosition = position + 1;
                            // Fails through CollectionUtils.throwIndexOverflow once the counter
                            // wraps negative after Integer.MAX_VALUE items.
                            if (position < 0) {
                                CollectionUtils.throwIndexOverflow();
                                throw null;
                            }
                            String currency = (String) member;
                            composer.startReplaceGroup(849787860);
                            // A divider goes between rows, so none is drawn before the first item
                            // of each group.
                            if (position > 0) {
                                ActionButton.divider(null, 0.0f, ((AppColors) composer.consume(LocalAppColors.LOCAL)).accentColor, composer, 0);
                            }
                            composer.endGroup(false);
                            // Every listed key passed rates.containsKey, so this lookup finds an
                            // entry; the change percent may still be null and is passed on as it
                            // is.
                            Object rateValue = rates.get(currency);
                            double rate = ((Number) rateValue).doubleValue();
                            Double changePct = (Double) live.change.get(currency);
                            Intraday intraday = (Intraday) tertiary;
                            DayRange range;
                            double[] series;
                            // The series is used only when intraday data exists and has an entry
                            // for this key; otherwise drawRateItem gets null.
                            if (intraday != null && (range = (DayRange) intraday.series.get(currency)) != null) {
                                series = range.points;
                            } else {
                                series = null;
                            }
                            RateDisplay.drawRateItem(currency, rate, changePct, series, composer, 0);
                            position = nextPosition;
                        }
                        composer.endGroup(false);
                    }
                    composer.endGroup(false);
                    composer.startReplaceGroup(849794616);
                    // The layout toggle button appears only when no chosen list is in effect; its
                    // action is remembered and rebuilt only when the state object changes.
                    if (chosen == null) {
                        composer.startReplaceGroup(849796212);
                        boolean changed = composer.changed(state);
                        Object rememberedValue = composer.rememberedValue();
                        if (changed || rememberedValue == empty) {
                            rememberedValue = new ToggleAction(13, (runtime.MutableState) state);
                            composer.updateRememberedValue(rememberedValue);
                        }
                        Function0 onClick = (Function0) rememberedValue;
                        composer.endGroup(false);
                        ActionButton.button(onClick, null, false, null, null, null, null, null, null, ComposableLambdas.composableLambda(210677859, new ComposeSectionLambda(live, 6, state), composer), composer, 805306368);
                    }
                    composer.endGroup(false);
                    double goldOunce = live.ounce;
                    // The ounce line needs a positive gold ounce price. With a chosen list it is
                    // shown only if some chosen key satisfies StringReplacer.contains(key,
                    // "gold"); otherwise the method returns early.
                    if (goldOunce > 0.0d) {
                        if (chosen != null) {
                            if (chosen.isEmpty()) {
                                return unit;
                            }
                            Iterator chosenIterator = chosen.iterator();
                            do {
                                if (!chosenIterator.hasNext()) {
                                    return unit;
                                }
                            } while (!StringReplacer.contains((String) chosenIterator.next(), "gold"));
                        }
                        String goldText = Formatter.formatDecimal(goldOunce, 2);
                        double silverOunce = live.silverOunce;
                        // The silver part is added only when its price is positive; both prices go
                        // through Formatter.formatDecimal with 2 as the second argument.
                        String ounceLine = "\u0627\u0646\u0633 \u0637\u0644\u0627 " + goldText + " \u062f\u0644\u0627\u0631" + (silverOunce > 0.0d ? HashUtils.concat(" \u00b7 \u0627\u0646\u0633 \u0646\u0642\u0631\u0647 ", Formatter.formatDecimal(silverOunce, 2), " \u062f\u0644\u0627\u0631") : "");
                        TextStyle captionStyle = ((AppTypography) composer.consume(LocalAppTypography.LOCAL)).captionStyle;
                        AppText.text(ounceLine, null, ((AppColors) composer.consume(LocalAppColors.LOCAL)).textColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, captionStyle, composer, 0, 0, 65530);
                    }
                }
            }
            return unit;
        }
        default: {
            Composer composer = (Composer) p1;
            int intValue = ((Number) p2).intValue();
            if ((intValue & 17) == 16 && composer.getSkipping()) {
                composer.skipToGroupEnd();
            } else {
                // The first message is used only when optInt("all") is 0 (also the result for a
                // missing key), the state text is blank, the secondary text is empty and the
                // tertiary flag is false. Any other combination gives the second message.
                RateHelpers.showErrorScreen(((JSONObject) primary).optInt("all") == 0 && TextUtils2.isBlank((String) state.getValue()) && (((String) ((MutableState) secondary).getValue()).length() == 0) && !((Boolean) ((MutableState) tertiary).getValue()).booleanValue() ? "\u0647\u0646\u0648\u0632 \u06a9\u0627\u0644\u0627\u06cc\u06cc \u0630\u062e\u06cc\u0631\u0647 \u0646\u06a9\u0631\u062f\u0647\u200c\u0627\u06cc\u062f. \u0627\u0632 \u00ab\u0642\u06cc\u0645\u062a\u200c\u06af\u0630\u0627\u0631\u06cc \u06af\u0631\u0648\u0647\u06cc\u00bb \u06cc\u0627 \u0627\u0641\u0632\u0648\u0646\u0647 \u0648 \u0628\u0631\u0646\u0627\u0645\u0647\u0654 \u0645\u0639\u06cc\u0646 \u06a9\u0627\u0644\u0627 \u0627\u0636\u0627\u0641\u0647 \u06a9\u0646\u06cc\u062f." : "\u06a9\u0627\u0644\u0627\u06cc\u06cc \u0628\u0627 \u0627\u06cc\u0646 \u0641\u06cc\u0644\u062a\u0631 \u067e\u06cc\u062f\u0627 \u0646\u0634\u062f.", composer, 0);
            }
            return unit;
        }
        }
    }

    /**
     * Builds the empty-list message (kind 3); state, secondary and tertiary are the three
     * MutableStates read by the default branch.
     */
    public ScreenContentLambda(JSONObject jSONObject, MutableState mutableState, MutableState mutableState2, MutableState mutableState3) {
        this.kind = 3;
        this.primary = jSONObject;
        this.state = mutableState;
        this.secondary = mutableState2;
        this.tertiary = mutableState3;
    }

    /**
     * General constructor for any kind; a kind other than 0, 1 or 2 goes to the default branch.
     */
    public ScreenContentLambda(Object obj, Object obj2, Object obj3, MutableState mutableState, int i) {
        this.kind = i;
        this.primary = obj;
        this.secondary = obj2;
        this.tertiary = obj3;
        this.state = mutableState;
    }
}
