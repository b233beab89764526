/*
 * Composes the content of several buttons and one settings section, picking which one from an
 * integer index fixed at construction. Each of the sixteen shared instances holds an index, and
 * invoke3 switches on it. Fifteen branches draw one text label inside a button scope, and index 9
 * builds a voice section inside a column scope. That section reads shared state from
 * VoiceAssistant and TtsPlayer: continuous mode, speech rate, voice mode, install state, download
 * progress and status message. It keeps click handlers in the composer's remembered slots, and its
 * start and end group calls must stay paired in the order written.
 */
package app.onboarding;

import app.assistant.TtsPlayer;
import app.assistant.VoiceAssistant;
import app.base.Transform3;
import app.lookup.LayoutKt;
import app.settings.IndexedCallback;
import app.settings.StartupAction;
import collections.CollectionUtils;
import core.Pair;
import core.Unit;
import files.FileWalk;
import files.SequenceIterator;
import files.WalkDirection;
import app.format.Formatter;
import intrinsics.Checks;
import lambdas.ComposableLambdas;
import layout.ArrangementKt;
import layout.BoxKt;
import layout.ButtonScope;
import layout.ColumnKt;
import layout.ColumnMeasurePolicy;
import layout.ColumnScope;
import layout.SpacedArrangement;
import material.ActionButton;
import material.AppText;
import material.AppTypography;
import material.IndeterminateBar;
import material.LocalAppTypography;
import measure.BoxMeasurePolicy;
import node.ComposeNodeSetters;
import node.ComposeNodes;
import node.NodeFactoryRef;
import node.NodeUpdater;
import runtime.ComposeLayoutMeasure;
import runtime.Composer;
import runtime.ComposerDefaults;
import runtime.EmptyValue;
import runtime.StateFactory;
import sequences.FilterSequence;
import text.TextStyle;
import ui.Alignment;
import ui.BoxScope;
import ui.ComposedModifierKt;
import ui.Modifier;
import util.StringUtils;
import app.logic.RateHelpers;

import java.io.File;
import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * One class serves as many content lambdas. Its index alone chooses what invoke3 composes, so two
 * instances with the same index render the same thing.
 */
public final class ButtonContentSwitch implements Transform3 {

    /**
     * The shared instances below cover indices 0 to 15. The default branch serves 15 and any
     * larger index, so a new variant needs its own case ahead of default. Each is named after the
     * key of the composable lambda that wraps it (N for a minus sign).
     */
    public static final ButtonContentSwitch CONTENT = new ButtonContentSwitch(0);
    public static final ButtonContentSwitch contentN829070459 = new ButtonContentSwitch(1);
    public static final ButtonContentSwitch contentN55168617 = new ButtonContentSwitch(2);
    public static final ButtonContentSwitch content690012029 = new ButtonContentSwitch(3);
    public static final ButtonContentSwitch contentN1048795113 = new ButtonContentSwitch(4);
    public static final ButtonContentSwitch content1665656226 = new ButtonContentSwitch(5);
    public static final ButtonContentSwitch contentN534236725 = new ButtonContentSwitch(6);
    public static final ButtonContentSwitch content1123539392 = new ButtonContentSwitch(7);
    public static final ButtonContentSwitch content805531449 = new ButtonContentSwitch(8);
    public static final ButtonContentSwitch content673198287 = new ButtonContentSwitch(9);
    public static final ButtonContentSwitch contentN1796073815 = new ButtonContentSwitch(10);
    public static final ButtonContentSwitch content1410086988 = new ButtonContentSwitch(11);
    public static final ButtonContentSwitch contentN483666748 = new ButtonContentSwitch(12);
    public static final ButtonContentSwitch contentN1352365878 = new ButtonContentSwitch(13);
    public static final ButtonContentSwitch contentN12237841 = new ButtonContentSwitch(14);
    public static final ButtonContentSwitch content954857665 = new ButtonContentSwitch(15);
    /**
     * Chooses the invoke3 branch. It is set once and never reassigned, so an instance always
     * renders the same content.
     */
    public final int index;

    /**
     * Any int is accepted. Negative values fall through to the default branch just as values above
     * 14 do.
     */
    public ButtonContentSwitch(int i) {
        this.index = i;
    }

