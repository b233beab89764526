/*
 * Renders one of eleven Compose UI bodies, chosen by an integer index fixed at construction, and
 * fills each body from two captured objects whose types depend on that index. invoke3 receives a
 * layout scope, the Composer and a flags integer. Each case first checks the flags and the
 * composer to decide whether to skip, then casts the captures and emits text, rows, buttons or
 * hand-built layout nodes. Every case opens and closes composer groups in strict pairs, and keeps
 * callbacks in remembered slots that are rebuilt only when their keys change. A mismatched group
 * or a changed call order breaks slot lookup on the next recomposition.
 */
package app.settings;

import android.appwidget.AppWidgetManager;
import android.content.Context;
import android.os.Build;

import androidx.compose.foundation.BackgroundKt;
import androidx.compose.foundation.layout.FillElement;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.SizeKt;

import app.alerts.KeyToNameMapper;
import app.alerts.RefreshAction;
import app.alerts.ReportKeys;
import app.alerts.StateSetter;
import app.alerts.ThemeKeys;
import app.assistant.AssistantChat;
import app.assistant.ChatMsg;
import app.assistant.ChatState;
import app.assistant.Live;
import app.assistant.LocalItem;
import app.assistant.UpdateInfo;
import app.base.Transform3;
import app.common.AlertHandler;
import app.common.CommonUtils;
import app.format.Formatter;
import app.logic.RateHelpers;
import app.lookup.LayoutKt;
import app.onboarding.AppColors;
import app.onboarding.ComposableSingletons2;
import app.onboarding.DropLastItemCoroutine;
import app.onboarding.FilterSelectAction;
import app.onboarding.LazyItemKey;
import app.onboarding.MethodKey;
import app.onboarding.MultiActionRunner;
import app.onboarding.RateDisplay;
import app.onboarding.StateKey;
import app.onboarding.WidgetKeyLambda;
import app.panel.OnboardingUi;

import collections.ArrayUtils;
import collections.CollectionUtils;
import collections.ListUtils;

import composable.ComposableLambda;
import composable.ComposableLambdas;

import core.Unit;

import font.FontWeight;

import graphics.ColorValues;

import j2.Intrinsics;

import lazylist.ListColumn;
import lazylist.ListState;
import lazylist.ListStates;

import layout.ArrangementKt;
import layout.BoxMeasure;
import layout.ButtonScope;
import layout.ColumnAlignment;
import layout.ColumnScope;
import layout.Gap;
import layout.MeasurePolicyHolder;
import layout.RowLayout;
import layout.RowPolicy;
import layout.SpacedArrangement;

import material.ActionButton;
import material.AppSlider;
import material.AppText;
import material.AppTypography;
import material.LocalAppTypography;
import material.LocalThemeColors;
import material.ThemeColors;

import node.ComposeNodeSetters;
import node.ComposeNodes;
import node.NodeFactory;
import node.NodeSetter;

import runtime.AlertsFlowSource;
import runtime.ComposeLayoutMeasure;
import runtime.Composer;
import runtime.ComposerDefaults;
import runtime.MutableState;
import runtime.StateFactory;

import shape.CornerSize;
import shape.ShapeDefaults;
import shape.ShapeSet;

import text.TextStyle;

import ui.Alignments;
import ui.BoxScope;
import ui.ComposedModifierKt;
import ui.HorizontalAlignment;
import ui.Modifier;

import util.HashUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.NoSuchElementException;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import org.json.JSONObject;

/**
 * One class serves many call sites. caseIndex selects the body, and firstCapture and secondCapture
 * are cast differently in each case. For example, case 1 reads them as a double[] and a String[],
 * and case 7 reads them as a File and an UpdateInfo. A new use must pass captures of exactly the
 * types its case casts to, or invoke3 fails with ClassCastException.
 */
public final class ComposeSectionLambda implements Transform3 {
    /**
     * Values 0 to 10 select the numbered cases; any other value runs the default case.
     */
    public final int caseIndex;
    /**
     * Its type depends on caseIndex, and some cases accept null here (the ChatState in case 0, the
     * File in case 7, the message in case 8).
     */
    public final Object firstCapture;
    public final Object secondCapture;

    /**
     * The argument order is first capture, index, second capture, which differs from the field
     * order; swapping the captures silently changes what each case shows.
     */
    public ComposeSectionLambda(Object firstCapture, int i, Object secondCapture) {
        this.caseIndex = i;
        this.firstCapture = firstCapture;
        this.secondCapture = secondCapture;
    }