    // Each index renders one button label; index 9 renders the whole voice settings section.
    @Override
    public final Object invoke3(Object obj, Object obj2, Object obj3) {
        // Every branch, including the section and the skip paths, returns this same Unit value.
        kotlin.Unit unit = Unit.INSTANCE;
        // Each case casts obj to its scope type, obj2 to Composer and obj3 to Number. A caller
        // passing other types gets a ClassCastException at the first cast, before anything is
        // composed.
        switch (this.index) {
            case 0:
                ButtonScope ButtonScope = (ButtonScope) obj;
                Composer composer = (Composer) obj2;
                int intValue = ((Number) obj3).intValue();
                Checks.checkParameter("$this$OutlinedButton", ButtonScope);
                // Skips only when the flags masked with 17 equal 16 and the composer allows
                // skipping. For example, flags 16 with skipping on leaves the previous output in
                // place, while flags 17 gives 17 & 17 = 17, which differs from 16, so the label is
                // drawn.
                if ((intValue & 17) != 16 || !composer.getSkipping()) {
                    AppText.text("⇅ جابه\u200cجا", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
                } else {
                    // Skipping jumps past this group so the earlier text stays as it was without
                    // being recomposed.
                    composer.skipToGroupEnd();
                }
                return unit;
            // Same shape as case 0 but checked under the TextButton receiver name. Only the label
            // text differs.
            case 1:
                ButtonScope ButtonScope2 = (ButtonScope) obj;
                Composer composer2 = (Composer) obj2;
                int intValue2 = ((Number) obj3).intValue();
                Checks.checkParameter("$this$TextButton", ButtonScope2);
                if ((intValue2 & 17) != 16 || !composer2.getSkipping()) {
                    AppText.text("دانلود با مرورگر", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer2, 6, 0, 131070);
                } else {
                    composer2.skipToGroupEnd();
                }
                return unit;
            // The voice test label. ComposeSingletons.lambdaN55168617 is passed as button content
            // from case 9's action column below.
            case 2:
                ButtonScope ButtonScope3 = (ButtonScope) obj;
                Composer composer3 = (Composer) obj2;
                int intValue3 = ((Number) obj3).intValue();
                Checks.checkParameter("$this$OutlinedButton", ButtonScope3);
                if ((intValue3 & 17) != 16 || !composer3.getSkipping()) {
                    AppText.text("آزمایش صدا", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer3, 6, 0, 131070);
                } else {
                    composer3.skipToGroupEnd();
                }
                return unit;
            case 3:
                ButtonScope ButtonScope4 = (ButtonScope) obj;
                Composer composer4 = (Composer) obj2;
                int intValue4 = ((Number) obj3).intValue();
                Checks.checkParameter("$this$TextButton", ButtonScope4);
                if ((intValue4 & 17) != 16 || !composer4.getSkipping()) {
                    // Unlike the plain labels, this one passes the Dimens.muted colour and the
                    // caption style read from LocalAppTypography. The flags therefore change to
                    // 390 and the last mask to 65530, so those arguments are used instead of
                    // defaults.
                    AppText.text("تاریخچه", null, Dimens.muted, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, ((AppTypography) composer4.consume(LocalAppTypography.KEY)).caption, composer4, 390, 0, 65530);
                } else {
                    composer4.skipToGroupEnd();
                }
                return unit;
            case 4:
                ButtonScope ButtonScope5 = (ButtonScope) obj;
                Composer composer5 = (Composer) obj2;
                int intValue5 = ((Number) obj3).intValue();
                Checks.checkParameter("$this$TextButton", ButtonScope5);
                if ((intValue5 & 17) != 16 || !composer5.getSkipping()) {
                    AppText.text("توقف", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer5, 6, 0, 131070);
                } else {
                    composer5.skipToGroupEnd();
                }
                return unit;
            case 5:
                ButtonScope ButtonScope6 = (ButtonScope) obj;
                Composer composer6 = (Composer) obj2;
                int intValue6 = ((Number) obj3).intValue();
                Checks.checkParameter("$this$OutlinedButton", ButtonScope6);
                if ((intValue6 & 17) != 16 || !composer6.getSkipping()) {
                    AppText.text("آزمایش آفلاین", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer6, 6, 0, 131070);
                } else {
                    composer6.skipToGroupEnd();
                }
                return unit;
            case 6:
                ButtonScope ButtonScope7 = (ButtonScope) obj;
                Composer composer7 = (Composer) obj2;
                int intValue7 = ((Number) obj3).intValue();
                Checks.checkParameter("$this$TextButton", ButtonScope7);
                if ((intValue7 & 17) != 16 || !composer7.getSkipping()) {
                    AppText.text("حذف", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer7, 6, 0, 131070);
                } else {
                    composer7.skipToGroupEnd();
                }
                return unit;
            case 7:
                ButtonScope ButtonScope8 = (ButtonScope) obj;
                Composer composer8 = (Composer) obj2;
                int intValue8 = ((Number) obj3).intValue();
                Checks.checkParameter("$this$TextButton", ButtonScope8);
                if ((intValue8 & 17) != 16 || !composer8.getSkipping()) {
                    AppText.text("لغو", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer8, 6, 0, 131070);
                } else {
                    composer8.skipToGroupEnd();
                }
                return unit;
            case 8:
                ButtonScope ButtonScope9 = (ButtonScope) obj;
                Composer composer9 = (Composer) obj2;
                int intValue9 = ((Number) obj3).intValue();
                // The only branch checked under the Button receiver name. The label text asks to
                // fetch the offline voice.
                Checks.checkParameter("$this$Button", ButtonScope9);
                if ((intValue9 & 17) != 16 || !composer9.getSkipping()) {
                    AppText.text("دریافت صدای آفلاین", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer9, 6, 0, 131070);
                } else {
                    composer9.skipToGroupEnd();
                }
                return unit;
            case 9:
                ColumnScope columnScope = (ColumnScope) obj;
                Composer composer10 = (Composer) obj2;
                int intValue10 = ((Number) obj3).intValue();
                Checks.checkParameter("$this$Section", columnScope);
                // Before the skip test, the receiver's change bits are filled in when the caller
                // left bits 1 and 2 clear: 4 if the ColumnScope instance changed, else 2. Example:
                // flags 16 with an unchanged scope becomes 18, and 18 & 19 = 18, so it can skip.
                // With a changed scope it becomes 20, and 20 & 19 = 16, so it composes.
                if ((((intValue10 & 6) == 0 ? intValue10 | (composer10.changedInstance(columnScope) ? 4 : 2) : intValue10) & 19) != 18 || !composer10.getSkipping()) {
                    // The first layout node stacks the continuous-mode caption above the control
                    // that toggles it, using the default vertical arrangement.
                    ColumnMeasurePolicy columnMeasurePolicy = ColumnKt.measurePolicy(ArrangementKt.defaultVertical, Alignment.defaultHorizontal, composer10, 48);
                    // The key hash, locals and materialized modifier are read before the node
                    // starts. The setters below then apply exactly these values to it.
                    int keyHash = composer10.compoundKeyHash;
                    ComposeLayoutMeasure locals = composer10.currentLocals();
                    Modifier modifier = ComposedModifierKt.materialize(composer10, BoxScope.INSTANCE);
                    ComposeNodeSetters.INSTANCE.getClass();
                    NodeFactoryRef nodeFactory = ComposeNodes.factory;
                    // Opens a reusable layout node. A new node is created only while the composer
                    // is inserting; otherwise the existing node is reused, and the closing
                    // endGroup(true) ends it.
                    composer10.startReusableNode();
                    if (composer10.inserting) {
                        composer10.createNode(nodeFactory);
                    } else {
                        composer10.useNode();
                    }
                    // Measure policy, locals, composite hash and modifier are pushed to the node
                    // through its setters. StateFactory.update is given the new value each time.
                    StateFactory.update(composer10, columnMeasurePolicy, ComposeNodes.setMeasurePolicy);
                    StateFactory.update(composer10, locals, ComposeNodes.setLocals);
                    NodeUpdater setHash = ComposeNodes.setCompositeHash;
                    // Refresh the stored key hash when inserting or when it changed.
                    if (composer10.inserting || !Checks.areEqual(composer10.rememberedValue(), Integer.valueOf(keyHash))) {
                        LayoutKt.updateCompositeHash(keyHash, composer10, keyHash, setHash);
                    }
                    // The modifier is applied last, after the hash check, matching the order used
                    // for every node in this section.
                    StateFactory.update(composer10, modifier, ComposeNodes.setModifier);
                    BoxScope boxScope = BoxScope.INSTANCE;
                    // The caption fills the width of its column through fillWidth with fraction
                    // 1.0 and uses the label style from LocalAppTypography.
                    AppText.text("گفت\u200cوگوی پیوسته (پس از هر جواب دوباره گوش بده)", LayoutKt.fillWidth(boxScope, 1.0f), 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, ((AppTypography) composer10.consume(LocalAppTypography.KEY)).label, composer10, 6, 0, 65532);
                    // The value is read on every composition that is not skipped, so a change to
                    // continuous mode shows here the next time the section composes.
                    boolean booleanValue = ((Boolean) VoiceAssistant.continuousMode.getValue()).booleanValue();
                    // The toggle handler is remembered in its own keyed group. The same
                    // IndexedCallback instance is reused on every later composition instead of a
                    // new one being created each time.
                    composer10.startReplaceGroup(1461665951);
                    Object toggleHandler = composer10.rememberedValue();
                    EmptyValue empty = ComposerDefaults.EMPTY;
                    // EMPTY marks a slot that was never filled. Only then is a handler built and
                    // stored, so the handler is created once per slot lifetime.
                    if (toggleHandler == empty) {
                        toggleHandler = new IndexedCallback(15);
                        composer10.updateRememberedValue(toggleHandler);
                    }
                    composer10.endGroup(false);
                    // Called with the current mode and the remembered handler. The handler
                    // receives whatever value the control reports.
                    androidx.compose.material3.a_2.a(booleanValue, (Function1) toggleHandler, null, null, false, null, null, composer10, 48, 124);
                    // Closes the first layout node opened above, so the speed controls that follow
                    // become its siblings rather than its children.
                    composer10.endGroup(true);
                    // The second column spaces its children 6 apart and holds the speed caption
                    // and one button per speed option.
                    ColumnMeasurePolicy speedPolicy = ColumnKt.measurePolicy(new SpacedArrangement(6), Alignment.defaultHorizontal, composer10, 54);
                    int speedKeyHash = composer10.compoundKeyHash;
                    ComposeLayoutMeasure speedLocals = composer10.currentLocals();
                    Modifier modifier2 = ComposedModifierKt.materialize(composer10, boxScope);
                    composer10.startReusableNode();
                    if (composer10.inserting) {
                        composer10.createNode(nodeFactory);
                    } else {
                        composer10.useNode();
                    }
                    StateFactory.update(composer10, speedPolicy, ComposeNodes.setMeasurePolicy);
                    StateFactory.update(composer10, speedLocals, ComposeNodes.setLocals);
                    if (composer10.inserting || !Checks.areEqual(composer10.rememberedValue(), Integer.valueOf(speedKeyHash))) {
                        LayoutKt.updateCompositeHash(speedKeyHash, composer10, speedKeyHash, setHash);
                    }
                    StateFactory.update(composer10, modifier2, ComposeNodes.setModifier);
                    // A caption in label style heads the speed options, stretched across the
                    // column width.
                    AppText.text("سرعت صحبت", LayoutKt.fillWidth(boxScope, 1.0f), 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, ((AppTypography) composer10.consume(LocalAppTypography.KEY)).label, composer10, 6, 0, 65532);
                    // The loop gets its own replace group. The number of children composed inside
                    // it can then be tracked as a unit.
                    composer10.startReplaceGroup(1461680013);
                    // Three fixed options pair a rate with its label: 1.0 for normal, 1.15 for
                    // fast and 1.3 for very fast. Their order sets the order of the buttons.
                    for (Pair pair : (List<Pair>) CollectionUtils.listOf(new Pair[]{new Pair(Float.valueOf(1.0f), "عادی"), new Pair(Float.valueOf(1.15f), "تند"), new Pair(Float.valueOf(1.3f), "خیلی تند")})) {
                        float floatValue = ((Number) pair.first).floatValue();
                        String str = (String) pair.second;
                        // The speed matching the current rate is shown as the selected button.
                        if (Math.abs(TtsPlayer.speechRate() - floatValue) < 0.01f) {
                            // Selected and unselected buttons use different group keys. When a
                            // speed's selected state flips, its remembered action in one branch is
                            // kept apart from the other's.
                            composer10.startReplaceGroup(597125047);
                            composer10.startReplaceGroup(597125557);
                            // The action is rebuilt when this option's rate differs from the value
                            // recorded in the slot, or the slot is still EMPTY. Otherwise the
                            // remembered SpeechRateLambda is reused.
                            boolean changed = composer10.changedFloat(floatValue);
                            Object selectAction = composer10.rememberedValue();
                            if (changed || selectAction == empty) {
                                selectAction = new SpeechRateLambda(floatValue, 0);
                                composer10.updateRememberedValue(selectAction);
                            }
                            composer10.endGroup(false);
                            // A filled ActionButton marks the current speed. Its label comes from
                            // a ButtonContent built with the option text and variant 1.
                            ActionButton.filled((Function0) selectAction, null, false, null, null, null, null, null, null, ComposableLambdas.create(-1691070446, new ButtonContent(str, 1), composer10), composer10, 805306368, 510);
                            composer10.endGroup(false);
                        } else {
                            // The unselected branch mirrors the selected one but builds
                            // SpeechRateLambda and ButtonContent with variant 2 and draws an
                            // outlined button.
                            composer10.startReplaceGroup(597127726);
                            composer10.startReplaceGroup(597128484);
                            boolean changed2 = composer10.changedFloat(floatValue);
                            Object selectAction2 = composer10.rememberedValue();
                            if (changed2 || selectAction2 == empty) {
                                selectAction2 = new SpeechRateLambda(floatValue, 1);
                                composer10.updateRememberedValue(selectAction2);
                            }
                            composer10.endGroup(false);
                            ActionButton.outlined((Function0) selectAction2, null, false, null, null, null, null, null, null, ComposableLambdas.create(1928628391, new ButtonContent(str, 2), composer10), composer10, 805306368, 510);
                            composer10.endGroup(false);
                        }
                    }
                    // Ends the loop's group. The following endGroup(true) then closes the speed
                    // column node.
                    composer10.endGroup(false);
                    composer10.endGroup(true);
                    TextStyle noteStyle = ActionButton.typography(composer10).body;
                    // A note in the subtle colour and body style. It explains which voice is used
                    // depending on connectivity and that some speech services are charged to the
                    // wallet like the assistant.
                    AppText.text("صدای «لدا» روی سرور نمونه (داخل ایران) ساخته می\u200cشود. اگر اینترنت خارجی قطع باشد، سرور با صدای «مهتاب» می\u200cخواند؛ و اگر اینترنت گوشی کاملا\u064b قطع باشد، با «صدای آفلاین» زیر روی خود گوشی خوانده می\u200cشود. هزینه\u0654 تبدیل گفتار به متن و صدای «لدا» مثل هزینه\u0654 دستیار از کیف پول کم می\u200cشود؛ صدای «مهتاب» رایگان است.", null, ActionButton.colors(composer10).subtle, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, noteStyle, composer10, 6, 0, 65530);
                    // This spacing of 8 is shared by the actions column and, later, the
                    // installed-model column.
                    float spacing = 8;
                    // The third column holds the voice test button and, in sample voice mode only,
                    // a second plain button.
                    ColumnMeasurePolicy actionsPolicy = ColumnKt.measurePolicy(new SpacedArrangement(spacing), Alignment.defaultHorizontal, composer10, 54);
                    int actionsKeyHash = composer10.compoundKeyHash;
                    ComposeLayoutMeasure actionsLocals = composer10.currentLocals();
                    Modifier modifier3 = ComposedModifierKt.materialize(composer10, boxScope);
                    ComposeNodeSetters.INSTANCE.getClass();
                    NodeFactoryRef nodeFactory2 = ComposeNodes.factory;
                    composer10.startReusableNode();
                    if (composer10.inserting) {
                        composer10.createNode(nodeFactory2);
                    } else {
                        composer10.useNode();
                    }
                    StateFactory.update(composer10, actionsPolicy, ComposeNodes.setMeasurePolicy);
                    StateFactory.update(composer10, actionsLocals, ComposeNodes.setLocals);
                    NodeUpdater setHash2 = ComposeNodes.setCompositeHash;
                    if (composer10.inserting || !Checks.areEqual(composer10.rememberedValue(), Integer.valueOf(actionsKeyHash))) {
                        LayoutKt.updateCompositeHash(actionsKeyHash, composer10, actionsKeyHash, setHash2);
                    }
                    NodeUpdater setModifier = ComposeNodes.setModifier;
                    StateFactory.update(composer10, modifier3, setModifier);
                    // The test action is a StartupAction with argument 15, created once and then
                    // read back from its slot.
                    composer10.startReplaceGroup(1461712494);
                    Object previewAction = composer10.rememberedValue();
                    if (previewAction == empty) {
                        previewAction = new StartupAction(15);
                        composer10.updateRememberedValue(previewAction);
                    }
                    composer10.endGroup(false);
                    // The button's content comes from ComposeSingletons.lambdaN55168617 rather
                    // than from a lambda built on the spot.
                    ActionButton.outlined((Function0) previewAction, null, false, null, null, null, null, null, null, ComposeSingletons.lambdaN55168617, composer10, 805306374, 510);
                    composer10.startReplaceGroup(1461716311);
                    // The extra button is composed only when TtsPlayer.voiceMode() equals
                    // "sample". Its replace group is opened either way, so the group structure
                    // stays the same across both outcomes.
                    if (Checks.areEqual(TtsPlayer.voiceMode(), "sample")) {
                        composer10.startReplaceGroup(1461717936);
                        Object sampleAction = composer10.rememberedValue();
                        if (sampleAction == empty) {
                            sampleAction = new StartupAction(16);
                            composer10.updateRememberedValue(sampleAction);
                        }
                        composer10.endGroup(false);
                        // This plain button uses StartupAction 16 and
                        // ComposeSingletons.lambdaN1048795113 as its content.
                        ActionButton.plain((Function0) sampleAction, null, false, null, null, null, null, null, null, ComposeSingletons.lambdaN1048795113, composer10, 805306374);
                    }
                    composer10.endGroup(false);
                    // Closes the actions column node. The offline voice part below is composed
                    // directly in the section's column scope.
                    composer10.endGroup(true);
                    // RateHelpers.gap is called with 0 between the actions and the offline
                    // heading.
                    RateHelpers.gap(0, composer10);
                    AppText.text("صدای آفلاین روی گوشی", null, Dimens.accent, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, ActionButton.typography(composer10).heading, composer10, 390, 0, 65530);
                    // Progress is read once and used by both progress branches below. Its value
                    // only matters when the model is not installed.
                    float floatValue2 = ((Number) TtsPlayer.downloadProgress.getValue()).floatValue();
                    // Being installed wins over any progress value. Progress is checked only when
                    // TtsPlayer.isInstalled() is false.
                    if (TtsPlayer.isInstalled()) {
                        composer10.startReplaceGroup(-937079208);
                        // Sum the sizes of the installed model files.
                        File modelDir = TtsPlayer.modelDir();
                        // The walk starts at the model directory with a 0 argument and TOP_DOWN
                        // direction. It runs each time this branch composes.
                        FileWalk walk = new FileWalk(modelDir, 0, WalkDirection.TOP_DOWN);
                        // Only entries passing IndexedCallback 5 are counted. The true flag given
                        // to FilterSequence keeps matches rather than dropping them.
                        IndexedCallback fileFilter = new IndexedCallback(5);
                        FilterSequence sequence = new FilterSequence(walk, true, fileFilter);
                        SequenceIterator iterator = new SequenceIterator(sequence);
                        // With no matching files the total stays 0, and the text reports 0
                        // megabytes.
                        long totalBytes = 0;
                        while (iterator.hasNext()) {
                            // The size of each matching file is added as a long, so sizes beyond
                            // the int range do not overflow.
                            totalBytes += ((File) iterator.next()).length();
                        }
                        // Integer division by 1048576 rounds down to whole megabytes. For example,
                        // 104857599 bytes shows 99. The number goes through
                        // Formatter.localizeDigits before being joined into the text.
                        String installedText = StringUtils.concat("نصب است (", Formatter.localizeDigits(String.valueOf(totalBytes / 1048576)), " مگابایت).");
                        AppText.text(installedText, null, Dimens.muted, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, ((AppTypography) composer10.consume(LocalAppTypography.KEY)).body, composer10, 384, 0, 65530);
                        // A column aligned with Alignment.altHorizontal and spacing 8 holds the
                        // two buttons for an installed model.
                        ColumnMeasurePolicy installedPolicy = ColumnKt.measurePolicy(new SpacedArrangement(spacing), Alignment.altHorizontal, composer10, 6);
                        int installedKeyHash = composer10.compoundKeyHash;
                        ComposeLayoutMeasure installedLocals = composer10.currentLocals();
                        Modifier modifier4 = ComposedModifierKt.materialize(composer10, boxScope);
                        composer10.startReusableNode();
                        if (composer10.inserting) {
                            composer10.createNode(nodeFactory2);
                        } else {
                            composer10.useNode();
                        }
                        StateFactory.update(composer10, installedPolicy, ComposeNodes.setMeasurePolicy);
                        StateFactory.update(composer10, installedLocals, ComposeNodes.setLocals);
                        if (composer10.inserting || !Checks.areEqual(composer10.rememberedValue(), Integer.valueOf(installedKeyHash))) {
                            LayoutKt.updateCompositeHash(installedKeyHash, composer10, installedKeyHash, setHash2);
                        }
                        StateFactory.update(composer10, modifier4, setModifier);
                        // StartupAction 17 is remembered for the outlined button and StartupAction
                        // 18 for the plain one. Each is created only on first composition.
                        composer10.startReplaceGroup(1461737750);
                        Object installedAction = composer10.rememberedValue();
                        if (installedAction == empty) {
                            installedAction = new StartupAction(17);
                            composer10.updateRememberedValue(installedAction);
                        }
                        composer10.endGroup(false);
                        ActionButton.outlined((Function0) installedAction, null, false, null, null, null, null, null, null, ComposeSingletons.lambda1665656226, composer10, 805306374, 510);
                        composer10.startReplaceGroup(1461742774);
                        Object installedAction2 = composer10.rememberedValue();
                        if (installedAction2 == empty) {
                            installedAction2 = new StartupAction(18);
                            composer10.updateRememberedValue(installedAction2);
                        }
                        composer10.endGroup(false);
                        ActionButton.plain((Function0) installedAction2, null, false, null, null, null, null, null, null, ComposeSingletons.lambdaN534236725, composer10, 805306374);
                        // Closes the installed column node. The next endGroup(false) then closes
                        // the replace group opened for this branch.
                        composer10.endGroup(true);
                        composer10.endGroup(false);
                    } else if (floatValue2 >= 0.0f) {
                        composer10.startReplaceGroup(-936531097);
                        // Progress above 1 means the download is being verified and unpacked.
                        if (floatValue2 > 1.0f) {
                            composer10.startReplaceGroup(-936510389);
                            AppText.text("در حال بررسی و باز کردن…", null, Dimens.muted, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, ActionButton.typography(composer10).body, composer10, 390, 0, 65530);
                            IndeterminateBar.indeterminate(androidx.compose.foundation.layout.c_2.a, 0L, 0L, 0, 0.0f, composer10, 6);
                            composer10.endGroup(false);
                        } else {
                            composer10.startReplaceGroup(-936287561);
                            // The percent is truncated, not rounded: 0.427 gives 42 and 1.0 gives
                            // 100. That value also stays on this branch, since only values above 1
                            // switch to unpacking.
                            String progressText = StringUtils.concat("در حال دریافت… ", Formatter.localizeDigits(String.valueOf((int) (100 * floatValue2))), "٪");
                            AppText.text(progressText, null, Dimens.muted, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, ActionButton.typography(composer10).body, composer10, 384, 0, 65530);
                            composer10.startReplaceGroup(-445838362);
                            // A new progress supplier is remembered whenever the progress float
                            // changes, so the determinate bar reads the current value.
                            boolean changed3 = composer10.changedFloat(floatValue2);
                            Object progressSource = composer10.rememberedValue();
                            if (changed3 || progressSource == empty) {
                                progressSource = new SpeechRateLambda(floatValue2, 2);
                                composer10.updateRememberedValue(progressSource);
                            }
                            composer10.endGroup(false);
                            // The bar takes progress through the remembered SpeechRateLambda built
                            // with variant 2 rather than as a plain float.
                            IndeterminateBar.determinate((Function0) progressSource, androidx.compose.foundation.layout.c_2.a, 0L, 0L, 0, 0.0f, null, composer10, 48, 124);
                            composer10.startReplaceGroup(-445835529);
                            Object downloadingAction = composer10.rememberedValue();
                            if (downloadingAction == empty) {
                                // The plain button shown during the download runs StartupAction
                                // 19, remembered once like the others.
                                downloadingAction = new StartupAction(19);
                                composer10.updateRememberedValue(downloadingAction);
                            }
                            composer10.endGroup(false);
                            ActionButton.plain((Function0) downloadingAction, null, false, null, null, null, null, null, null, ComposeSingletons.lambda1123539392, composer10, 805306374);
                            composer10.endGroup(false);
                        }
                        // Closes the progress branch group whichever of the two inner cases ran.
                        composer10.endGroup(false);
                    } else {
                        // Idle state: neither installed nor downloading. It shows the description,
                        // any status message and the download button.
                        composer10.startReplaceGroup(-935876594);
                        // The size figure is a fixed "100" passed through localizeDigits, not a
                        // measured value.
                        String downloadText = StringUtils.concat("برای خواندن بدون هیچ اینترنتی. یک بار دریافت می\u200cشود (حدود ", Formatter.localizeDigits("100"), " مگابایت؛ بهتر است با وای\u200cفای). روی گوشی\u200cهای قدیمی\u200cتر کمی کندتر از صدای آنلاین است.");
                        TextStyle downloadStyle = ActionButton.typography(composer10).body;
                        AppText.text(downloadText, null, ActionButton.colors(composer10).subtle, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, downloadStyle, composer10, 0, 0, 65530);
                        // The status message is read from TtsPlayer.statusMessage on each
                        // composition and may be null.
                        String str2 = (String) TtsPlayer.statusMessage.getValue();
                        composer10.startReplaceGroup(-445817331);
                        // The message is drawn in Dimens.alert colour only when present. Its
                        // replace group still opens and closes either way.
                        if (str2 != null) {
                            AppText.text(str2, null, Dimens.alert, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, ActionButton.typography(composer10).body, composer10, 384, 0, 65530);
                        }
                        composer10.endGroup(false);
                        // A box with Alignment.defaultBox wraps the filled download button as a
                        // single child.
                        BoxMeasurePolicy boxPolicy = BoxKt.boxMeasurePolicy(Alignment.defaultBox, false);
                        int boxKeyHash = composer10.compoundKeyHash;
                        ComposeLayoutMeasure boxLocals = composer10.currentLocals();
                        Modifier modifier5 = ComposedModifierKt.materialize(composer10, boxScope);
                        composer10.startReusableNode();
                        if (composer10.inserting) {
                            composer10.createNode(nodeFactory2);
                        } else {
                            composer10.useNode();
                        }
                        StateFactory.update(composer10, boxPolicy, ComposeNodes.setMeasurePolicy);
                        StateFactory.update(composer10, boxLocals, ComposeNodes.setLocals);
                        if (composer10.inserting || !Checks.areEqual(composer10.rememberedValue(), Integer.valueOf(boxKeyHash))) {
                            LayoutKt.updateCompositeHash(boxKeyHash, composer10, boxKeyHash, setHash2);
                        }
                        StateFactory.update(composer10, modifier5, setModifier);
                        composer10.startReplaceGroup(1461785944);
                        Object downloadAction = composer10.rememberedValue();
                        if (downloadAction == empty) {
                            downloadAction = new StartupAction(20);
                            composer10.updateRememberedValue(downloadAction);
                        }
                        composer10.endGroup(false);
                        ActionButton.filled((Function0) downloadAction, null, false, null, null, null, null, null, null, ComposeSingletons.lambda805531449, composer10, 805306374, 510);
                        // Closes the box node, then the idle branch group, keeping the start and
                        // end calls paired.
                        composer10.endGroup(true);
                        composer10.endGroup(false);
                    }
                } else {
                    // Skipping here passes over the whole section, leaving every nested node and
                    // remembered handler from the last composition in place.
                    composer10.skipToGroupEnd();
                }
                return unit;
            // Same label text as case 7 under the same receiver name, but a separate instance and
            // index.
            case 10:
                ButtonScope ButtonScope10 = (ButtonScope) obj;
                Composer composer11 = (Composer) obj2;
                int intValue11 = ((Number) obj3).intValue();
                Checks.checkParameter("$this$TextButton", ButtonScope10);
                if ((intValue11 & 17) != 16 || !composer11.getSkipping()) {
                    AppText.text("لغو", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer11, 6, 0, 131070);
                } else {
                    composer11.skipToGroupEnd();
                }
                return unit;
            // Label for resuming the model download, in an outlined button scope.
            case 11:
                ButtonScope ButtonScope11 = (ButtonScope) obj;
                Composer composer12 = (Composer) obj2;
                int intValue12 = ((Number) obj3).intValue();
                Checks.checkParameter("$this$OutlinedButton", ButtonScope11);
                if ((intValue12 & 17) != 16 || !composer12.getSkipping()) {
                    AppText.text("ادامه\u0654 دریافت مدل", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer12, 6, 0, 131070);
                } else {
                    composer12.skipToGroupEnd();
                }
                return unit;
            // Label for clearing, in a text button scope.
            case 12:
                ButtonScope ButtonScope12 = (ButtonScope) obj;
                Composer composer13 = (Composer) obj2;
                int intValue13 = ((Number) obj3).intValue();
                Checks.checkParameter("$this$TextButton", ButtonScope12);
                if ((intValue13 & 17) != 16 || !composer13.getSkipping()) {
                    AppText.text("پاک کردن", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer13, 6, 0, 131070);
                } else {
                    composer13.skipToGroupEnd();
                }
                return unit;
            // Label for unrestricted battery use, in an outlined button scope.
            case 13:
                ButtonScope ButtonScope13 = (ButtonScope) obj;
                Composer composer14 = (Composer) obj2;
                int intValue14 = ((Number) obj3).intValue();
                Checks.checkParameter("$this$OutlinedButton", ButtonScope13);
                if ((intValue14 & 17) != 16 || !composer14.getSkipping()) {
                    AppText.text("باتری بی\u200cمحدودیت", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer14, 6, 0, 131070);
                } else {
                    composer14.skipToGroupEnd();
                }
                return unit;
            // Label for opening the app settings, in an outlined button scope.
            case 14:
                ButtonScope ButtonScope14 = (ButtonScope) obj;
                Composer composer15 = (Composer) obj2;
                int intValue15 = ((Number) obj3).intValue();
                Checks.checkParameter("$this$OutlinedButton", ButtonScope14);
                if ((intValue15 & 17) != 16 || !composer15.getSkipping()) {
                    AppText.text("تنظیمات برنامه", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer15, 6, 0, 131070);
                } else {
                    composer15.skipToGroupEnd();
                }
                return unit;
            // Reached for index 15 and for every index outside 0 to 14, so an unknown index
            // silently renders this label.
            default:
                ButtonScope ButtonScope15 = (ButtonScope) obj;
                Composer composer16 = (Composer) obj2;
                int intValue16 = ((Number) obj3).intValue();
                Checks.checkParameter("$this$OutlinedButton", ButtonScope15);
                // Label for automatic start, drawn with default style and colour like the other
                // plain labels.
                if ((intValue16 & 17) != 16 || !composer16.getSkipping()) {
                    AppText.text("شروع خودکار", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer16, 6, 0, 131070);
                } else {
                    composer16.skipToGroupEnd();
                }
                return unit;
        }
    }
}