    // Runs one of several composable bodies, chosen by caseIndex.
    @Override
    public final Object invoke3(Object obj, Object obj2, Object obj3) {
        // Sentinel returned by rememberedValue for a slot that has never been filled; each
        // remember block compares against it to decide whether to build and store a new callback.
        AlertsFlowSource alertsFlowSource = ComposerDefaults.Empty;
        kotlin.Unit unit = Unit.INSTANCE;
        // Both captures are read once here so that every case works from local copies rather than
        // the fields.
        Object obj4 = this.firstCapture;
        Object obj5 = this.secondCapture;
        switch (this.caseIndex) {
            case 0: {
                ButtonScope TopAppBar = (ButtonScope) obj;
                Composer composer = (Composer) obj2;
                int intValue = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter("$this$TopAppBar", TopAppBar);
                // Skip rule: when the flags masked with 17 equal exactly 16 and the composer
                // reports it may skip, nothing is emitted and the group is skipped. For example,
                // flags 16 give 16 and allow a skip, while flags 17 give 17 and force
                // recomposition.
                if ((intValue & 17) != 16 || !composer.isSkipping()) {
                    MutableState mutableState = (MutableState) obj5;
                    // The actions render only while the boolean state is false; when it is true
                    // this body emits nothing.
                    if (!((Boolean) mutableState.getValue()).booleanValue()) {
                        // The outer group wraps only the optional icon button, so the composer
                        // keeps the same slot layout whether chatState is null or not.
                        composer.startReplaceableGroup(2108039184);
                        ChatState chatState = (ChatState) obj4;
                        if (chatState != null) {
                            composer.startReplaceableGroup(2108041914);
                            Object rememberedValue2 = composer.rememberedValue();
                            // The TextNormalizer callback has no keys, so it is created on first
                            // composition and reused on every later one.
                            if (rememberedValue2 == alertsFlowSource) {
                                rememberedValue2 = new TextNormalizer(2);
                                composer.updateRememberedValue(rememberedValue2);
                            }
                            Function0 function0 = (Function0) rememberedValue2;
                            composer.endGroup(false);
                            ShapeSet shapeSet = ShapeDefaults.INSTANCE;
                            // The same corner size is used for all four corners of the ShapeSet
                            // passed to the icon button.
                            CornerSize percent = new CornerSize(50);
                            // The button content is a remembered composable lambda that holds
                            // chatState, so the icon content can read it without being rebuilt
                            // from scratch.
                            AppSlider.IconAction(function0, null, false, new ShapeSet(percent, percent, percent, percent), AppColors.colorWarning, 0L, 0.0f, null, null, ComposableLambdas.rememberLambda(1121064166, new HeaderContent(0, chatState), composer), composer, 24582, 998);
                        }
                        // This closes the outer group opened before the null check, so it runs
                        // whether or not the inner group was opened.
                        composer.endGroup(false);
                        composer.startReplaceableGroup(2108058495);
                        // The ModeChangeListener is rebuilt when the MutableState object itself
                        // changes, not when its value changes, so the callback always acts on the
                        // current state holder.
                        boolean changed = composer.changed(mutableState);
                        Object rememberedValue3 = composer.rememberedValue();
                        if (changed || rememberedValue3 == alertsFlowSource) {
                            rememberedValue3 = new ModeChangeListener(3, mutableState);
                            composer.updateRememberedValue(rememberedValue3);
                        }
                        Function0 function02 = (Function0) rememberedValue3;
                        composer.endGroup(false);
                        // This second button is emitted whenever the state is false, including
                        // when chatState is null.
                        ActionButton.Show(function02, null, false, null, null, IconContent.Icon, composer, 196608, 30);
                    }
                } else {
                    composer.skipToGroupEnd();
                }
                break;
            }
            case 1: {
                ColumnScope Section = (ColumnScope) obj;
                Composer composer2 = (Composer) obj2;
                int intValue2 = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter("$this$Section", Section);
                if ((intValue2 & 17) != 16 || !composer2.isSkipping()) {
                    double[] dArr = (double[]) obj4;
                    // An empty series fails here with NoSuchElementException, before any row is
                    // emitted; callers must pass at least one value.
                    if (dArr.length == 0) {
                        throw new NoSuchElementException("Array is empty.");
                    }
                    double firstValue = dArr[0];
                    Formatter formatter = Formatter.INSTANCE;
                    // The change is last divided by first. For example, a first value of 200 and a
                    // last value of 250 give a ratio of 1.25, which is shown as 25 percent. The
                    // color is picked from 0.25, the same ratio minus one.
                    double ratio = ArrayUtils.last(dArr) / firstValue;
                    double one = 1;
                    CommonUtils.LabeledValueRow("\u062a\u063a\u06cc\u06cc\u0631", Formatter.formatPercent((ratio - one) * 100), false, CommonUtils.pickChangeColor(ArrayUtils.last(dArr) / firstValue - one), composer2, 6, 4);
                    // The minimum and maximum rows scan the whole array, not just its two ends.
                    CommonUtils.LabeledValueRow("\u06a9\u0645\u062a\u0631\u06cc\u0646", formatter.formatPrice(ArrayUtils.min(dArr)), false, 0L, composer2, 6, 12);
                    CommonUtils.LabeledValueRow("\u0628\u06cc\u0634\u062a\u0631\u06cc\u0646", formatter.formatPrice(ArrayUtils.max(dArr)), false, 0L, composer2, 6, 12);
                    // The start row joins the first price with the first label of the String[]
                    // capture, wrapped by Formatter.wrapLtr and enclosed in parentheses.
                    CommonUtils.LabeledValueRow("\u0622\u063a\u0627\u0632 \u0628\u0627\u0632\u0647", formatter.formatPrice(firstValue) + " (" + Formatter.wrapLtr((String) ArrayUtils.first((String[]) obj5)) + ")", false, 0L, composer2, 6, 12);
                } else {
                    composer2.skipToGroupEnd();
                }
                break;
            }
            case 2: {
                ColumnScope ModalBottomSheet = (ColumnScope) obj;
                Composer composer3 = (Composer) obj2;
                int intValue3 = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter("$this$ModalBottomSheet", ModalBottomSheet);
                if ((intValue3 & 17) != 16 || !composer3.isSkipping()) {
                    AssistantChat assistantChat = AssistantChat.INSTANCE;
                    // chatLocals is iterated several times below, once for the leading items, once
                    // per message and once for the trailing items, so it must allow repeated
                    // iteration.
                    Iterable chatLocals = AssistantChat.getChatLocals();
                    ArrayList arrayList = new ArrayList();
                    ArrayList arrayList2 = new ArrayList();
                    // Local items whose after value is zero or negative are placed before any
                    // message.
                    for (Object obj6 : chatLocals) {
                        if (((LocalItem) obj6).after <= 0) {
                            arrayList2.add(obj6);
                        }
                    }
                    Iterator it = arrayList2.iterator();
                    while (it.hasNext()) {
                        arrayList.add(new LazyItemKey((LocalItem) it.next()));
                    }
                    // Each message is followed by the local items whose after value equals the
                    // message's 1-based position. For example, with two messages and locals whose
                    // after values are 0, 1 and 3, the order is local 0, message 1, local 1,
                    // message 2, local 3.
                    List messages = (List) obj4;
                    int i = 0;
                    for (Object obj7 : messages) {
                        int i2 = i + 1;
                        // This guards against the int position counter overflowing past
                        // Integer.MAX_VALUE, in which case CollectionUtils.throwIndexOverflow is
                        // called.
                        if (i >= 0) {
                            arrayList.add(new MethodKey((ChatMsg) obj7));
                            ArrayList arrayList3 = new ArrayList();
                            for (Object obj8 : chatLocals) {
                                if (((LocalItem) obj8).after == i2) {
                                    arrayList3.add(obj8);
                                }
                            }
                            Iterator it2 = arrayList3.iterator();
                            while (it2.hasNext()) {
                                arrayList.add(new LazyItemKey((LocalItem) it2.next()));
                            }
                            i = i2;
                        } else {
                            CollectionUtils.throwIndexOverflow();
                            throw null;
                        }
                    }
                    // Local items that point past the last message (after greater than the message
                    // count) go at the end. Any item whose after value lies between 1 and the
                    // count has already been placed next to its message.
                    ArrayList arrayList4 = new ArrayList();
                    for (Object obj9 : chatLocals) {
                        if (((LocalItem) obj9).after > messages.size()) {
                            arrayList4.add(obj9);
                        }
                    }
                    Iterator it3 = arrayList4.iterator();
                    while (it3.hasNext()) {
                        arrayList.add(new LazyItemKey((LocalItem) it3.next()));
                    }
                    // Keep only the first entry for each key.
                    HashSet hashSet = new HashSet();
                    ArrayList arrayList5 = new ArrayList();
                    for (Object obj10 : arrayList) {
                        // Every entry is read as a StateKey, so both LazyItemKey and MethodKey
                        // entries must expose key. When keys collide, the earliest position in the
                        // interleaved order wins.
                        if (hashSet.add(((StateKey) obj10).key)) {
                            arrayList5.add(obj10);
                        }
                    }
                    // The list scroll state is shared between the effect below and the ListColumn,
                    // so both act on the same list.
                    ListState listState = ListStates.rememberListState(composer3);
                    composer3.startReplaceableGroup(1761637344);
                    // The DropLastItemCoroutine is rebuilt when the deduplicated list instance or
                    // the scroll state changes; the list is a new ArrayList on every composition,
                    // so changedInstance normally reports a change.
                    boolean changed2 = composer3.changedInstance(arrayList5) | composer3.changed(listState);
                    Object rememberedValue4 = composer3.rememberedValue();
                    if (changed2 || rememberedValue4 == alertsFlowSource) {
                        rememberedValue4 = new DropLastItemCoroutine(arrayList5, listState, null);
                        composer3.updateRememberedValue(rememberedValue4);
                    }
                    Function2 function2 = (Function2) rememberedValue4;
                    composer3.endGroup(false);
                    // The effect is keyed on the shared Unit value and receives the coroutine
                    // built above, together with the list and scroll state it captured.
                    StateFactory.launchedEffect(composer3, unit, function2);
                    FillElement fillElement = SizeKt.a;
                    // A fixed heading in the primary color and the body text style is placed above
                    // the list.
                    AppText.Text("\u062a\u0627\u0631\u06cc\u062e\u0686\u0647\u0654 \u06af\u0641\u062a\u200c\u0648\u06af\u0648", PaddingKt.h(fillElement, 20, 4), AppColors.colorPrimary, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, ((AppTypography) composer3.consume(LocalAppTypography.INSTANCE)).body, composer3, 438, 0, 65528);
                    Modifier listModifier = PaddingKt.j(fillElement, 0.0f, 0.0f, 0.0f, 16, 7);
                    composer3.startReplaceableGroup(1761647821);
                    // The item content callback is keyed on both the list instance and the String
                    // capture, so either one changing rebuilds it.
                    boolean changed3 = composer3.changedInstance(arrayList5) | composer3.changed((String) obj5);
                    Object rememberedValue5 = composer3.rememberedValue();
                    if (changed3 || rememberedValue5 == alertsFlowSource) {
                        rememberedValue5 = new FilterSelectAction(arrayList5, 1, (String) obj5);
                        composer3.updateRememberedValue(rememberedValue5);
                    }
                    Function1 function1 = (Function1) rememberedValue5;
                    composer3.endGroup(false);
                    // The same listState is passed here as to the effect, and the
                    // FilterSelectAction supplies the list content.
                    ListColumn.show(listModifier, listState, null, false, null, null, null, false, function1, composer3, 6, 252);
                } else {
                    composer3.skipToGroupEnd();
                }
                break;
            }
            case 3: {
                ColumnScope Card = (ColumnScope) obj;
                Composer composer4 = (Composer) obj2;
                int intValue4 = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter("$this$Card", Card);
                if ((intValue4 & 17) != 16 || !composer4.isSkipping()) {
                    BoxScope boxScope = BoxScope.INSTANCE;
                    float spacing = 18;
                    // The spacing value of 18 is reused below as the second size argument for the
                    // accent bar, so changing it affects both the padding and the bar.
                    Modifier h = PaddingKt.h(boxScope, spacing, 16);
                    ColumnAlignment columnAlignment = ArrangementKt.INSTANCE;
                    // The outer container stacks its children with a spaced arrangement of 10 and
                    // top-start alignment.
                    MeasurePolicyHolder boxMeasurePolicy = BoxMeasure.boxMeasurePolicy(new SpacedArrangement(10), Alignments.TopStart, composer4, 6);
                    int keyHash = composer4.compoundKeyHash;
                    ComposeLayoutMeasure currentCompositionLocalMap = composer4.currentCompositionLocalMap();
                    Modifier materialize2 = ComposedModifierKt.materialize(composer4, h);
                    ComposeNodeSetters.companion.getClass();
                    NodeFactory constructor = ComposeNodes.constructor;
                    // Layout node protocol: start the node, create it only when the composer is
                    // inserting or reuse the existing one otherwise, then apply the measure
                    // policy, the composition locals, the key hash and the modifier, in that
                    // order.
                    composer4.startNode();
                    if (composer4.inserting) {
                        composer4.createNode(constructor);
                    } else {
                        composer4.useNode();
                    }
                    NodeSetter setMeasurePolicy = ComposeNodes.setMeasurePolicy;
                    StateFactory.updateNode(composer4, boxMeasurePolicy, setMeasurePolicy);
                    NodeSetter setLocalMap = ComposeNodes.setLocalMap;
                    StateFactory.updateNode(composer4, currentCompositionLocalMap, setLocalMap);
                    NodeSetter setKeyHash = ComposeNodes.setKeyHash;
                    // The key hash is applied only on insertion or when the stored value differs
                    // from compoundKeyHash, which avoids redundant writes on recomposition.
                    if (composer4.inserting || !Intrinsics.areEqual(composer4.rememberedValue(), keyHash)) {
                        LayoutKt.applyNodeIndex(keyHash, composer4, keyHash, setKeyHash);
                    }
                    NodeSetter setModifier = ComposeNodes.setModifier;
                    StateFactory.updateNode(composer4, materialize2, setModifier);
                    ColumnScope columnScope = ColumnScope.INSTANCE;
                    composer4.startReplaceableGroup(-843833186);
                    String str = (String) obj4;
                    // The header row appears only for a non-null title; a null title leaves just
                    // the caller's content inside the card.
                    if (str != null) {
                        HorizontalAlignment horizontalAlignment = Alignments.CenterHorizontally;
                        RowPolicy rowPolicy = RowLayout.rowPolicy(ArrangementKt.INSTANCE, horizontalAlignment, composer4, 48);
                        int keyHash2 = composer4.compoundKeyHash;
                        ComposeLayoutMeasure currentCompositionLocalMap2 = composer4.currentCompositionLocalMap();
                        Modifier materialize22 = ComposedModifierKt.materialize(composer4, boxScope);
                        composer4.startNode();
                        if (composer4.inserting) {
                            composer4.createNode(constructor);
                        } else {
                            composer4.useNode();
                        }
                        StateFactory.updateNode(composer4, rowPolicy, setMeasurePolicy);
                        StateFactory.updateNode(composer4, currentCompositionLocalMap2, setLocalMap);
                        if (composer4.inserting || !Intrinsics.areEqual(composer4.rememberedValue(), keyHash2)) {
                            LayoutKt.applyNodeIndex(keyHash2, composer4, keyHash2, setKeyHash);
                        }
                        StateFactory.updateNode(composer4, materialize22, setModifier);
                        // A small bar with a gradient background and rounded corners is placed
                        // before the title text in the same row.
                        Gap.place(BackgroundKt.a(SizeKt.k(PaddingKt.j(boxScope, 0.0f, 0.0f, 8, 0.0f, 11), 4, spacing), AppColors.createGradient(), ShapeDefaults.rounded(2), 4), composer4, 0);
                        AppText.Text(str, null, AppColors.colorPrimary, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, ((AppTypography) composer4.consume(LocalAppTypography.INSTANCE)).body, composer4, 384, 0, 65530);
                        // This closes the row node that was opened inside the null check.
                        composer4.endGroup(true);
                    }
                    // This closes the replaceable group around the optional header, so the slot
                    // content below keeps a stable position.
                    composer4.endGroup(false);
                    ((ComposableLambda) obj5).invoke3(columnScope, composer4, 6);
                    // This closes the outer container node; it must come after the slot content,
                    // which is composed inside the container.
                    composer4.endGroup(true);
                } else {
                    composer4.skipToGroupEnd();
                }
                break;
            }
            case 4: {
                ColumnScope Section2 = (ColumnScope) obj;
                Composer composer5 = (Composer) obj2;
                int intValue5 = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter("$this$Section", Section2);
                // This case and the following ones exit early by breaking out of the switch when
                // skipping, instead of wrapping the body in an else branch.
                if ((intValue5 & 17) == 16 && composer5.isSkipping()) {
                    composer5.skipToGroupEnd();
                    break;
                }
                TextStyle caption = ((AppTypography) composer5.consume(LocalAppTypography.INSTANCE)).caption;
                // A fixed caption in the secondary text color of the theme comes before the
                // selector rows.
                AppText.Text("\u0686\u0647\u0627\u0631 \u0646\u0631\u062e \u062f\u0644\u062e\u0648\u0627\u0647 \u0631\u0648\u06cc \u0635\u0641\u062d\u0647\u0654 \u062e\u0627\u0646\u0647\u060c \u0647\u0631 \u06f1\u06f5 \u062f\u0642\u06cc\u0642\u0647 \u062a\u0627\u0632\u0647 \u0645\u06cc\u200c\u0634\u0648\u062f. \u0628\u0631\u0627\u06cc \u0627\u0641\u0632\u0648\u062f\u0646\u060c \u0631\u0648\u06cc \u0635\u0641\u062d\u0647\u0654 \u062e\u0627\u0646\u0647 \u0627\u0646\u06af\u0634\u062a \u0631\u0627 \u0646\u06af\u0647 \u062f\u0627\u0631\u06cc\u062f \u2190 \u0627\u0628\u0632\u0627\u0631\u06a9\u200c\u0647\u0627 \u2190 \u0646\u0631\u062e\u200c\u0633\u0646\u062c.", null, ((ThemeColors) composer5.consume(LocalThemeColors.INSTANCE)).textSecondary, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, caption, composer5, 6, 0, 65530);
                composer5.startReplaceableGroup(927861529);
                MutableState widgetRates = (MutableState) obj5;
                int i3 = 0;
                // One selector row per entry of the list held in the MutableState, in list order.
                for (Object obj11 : (List) widgetRates.getValue()) {
                    int i4 = i3 + 1;
                    if (i3 >= 0) {
                        Context rowContext = (Context) obj4;
                        String rateKey = (String) obj11;
                        Formatter formatter2 = Formatter.INSTANCE;
                        // The row label appends the 1-based position converted to Persian digits,
                        // so the first entry is numbered 1.
                        String str2 = "\u0631\u062f\u06cc\u0641 ".concat(Formatter.toPersianDigits(String.valueOf(i4)));
                        composer5.startReplaceableGroup(-2091420049);
                        // The callback is keyed on the row index and the context. It is built with
                        // the MutableState and the 0-based index i3, so each row updates its own
                        // slot in the list.
                        boolean changed4 = composer5.changed(i3) | composer5.changedInstance(rowContext);
                        Object rememberedValue6 = composer5.rememberedValue();
                        if (changed4 || rememberedValue6 == alertsFlowSource) {
                            rememberedValue6 = new WidgetKeyLambda(rowContext, (J.g0_2) widgetRates, i3);
                            composer5.updateRememberedValue(rememberedValue6);
                        }
                        Function1 function12 = (Function1) rememberedValue6;
                        composer5.endGroup(false);
                        // The current key string is shown as the row's selected value, and the
                        // remembered callback handles changes.
                        CommonUtils.OptionSelector(str2, rateKey, function12, false, null, composer5, 0, 24);
                        i3 = i4;
                    } else {
                        CollectionUtils.throwIndexOverflow();
                        throw null;
                    }
                }
                composer5.endGroup(false);
                // Requesting a pinned widget needs API 26, so older devices never see the pin
                // button.
                if (Build.VERSION.SDK_INT >= 26) {
                    Context context = (Context) obj4;
                    AppWidgetManager appWidgetManager = context.getSystemService(AppWidgetManager.class);
                    // The pin button appears only when the system returns a widget manager and
                    // that manager reports that pin requests are supported.
                    if (appWidgetManager != null && appWidgetManager.isRequestPinAppWidgetSupported()) {
                        composer5.startReplaceableGroup(927875967);
                        // The MultiActionRunner is rebuilt only when the manager or the context
                        // instance changes.
                        boolean changed5 = composer5.changedInstance(appWidgetManager) | composer5.changedInstance(context);
                        Object rememberedValue7 = composer5.rememberedValue();
                        if (changed5 || rememberedValue7 == alertsFlowSource) {
                            rememberedValue7 = new MultiActionRunner(appWidgetManager, 4, context);
                            composer5.updateRememberedValue(rememberedValue7);
                        }
                        Function0 function03 = (Function0) rememberedValue7;
                        composer5.endGroup(false);
                        ActionButton.ShowLarge(function03, null, false, null, null, null, null, null, null, ComposableSingletons2.pinWidgetContent, composer5, 805306368, 510);
                    }
                }
                break;
            }
            case 5: {
                ButtonScope TextButton = (ButtonScope) obj;
                Composer composer6 = (Composer) obj2;
                int intValue6 = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter("$this$TextButton", TextButton);
                if ((intValue6 & 17) != 16 || !composer6.isSkipping()) {
                    String str3;
                    // When the expanded flag is true, a fixed shorter label is shown. Otherwise
                    // the label includes the list size formatted with 0 decimal places, for
                    // example 42 rows give "42" between the fixed prefix and suffix.
                    if (((Boolean) ((MutableState) obj5).getValue()).booleanValue()) {
                        str3 = "\u0646\u0645\u0627\u06cc\u0634 \u06a9\u0645\u062a\u0631";
                    } else {
                        Formatter formatter3 = Formatter.INSTANCE;
                        str3 = HashUtils.concat("\u0646\u0645\u0627\u06cc\u0634 \u0647\u0645\u0647\u0654 ", Formatter.formatDecimal((long) ((List) obj4).size(), 0), " \u0631\u062f\u06cc\u0641");
                    }
                    AppText.Text(str3, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer6, 0, 0, 131070);
                } else {
                    composer6.skipToGroupEnd();
                }
                break;
            }
            case 6: {
                ButtonScope TextButton2 = (ButtonScope) obj;
                Composer composer7 = (Composer) obj2;
                int intValue7 = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter("$this$TextButton", TextButton2);
                if ((intValue7 & 17) != 16 || !composer7.isSkipping()) {
                    List rateEntries = RateDisplay.CURRENCY_KEYS;
                    String str4;
                    if (((Boolean) ((MutableState) obj5).getValue()).booleanValue()) {
                        str4 = "\u0641\u0642\u0637 \u0645\u0639\u06cc\u0627\u0631\u0647\u0627\u06cc \u0627\u0635\u0644\u06cc";
                    } else {
                        Formatter formatter4 = Formatter.INSTANCE;
                        // When the flag is false, the label embeds the number of entries in the
                        // Live rates collection, converted to Persian digits.
                        str4 = HashUtils.concat("\u0647\u0645\u0647\u0654 ", Formatter.toPersianDigits(String.valueOf(((Live) obj4).rates.size())), " \u0645\u0639\u06cc\u0627\u0631");
                    }
                    AppText.Text(str4, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer7, 0, 0, 131070);
                } else {
                    composer7.skipToGroupEnd();
                }
                break;
            }
            case 7: {
                ButtonScope Button = (ButtonScope) obj;
                Composer composer8 = (Composer) obj2;
                int intValue8 = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter("$this$Button", Button);
                if ((intValue8 & 17) != 16 || !composer8.isSkipping()) {
                    File file = (File) obj4;
                    UpdateInfo updateInfo = (UpdateInfo) obj5;
                    // updateInfo is cast unconditionally and its versionName is read even when
                    // file is null, so this case needs a non-null UpdateInfo.
                    String str5 = updateInfo.versionName;
                    Formatter formatter5 = Formatter.INSTANCE;
                    // A non-null file selects the shorter install-only prefix, and a null file
                    // selects the longer prefix for the download-and-install flow. Either way the
                    // version name is appended in Persian digits.
                    AppText.Text((file != null ? "\u0646\u0635\u0628 \u0646\u0633\u062e\u0647\u0654 " : "\u062f\u0631\u06cc\u0627\u0641\u062a \u0648 \u0646\u0635\u0628 \u0646\u0633\u062e\u0647\u0654 ").concat(Formatter.toPersianDigits(str5)), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer8, 0, 0, 131070);
                } else {
                    composer8.skipToGroupEnd();
                }
                break;
            }
            case 8: {
                ColumnScope Section3 = (ColumnScope) obj;
                Composer composer9 = (Composer) obj2;
                int intValue9 = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter("$this$Section", Section3);
                if ((intValue9 & 17) == 16 && composer9.isSkipping()) {
                    composer9.skipToGroupEnd();
                    break;
                }
                String str6 = (String) obj4;
                // A null message is replaced with a fixed fallback text, so the section never
                // shows an empty line.
                if (str6 == null) {
                    str6 = "\u062e\u0637\u0627 \u062f\u0631 \u062f\u0631\u06cc\u0627\u0641\u062a \u0627\u0637\u0644\u0627\u0639\u0627\u062a.";
                }
                AppText.Text(str6, null, AppColors.colorMuted, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer9, 384, 0, 131066);
                // The retry callback comes straight from the second capture and is not remembered,
                // so the button uses whatever callback the caller passed on this composition.
                ActionButton.ShowLarge((Function0) obj5, null, false, null, null, null, null, null, null, ThemeKeys.lightKey, composer9, 805306368, 510);
                break;
            }
            case 9: {
                ColumnScope Section4 = (ColumnScope) obj;
                Composer composer10 = (Composer) obj2;
                int intValue10 = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter("$this$Section", Section4);
                if ((intValue10 & 17) == 16 && composer10.isSkipping()) {
                    composer10.skipToGroupEnd();
                    break;
                }
                HorizontalAlignment rowAlignment = Alignments.CenterHorizontally;
                ColumnAlignment columnAlignment3 = ArrangementKt.INSTANCE;
                SpacedArrangement spacedArrangement2 = new SpacedArrangement(6);
                BoxScope boxScope = BoxScope.INSTANCE;
                // The title row centers its children with 6 units of spacing between them.
                RowPolicy rowPolicy2 = RowLayout.rowPolicy(spacedArrangement2, rowAlignment, composer10, 54);
                int keyHash3 = composer10.compoundKeyHash;
                ComposeLayoutMeasure currentCompositionLocalMap3 = composer10.currentCompositionLocalMap();
                Modifier materialize23 = ComposedModifierKt.materialize(composer10, boxScope);
                ComposeNodeSetters.companion.getClass();
                NodeFactory constructor2 = ComposeNodes.constructor;
                composer10.startNode();
                if (composer10.inserting) {
                    composer10.createNode(constructor2);
                } else {
                    composer10.useNode();
                }
                StateFactory.updateNode(composer10, rowPolicy2, ComposeNodes.setMeasurePolicy);
                StateFactory.updateNode(composer10, currentCompositionLocalMap3, ComposeNodes.setLocalMap);
                NodeSetter setKeyHash2 = ComposeNodes.setKeyHash;
                if (composer10.inserting || !Intrinsics.areEqual(composer10.rememberedValue(), keyHash3)) {
                    LayoutKt.applyNodeIndex(keyHash3, composer10, keyHash3, setKeyHash2);
                }
                StateFactory.updateNode(composer10, materialize23, ComposeNodes.setModifier);
                JSONObject item = (JSONObject) obj4;
                String optString = item.optString("name");
                Intrinsics.checkNotNullExpressionValue("optString(...)", optString);
                FontWeight titleWeight = FontWeight.titleWeight;
                // The name takes weight 1 in the row, so it fills the space left over by the
                // optional badge.
                AppText.Text(optString, LayoutKt.weight(boxScope, 1.0f), 0L, 0L, null, titleWeight, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer10, 196608, 0, 131036);
                composer10.startReplaceableGroup(-2074869815);
                // The badge appears only when the item's below flag is true; optBoolean returns
                // false when the key is missing.
                if (item.optBoolean("below")) {
                    RateHelpers.showInfoBadge("\u0632\u06cc\u0631 \u0642\u06cc\u0645\u062a", AppColors.colorMuted, composer10, 54);
                }
                composer10.endGroup(false);
                // This closes the row node opened above, so the remaining rows are placed in the
                // section's column, not in the title row.
                composer10.endGroup(true);
                String group = RateHelpers.optNonEmptyString("group", item);
                String seriesName = OnboardingUi.resolveSeriesName(item.optString("series"), (JSONObject) obj5);
                // The series name is left out when the item's series is dollar, so the secondary
                // line then shows only the group.
                ArrayList list2 = ArrayUtils.toList(new String[]{group, Intrinsics.areEqual(item.optString("series"), "dollar") ? null : seriesName});
                composer10.startReplaceableGroup(2028137163);
                // The joined line uses a middle dot separator and is emitted only when the list is
                // not empty.
                if (!list2.isEmpty()) {
                    RateHelpers.showTextLine(ListUtils.joinToString(list2, " \u00b7 ", null, null, null, 62), composer10, 0);
                }
                composer10.endGroup(false);
                Formatter formatter6 = Formatter.INSTANCE;
                // The quantity is formatted with 3 decimal places and combined with the purchase
                // date in Persian digits to make the row's label.
                String qty = Formatter.formatDecimal(item.optDouble("qty"), 3);
                String buyDate = item.optString("buy_date");
                Intrinsics.checkNotNullExpressionValue("optString(...)", buyDate);
                CommonUtils.LabeledValueRow("\u062e\u0631\u06cc\u062f " + qty + " \u0639\u062f\u062f \u062f\u0631 " + Formatter.toPersianDigits(buyDate), formatter6.formatPrice(item.optDouble("buy_price")), false, 0L, composer10, 0, 12);
                composer10.startReplaceableGroup(2028143535);
                // When the ok flag is missing or false, only a muted caption follows the purchase
                // row; the pricing rows are emitted only when ok is true.
                if (!item.optBoolean("ok")) {
                    AppText.Text("\u0628\u0631\u0627\u06cc \u062a\u0627\u0631\u06cc\u062e \u062e\u0631\u06cc\u062f \u0627\u06cc\u0646 \u06a9\u0627\u0644\u0627 \u0646\u0631\u062e\u06cc \u067e\u06cc\u062f\u0627 \u0646\u0634\u062f.", null, AppColors.colorMuted, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, ((AppTypography) composer10.consume(LocalAppTypography.INSTANCE)).caption, composer10, 390, 0, 65530);
                    // Each branch closes the group itself, because the true branch opens more
                    // groups after closing this one.
                    composer10.endGroup(false);
                } else {
                    composer10.endGroup(false);
                    CommonUtils.LabeledValueRow("\u062e\u0631\u06cc\u062f \u0628\u0647\u200c\u0631\u0648\u0632", formatter6.formatPrice(item.optDouble("cost")), false, 0L, composer10, 6, 12);
                    // The suggested sell row is emphasized and drawn with the surface color,
                    // unlike the plain rows around it.
                    CommonUtils.LabeledValueRow("\u0641\u0631\u0648\u0634 \u067e\u06cc\u0634\u0646\u0647\u0627\u062f\u06cc", formatter6.formatPrice(item.optDouble("sell")), true, AppColors.colorSurface, composer10, 3462, 0);
                    composer10.startReplaceableGroup(2028154604);
                    // The shelf price row is shown only when the key holds a non-null value. It is
                    // tinted muted when below is true and neutral otherwise.
                    if (!item.isNull("shelf_price")) {
                        CommonUtils.LabeledValueRow("\u0641\u0631\u0648\u0634 \u0641\u0639\u0644\u06cc", formatter6.formatPrice(item.optDouble("shelf_price")), false, item.optBoolean("below") ? AppColors.colorMuted : ColorValues.neutral, composer10, 6, 4);
                    }
                    composer10.endGroup(false);
                    composer10.startReplaceableGroup(2028161535);
                    // One row per tier, each showing its name and formatted price; the whole loop
                    // sits in its own group so that a changing tier count keeps slot positions
                    // stable.
                    for (JSONObject tier : (List<JSONObject>) RateHelpers.toJsonObjectList(item.optJSONArray("tiers"))) {
                        String optString2 = tier.optString("name");
                        Intrinsics.checkNotNullExpressionValue("optString(...)", optString2);
                        CommonUtils.LabeledValueRow(optString2, Formatter.INSTANCE.formatPrice(tier.optDouble("price")), false, 0L, composer10, 0, 12);
                    }
                    composer10.endGroup(false);
                    // The floored note appears only when the pricing rows were shown and the
                    // item's floored flag is set.
                    if (item.optBoolean("floored")) {
                        RateHelpers.showTextLine("\u06a9\u0641 \u0646\u0631\u062e \u06cc\u0627 \u00ab\u0632\u06cc\u0631 \u0642\u06cc\u0645\u062a \u062e\u0631\u06cc\u062f \u0646\u06cc\u0627\u06cc\u062f\u00bb \u0627\u0639\u0645\u0627\u0644 \u0634\u062f\u0647 \u0627\u0633\u062a.", composer10, 6);
                    }
                }
                break;
            }
            case 10: {
                ColumnScope Section5 = (ColumnScope) obj;
                Composer composer11 = (Composer) obj2;
                int intValue11 = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter("$this$Section", Section5);
                if ((intValue11 & 17) == 16 && composer11.isSkipping()) {
                    composer11.skipToGroupEnd();
                    break;
                }
                RateHelpers.showTextLine("\u067e\u0631\u0633\u0634\u060c \u06af\u0632\u0627\u0631\u0634 \u062e\u0637\u0627 \u06cc\u0627 \u067e\u06cc\u0634\u0646\u0647\u0627\u062f\u062a\u0627\u0646 \u0631\u0627 \u0628\u0646\u0648\u06cc\u0633\u06cc\u062f\u061b \u067e\u0627\u0633\u062e \u067e\u0634\u062a\u06cc\u0628\u0627\u0646\u06cc \u0647\u0645\u06cc\u0646\u200c\u062c\u0627 \u0648 \u062f\u0631 \u0627\u0639\u0644\u0627\u0646\u200c\u0647\u0627\u06cc \u067e\u0646\u0644 \u0645\u06cc\u200c\u0622\u06cc\u062f.", composer11, 6);
                composer11.startReplaceableGroup(-789369876);
                AlertHandler alertHandler = (AlertHandler) obj4;
                // The RefreshAction is rebuilt only when the AlertHandler instance changes, and it
                // also receives the MutableState from the second capture.
                boolean changed6 = composer11.changedInstance(alertHandler);
                Object rememberedValue8 = composer11.rememberedValue();
                if (changed6 || rememberedValue8 == alertsFlowSource) {
                    rememberedValue8 = new RefreshAction(alertHandler, (MutableState) obj5, 3);
                    composer11.updateRememberedValue(rememberedValue8);
                }
                Function0 function04 = (Function0) rememberedValue8;
                composer11.endGroup(false);
                // The outlined button runs the remembered RefreshAction and uses
                // ReportKeys.startDateKey as its content.
                ActionButton.ShowOutlined(function04, null, false, null, null, null, null, null, null, ReportKeys.startDateKey, composer11, 805306368, 510);
                break;
            }
            default: {
                ColumnScope Section6 = (ColumnScope) obj;
                Composer composer12 = (Composer) obj2;
                int intValue12 = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter("$this$Section", Section6);
                if ((intValue12 & 17) == 16 && composer12.isSkipping()) {
                    composer12.skipToGroupEnd();
                    break;
                }
                MutableState mutableState2 = (MutableState) obj5;
                // The stored selection is clamped to a valid index of the period list. For
                // example, a stored value of 7 with 3 periods gives index 2, and a value of -1
                // gives 0.
                int coerceInInt = RateHelpers.coerceInInt(((Number) mutableState2.getValue()).intValue(), 0, ((List) obj4).size() - 1);
                // The selector receives a separate copy of the period list.
                List copyOf = ListUtils.copyOf(CollectionUtils.copyCollection((Collection) obj4));
                Integer selected = coerceInInt;
                composer12.startReplaceableGroup(-2100251230);
                // The label mapper is keyed on the list instance, so a new list rebuilds it.
                boolean changed7 = composer12.changedInstance(obj4);
                Object rememberedValue9 = composer12.rememberedValue();
                if (changed7 || rememberedValue9 == alertsFlowSource) {
                    rememberedValue9 = new KeyToNameMapper(2, (List) obj4);
                    composer12.updateRememberedValue(rememberedValue9);
                }
                Function1 function13 = (Function1) rememberedValue9;
                // The setter slot has no key, so the StateSetter bound to the MutableState is
                // created once and reused.
                Object rememberedValue10 = HashUtils.rememberAfterGroup(composer12, false, -2100249756);
                if (rememberedValue10 == alertsFlowSource) {
                    rememberedValue10 = new StateSetter(14, (J.g0_2) mutableState2);
                    composer12.updateRememberedValue(rememberedValue10);
                }
                Function1 function14 = (Function1) rememberedValue10;
                composer12.endGroup(false);
                // The selector shows the clamped index and writes new choices through the setter
                // into the same MutableState that is read above.
                CommonUtils.LabeledSelector("\u0628\u0627\u0632\u0647", copyOf, selected, function13, function14, null, composer12, 24582, 32);
                // The period rows read the clamped index, so they always match the selection shown
                // by the selector, even when the stored value was out of range.
                JSONObject period = (JSONObject) ((List) obj4).get(coerceInInt);
                Formatter formatter7 = Formatter.INSTANCE;
                CommonUtils.LabeledValueRow("\u062e\u0648\u0627\u0646\u062f\u0646 \u0641\u0627\u06a9\u062a\u0648\u0631", formatter7.formatPrice(period.optDouble("scan")), false, 0L, composer12, 6, 12);
                CommonUtils.LabeledValueRow("\u062f\u0633\u062a\u06cc\u0627\u0631 \u062d\u0633\u0627\u0628\u062f\u0627\u0631", formatter7.formatPrice(period.optDouble("assistant")), false, 0L, composer12, 6, 12);
                CommonUtils.LabeledValueRow("\u067e\u06cc\u0627\u0645\u06a9 \u0627\u0637\u0644\u0627\u0639\u200c\u0631\u0633\u0627\u0646\u06cc", formatter7.formatPrice(period.optDouble("sms")), false, 0L, composer12, 6, 12);
                CommonUtils.LabeledValueRow("\u062e\u0631\u06cc\u062f \u067e\u0644\u0646", formatter7.formatPrice(period.optDouble("plan")), false, 0L, composer12, 6, 12);
                // The total row is emphasized. Each amount comes from optDouble on its key, so a
                // missing key yields NaN, which is passed to formatPrice.
                CommonUtils.LabeledValueRow("\u062c\u0645\u0639 \u0647\u0632\u06cc\u0646\u0647", formatter7.formatPrice(period.optDouble("total")), true, 0L, composer12, 390, 8);
                // The deposit row is tinted with the dark app color to set it apart from the cost
                // rows.
                CommonUtils.LabeledValueRow("\u0648\u0627\u0631\u06cc\u0632 \u0628\u0647 \u06a9\u06cc\u0641 \u067e\u0648\u0644", formatter7.formatPrice(period.optDouble("deposit")), false, AppColors.colorDark, composer12, 3078, 4);
                break;
            }
        }
        // Every case, including those that skip, returns Unit.
        return unit;
    }
}
