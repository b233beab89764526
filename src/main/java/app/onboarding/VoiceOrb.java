/*
 * Draws the voice assistant's orb control, a per-item speak button and a section header through a
 * Compose-style composer, and turns SVG path strings into the 24-by-24 icons the orb uses. The orb
 * reads shared state held elsewhere: VoiceAssistant's state, busy flag and error message,
 * AssistantChat's pending-reply flag and PcmReader's input level. The speak button reads
 * TtsPlayer's enabled flag and current text. Each composable opens a restart group, then either
 * skips when its inputs are unchanged or emits content, and finally closes the group and stores a
 * lambda holding its arguments so it can be run again. The three icon constants are parsed once,
 * when the class initializes.
 */
package app.onboarding;

import activity.ActivityLauncher;

import android.content.Context;

import androidx.compose.foundation.a_2;
import androidx.compose.foundation.layout.FillElement;
import androidx.compose.foundation.layout.b_2;
import androidx.compose.foundation.layout.c_2;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import animation.AnimateAsState;
import animation.AnimatedFloat;
import animation.AnimationKt;
import animation.InfiniteRepeatableSpec;
import animation.InfiniteTransition;

import app.assistant.AssistantChat;
import app.assistant.PcmReader;
import app.assistant.TtsPlayer;
import app.assistant.VoiceAssistant;
import app.assistant.VoiceState;

import checks.Checks;

import collections.CollectionUtils;

import app.common.CommonUtils;

import contract.ActivityContract;

import errors.UnmatchedBranchException;

import graphics.Brush;
import graphics.ColorFactory;
import graphics.ColorValue;
import graphics.RadialGradient;
import graphics.SolidColor;

import helpers.ComposeHelpers;

import interaction.MutableInteractionSource;

import lambdas.ComposableLambdas;

import layout.Arrangements;
import layout.BoxKt;
import layout.ColumnKt;
import layout.ColumnMeasurePolicy;
import layout.HorizontalArrangement;
import layout.RowKt;
import layout.RowMeasurePolicy;
import layout.SpacedArrangement;

import material.IconButtonKt;
import material.IconKt;
import material.ProgressIndicatorKt;
import material.TextKt;
import material.Typography;
import material.TypographyKt;

import measure.MeasurePolicy;

import modifiers.DrawModifiers;

import node.NodeFactory;
import node.NodeSetter;
import node.NodeSetters;
import node.UiNode;

import runtime.Composer;
import runtime.ComposerDefaults;
import runtime.CompositionLocalMap;
import runtime.MutableState;
import runtime.RecomposeScope;
import runtime.RuntimeKt;
import runtime.RuntimeMarker;
import runtime.SnapshotState;
import runtime.State;

import shape.Shapes;

import text.TextStyle;

import textstyle.TextAlignment;

import ui.Alignment;
import ui.Alignments;
import ui.ComposedModifierKt;
import ui.HorizontalAlignment;
import ui.Modifier;
import ui.ModifierCompanion;
import ui.VerticalAlignment;

import vector.ArcTo;
import vector.CurveTo;
import vector.FloatTables;
import vector.HorizontalTo;
import vector.ImageVector;
import vector.ImageVectorBuilder;
import vector.LineTo;
import vector.MoveTo;
import vector.PathNodes;
import vector.QuadTo;
import vector.ReflectiveCurveTo;
import vector.ReflectiveQuadTo;
import vector.RelativeArcTo;
import vector.RelativeCurveTo;
import vector.RelativeHorizontalTo;
import vector.RelativeLineTo;
import vector.RelativeMoveTo;
import path.RelativeQuadTo;
import path.RelativeReflectiveCurveTo;
import path.RelativeReflectiveQuadTo;
import vector.RelativeVerticalTo;
import vector.VerticalTo;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * Abstract and fully static, so callers use its members without creating an instance.
 */
public abstract class VoiceOrb {
    /**
     * Parsed once at class initialization. A command letter that parsePathData does not support
     * would throw IllegalArgumentException there, and class initialization would fail.
     */
    public static final ImageVector SpeakerIcon = parsePathData("speaker",
            "M3,9v6h4l5,5V4L7,9H3zM16.5,12c0,-1.77 -1.02,-3.29 -2.5,-4.03v8.05c1.48,-0.73 2.5,-2.25 2.5,-4.02zM14,3.23v2.06c2.89,0.86 5,3.54 5,6.71s-2.11,5.85 -5,6.71v2.06c4.01,-0.91 7,-4.49 7,-8.77s-2.99,-7.86 -7,-8.77z");
    /**
     * Traced through parsePathData: M gives MoveTo(6,6), h gives RelativeHorizontalTo(12), v gives
     * RelativeVerticalTo(12), H gives HorizontalTo(6) and z gives Close, which makes one closed
     * square subpath.
     */
    public static final ImageVector StopIcon = parsePathData("stop", "M6,6h12v12H6z");
    /**
     * Shown inside the orb whenever the displayed state's ordinal is neither 2 nor 3. The capital
     * S in its path becomes a ReflectiveCurveTo node.
     */
    public static final ImageVector MicIcon = parsePathData("mic",
            "M12,14c1.66,0 2.99,-1.34 2.99,-3L15,5c0,-1.66 -1.34,-3 -3,-3S9,3.34 9,5v6c0,1.66 1.34,3 3,3zM17.3,11c0,3 -2.54,5.1 -5.3,5.1S6.7,14 6.7,11L5,11c0,3.41 2.72,6.23 6,6.72L11,21h2v-3.28c3.28,-0.48 6,-3.3 6,-6.72h-1.7z");

    /**
     * Renders a small icon button for the item identified by id, and only while
     * TtsPlayer.ttsEnabled is true. Bits in changed tell which arguments the caller already knows
     * to be stable. When id and text are unchanged and the composer allows skipping, the whole
     * body is skipped. On a full run, the passed modifier and color are replaced by the default
     * modifier and AppColors.accent, and those replacements are what the restart block captures.
     */
    public static final void ActionButton(String id, Function0 text, V.q_2 modifier, long color, Composer composer, int changed) {
        Checks.checkNotNullParameter("id", id);
        Checks.checkNotNullParameter("text", text);
        composer.startRestartGroup(-1068343177);
        int dirty;
        // If the caller gave no verdict for id in the low bits, the composer is asked, and the
        // result is recorded as 4 for changed or 2 for unchanged.
        if ((changed & 6) == 0) {
            dirty = changed | (composer.changed(id) ? 4 : 2);
        } else {
            dirty = changed;
        }
        // The 0x30 bits are handled the same way for the text lambda, with 32 for changed and 16
        // for unchanged. 0xd80 is ORed in for the remaining parameters, so they always count as
        // unchanged in the skip test below.
        int dirty2 = ((changed & 0x30) == 0 ? dirty | (composer.changedInstance(text) ? 32 : 16) : dirty) | 0xd80;
        V.q_2 modifier2;
        // Worked case: id unchanged (2), text unchanged (16) and the forced 0xd80 bits give dirty2
        // & 0x493 = 0x492 = 1170, so the previous output is kept. A changed id sets 4 instead of
        // 2, and a changed text sets 32 instead of 16; either one breaks the match.
        if ((dirty2 & 0x493) == 1170 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            modifier2 = modifier;
        } else {
            ModifierCompanion defaultModifier = ModifierCompanion.INSTANCE;
            // Overwrites the color argument, so on this path both the button content and the
            // restart block use the accent color.
            color = AppColors.accent;
            TtsPlayer ttsPlayer = TtsPlayer.INSTANCE;
            // Without text-to-speech the button is not shown
            if (!(Boolean) TtsPlayer.ttsEnabled.getValue()) {
                // Returning early still closes the restart group and stores a restart block with
                // variant 0. This keeps the group balanced and lets this function run again on a
                // later recomposition.
                RecomposeScope recomposeScope = composer.endRestartGroup();
                if (recomposeScope != null) {
                    recomposeScope.block = new ContentLambda(id, text, defaultModifier, color, changed, 0);
                }
                return;
            }
            // True when the player's current text equals this id. It is handed to the icon
            // content, so the content knows whether this item is the one the player currently
            // holds.
            boolean zAreEqual = Checks.areEqual(TtsPlayer.getCurrentText(), id);
            composer.startReplaceGroup(-996176048);
            // The click handler is rebuilt when text changed (0x70 bits equal 32), when id changed
            // (0xe bits equal 4), or on first composition, when the slot still holds the Empty
            // marker. Otherwise the remembered instance is reused, so IconButton receives the same
            // lambda object.
            int invalid = ((dirty2 & 0x70) == 32 ? 1 : 0) | ((dirty2 & 0xe) != 4 ? 0 : 1);
            Object objRememberedValue = composer.rememberedValue();
            if (invalid != 0 || objRememberedValue == ComposerDefaults.Empty) {
                objRememberedValue = new MultiActionRunner(6, text, id, false);
                composer.updateRememberedValue(objRememberedValue);
            }
            Function0 function0 = (Function0) objRememberedValue;
            // Closes the replace group around the remembered handler. It must be closed before the
            // button is emitted, or the slot groups would be misnested.
            composer.end(false);
            // The content lambda is remembered under a fixed key, so its identity survives
            // recompositions while it receives the current color and the is-current flag.
            IconButtonKt.IconButton(function0, c_2.j(defaultModifier, 36), false, null, null,
                    ComposableLambdas.rememberComposableLambda(-475644422, new SoundStatusContent(color, zAreEqual), composer), composer, 196608, 28);
            modifier2 = defaultModifier;
        }
        // Registers the restart block with variant 1, the effective modifier and color, and the
        // original changed bits, so a recomposition re-enters with the same values.
        RecomposeScope recomposeScope2 = composer.endRestartGroup();
        if (recomposeScope2 != null) {
            recomposeScope2.block = new ContentLambda(id, text, modifier2, color, changed, 1);
        }
    }

    /**
     * Emits a column containing a row of three controls followed by a status caption. The row
     * holds the attach button, the orb, and a right-side button or spacer. A displayed state
     * derived from VoiceAssistant.state drives the orb's scale, its ring, its brush, its icon and
     * the caption. onAttach must be non-null. onSecondaryAction may be null; a spacer then takes
     * its place unless the assistant is busy.
     */
    public static final void drawOrb(Function0 onAttach, Function0 onSecondaryAction, Composer composer, int changed) {
        Checks.checkNotNullParameter("onAttach", onAttach);
        composer.startRestartGroup(1827219095);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changedInstance(onAttach) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        // onSecondaryAction's change bits go into the 0x30 range: 32 for changed and 16 for
        // unchanged.
        int dirty2 = (changed & 0x30) == 0 ? dirty | (composer.changedInstance(onSecondaryAction) ? 32 : 16) : dirty;
        // dirty2 & 0x13 equals 18 only when onAttach is reported unchanged (2), onSecondaryAction
        // is reported unchanged (16) and bit 0x1 is clear. Only then can the whole body be
        // skipped.
        if ((dirty2 & 0x13) == 18 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // The context comes from the composition local. It keys both the permission result
            // handler and the orb click handler below, so a new context instance rebuilds both.
            Context context = (Context) composer.consume(AndroidCompositionLocals_androidKt.b);
            composer.startReplaceGroup(99891384);
            Object rememberedState = composer.rememberedValue();
            RuntimeMarker empty = ComposerDefaults.Empty;
            // The denied flag is created once with structural equality and survives
            // recompositions. It starts false and is shared with the result handler built below
            // and with the caption logic at the end.
            if (rememberedState == empty) {
                rememberedState = RuntimeKt.mutableStateOf(Boolean.FALSE, RuntimeMarker.structuralPolicy);
                composer.updateRememberedValue(rememberedState);
            }
            MutableState permissionDenied = (MutableState) rememberedState;
            composer.end(false);
            // A new contract object is built on every composition. The launcher itself is obtained
            // through CommonUtils.rememberLauncher together with the remembered result handler.
            ActivityContract contract = new ActivityContract(3);
            composer.startReplaceGroup(99898241);
            boolean contextChanged = composer.changedInstance(context);
            Object rememberedHandler = composer.rememberedValue();
            // The result handler is rebuilt only when the context instance changes or on first
            // composition.
            if (contextChanged || rememberedHandler == empty) {
                rememberedHandler = new PermissionLambda(context, permissionDenied, 0);
                composer.updateRememberedValue(rememberedHandler);
            }
            Function1 onResult = (Function1) rememberedHandler;
            composer.end(false);
            // The launcher is later captured by the orb's click handler, which is rebuilt whenever
            // either the context or the launcher changes.
            ActivityLauncher launcher = CommonUtils.rememberLauncher(contract, onResult, composer, 0);
            VoiceAssistant assistant = VoiceAssistant.INSTANCE;
            SnapshotState stateHolder = VoiceAssistant.state;
            VoiceState current = (VoiceState) stateHolder.getValue();
            VoiceState idle = VoiceState.Idle;
            // shown is the state that the whole UI renders. It differs from the assistant's own
            // state only in the idle-with-pending-reply case.
            VoiceState shown;
            // An idle assistant still shows "thinking" while a reply is pending
            if (current == idle) {
                AssistantChat chat = AssistantChat.INSTANCE;
                if (AssistantChat.isWaitingForReply()) {
                    shown = VoiceState.Thinking;
                } else {
                    shown = (VoiceState) stateHolder.getValue();
                }
            } else {
                shown = (VoiceState) stateHolder.getValue();
            }
            // One infinite transition drives three float animations: wave from 1.0 to 1.1 over 520
            // ms, breath from 0.96 to 1.04 over 1300 ms, and ring from 0 to 1 over 1600 ms. All
            // three are created in every state, but only those the current state needs are read.
            InfiniteTransition transition = AnimationKt.rememberInfiniteTransition("orb", composer, 0);
            InfiniteRepeatableSpec waveSpec = AnimationKt.infiniteRepeatable(AnimationKt.tween(520, 0, null, 6), 2, 4);
            State deniedState = permissionDenied;
            AnimatedFloat wave = AnimationKt.animateFloat(transition, 1.0F, 1.1F, waveSpec, "wave", composer, 29112, 0);
            AnimatedFloat breath = AnimationKt.animateFloat(transition, 0.96F, 1.04F,
                    AnimationKt.infiniteRepeatable(AnimationKt.tween(1300, 0, null, 6), 2, 4), "breath", composer, 29112, 0);
            AnimatedFloat ring = AnimationKt.animateFloat(transition, 0.0F, 1.0F,
                    AnimationKt.infiniteRepeatable(AnimationKt.tween(1600, 0, null, 6), 0, 6), "ring", composer, 29112, 0);
            VoiceState listening = VoiceState.Listening;
            float targetLevel;
            // The target follows the microphone level only while listening. In every other state
            // the target is 0, so the animated level moves back toward 0 instead of holding its
            // last value.
            if (shown == listening) {
                PcmReader reader = PcmReader.INSTANCE;
                targetLevel = PcmReader.level.getFloatValue();
            } else {
                targetLevel = 0.0F;
            }
            // The level is animated toward targetLevel rather than used directly, which smooths
            // sudden changes in the input level before they reach the orb's scale.
            State level = AnimateAsState.animateFloatAsState(targetLevel, null, "level", composer, 3072, 22);
            // Worked values: ordinal 1 with level 0.5 gives 0.5 * 0.3 + 1 = 1.15. Ordinal 2 takes
            // breath (0.96 to 1.04), ordinal 3 takes wave (1.0 to 1.1), and any other ordinal
            // keeps the scale at 1.0.
            int ordinal = shown.ordinal();
            // Listening follows the input level, thinking breathes, speaking pulses
            float scale = ordinal != 1
                    ? ordinal != 2 ? ordinal != 3 ? 1.0F : ((Number) wave.valueState.getValue()).floatValue()
                    : ((Number) breath.valueState.getValue()).floatValue() : ((Number) level.getValue()).floatValue() * 0.3F + 1.0F;
            ModifierCompanion modifier = ModifierCompanion.INSTANCE;
            FillElement fillWidth = c_2.a;
            // spacing is used twice: in the column's modifier and as the gap between the column's
            // children, which are centered horizontally.
            float spacing = 4;
            Modifier columnModifier = b_2.h(fillWidth, 12, spacing);
            HorizontalAlignment centerHorizontally = Alignments.centerHorizontally;
            HorizontalArrangement startArrangement = Arrangements.start;
            ColumnMeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(new SpacedArrangement(spacing), centerHorizontally, composer, 54);
            int columnKeyHash = composer.compoundKeyHash;
            CompositionLocalMap columnLocals = composer.currentLocalMap();
            Modifier columnMaterialized = ComposedModifierKt.materialize(composer, columnModifier);
            UiNode.Companion.getClass();
            NodeFactory constructor = NodeSetters.constructor;
            // Emits the column node in place. On first composition (inserting) a node is created,
            // otherwise the existing one is reused. In both cases the measure policy, composition
            // locals and modifier are written afterwards. The same sequence repeats below for the
            // row, the orb area and the orb.
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            NodeSetter setMeasurePolicy = NodeSetters.setMeasurePolicy;
            RuntimeKt.set(composer, columnPolicy, setMeasurePolicy);
            NodeSetter setCompositionLocals = NodeSetters.setCompositionLocals;
            RuntimeKt.set(composer, columnLocals, setCompositionLocals);
            NodeSetter setKeyHash = NodeSetters.setKeyHash;
            // The compound key hash is written only on insertion or when it no longer matches the
            // remembered value, which avoids rewriting it on every recomposition.
            if (composer.inserting || !Checks.areEqual(composer.rememberedValue(), columnKeyHash)) {
                ComposeHelpers.applyKeyHash(columnKeyHash, composer, columnKeyHash, setKeyHash);
            }
            NodeSetter setModifier = NodeSetters.setModifier;
            RuntimeKt.set(composer, columnMaterialized, setModifier);
            VerticalAlignment centerVertically = Alignments.centerVertically;
            // The row uses spaceBetween and vertical centering, so its three children sit at the
            // start, the middle and the end across the full width.
            RowMeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(Arrangements.spaceBetween, centerVertically, composer, 54);
            int rowKeyHash = composer.compoundKeyHash;
            CompositionLocalMap rowLocals = composer.currentLocalMap();
            Modifier rowMaterialized = ComposedModifierKt.materialize(composer, fillWidth);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            RuntimeKt.set(composer, rowPolicy, setMeasurePolicy);
            RuntimeKt.set(composer, rowLocals, setCompositionLocals);
            if (composer.inserting || !Checks.areEqual(composer.rememberedValue(), rowKeyHash)) {
                ComposeHelpers.applyKeyHash(rowKeyHash, composer, rowKeyHash, setKeyHash);
            }
            RuntimeKt.set(composer, rowMaterialized, setModifier);
            // First row child: the attach button. It receives onAttach's own change bits (dirty2 &
            // 0xe), so it can skip independently.
            IconButtonKt.IconButton(onAttach, null, false, null, null, VoiceOrbLambdas.attachButtonContent, composer, dirty2 & 0xe | 0x30000, 30);
            Modifier orbAreaModifier = c_2.j(modifier, 150);
            Alignment center = Alignments.center;
            // The orb area is a center-aligned box. It stacks the optional ring behind the orb,
            // because later children of a box are drawn over earlier ones.
            MeasurePolicy orbAreaPolicy = BoxKt.boxMeasurePolicy(center, false);
            int orbAreaKeyHash = composer.compoundKeyHash;
            CompositionLocalMap orbAreaLocals = composer.currentLocalMap();
            Modifier orbAreaMaterialized = ComposedModifierKt.materialize(composer, orbAreaModifier);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            RuntimeKt.set(composer, orbAreaPolicy, setMeasurePolicy);
            RuntimeKt.set(composer, orbAreaLocals, setCompositionLocals);
            if (composer.inserting || !Checks.areEqual(composer.rememberedValue(), orbAreaKeyHash)) {
                ComposeHelpers.applyKeyHash(orbAreaKeyHash, composer, orbAreaKeyHash, setKeyHash);
            }
            RuntimeKt.set(composer, orbAreaMaterialized, setModifier);
            // The ring has its own replace group, so the ring appearing or disappearing does not
            // shift the slots of the orb that follows.
            composer.startReplaceGroup(-2136997359);
            // Expanding, fading ring while listening or speaking
            if (shown == listening || shown == VoiceState.Speaking) {
                // Worked: with ring at 0.4, the ring is scaled by 1 + 0.4 * 0.25 = 1.1 and tinted
                // with the accent at alpha 0.18 * 0.6 = 0.108. Over each cycle it grows from 1.0
                // to 1.25 while fading from 0.18 to 0.
                BoxKt.Box(a_2.b(DrawModifiers.scale(c_2.j(modifier, 118),
                        ((Number) ring.valueState.getValue()).floatValue() * 0.25F + 1.0F),
                        ColorValue.withAlpha(AppColors.accent, 0.18F * (1.0F - ((Number) ring.valueState.getValue()).floatValue())), Shapes.circle), composer, 0);
            }
            composer.end(false);
            // The orb gets the scale chosen above. Since it comes after the ring in the same box,
            // it is drawn on top of the ring.
            Modifier orbModifier = DrawModifiers.scale(c_2.j(modifier, 112), scale);
            Brush brush;
            // Idle uses the shared idle brush. Every other displayed state uses a radial gradient
            // through three stops: a fixed color, the accent and the highlight.
            if (shown == idle) {
                brush = AppColors.idleBrush();
            } else {
                long startColor = ColorFactory.fromArgb(4294941269L);
                ColorValue first = new ColorValue(startColor);
                long middleColor = AppColors.accent;
                ColorValue middle = new ColorValue(middleColor);
                long endColor = AppColors.highlight;
                List colors = CollectionUtils.listOf(new ColorValue[]{first, middle, new ColorValue(endColor)});
                brush = new RadialGradient(colors, 9205357640488583168L, Float.POSITIVE_INFINITY, 0);
            }
            Modifier orbBackground = a_2.a(orbModifier, brush, Shapes.circle, 4);
            composer.startReplaceGroup(-2136971331);
            // The click handler is rebuilt when either the context or the launcher changes, so it
            // always holds the current launcher.
            boolean clickChanged = composer.changedInstance(context) | composer.changedInstance(launcher);
            Object rememberedClick = composer.rememberedValue();
            if (clickChanged || rememberedClick == empty) {
                rememberedClick = new MultiActionRunner(5, context, launcher, false);
                composer.updateRememberedValue(rememberedClick);
            }
            Function0 onOrbClick = (Function0) rememberedClick;
            composer.end(false);
            composer.startReplaceGroup(526887259);
            composer.startReplaceGroup(1964492966);
            // The interaction source is created once and kept across recompositions. It is passed
            // together with onOrbClick and the orb's background modifier.
            Object rememberedSource = composer.rememberedValue();
            if (rememberedSource == empty) {
                rememberedSource = new MutableInteractionSource();
                composer.updateRememberedValue(rememberedSource);
            }
            MutableInteractionSource interactionSource = (MutableInteractionSource) rememberedSource;
            composer.end(false);
            Modifier orbClickable = a_2.c(orbBackground, interactionSource, null, false, null, onOrbClick, 28);
            composer.end(false);
            MeasurePolicy orbPolicy = BoxKt.boxMeasurePolicy(center, false);
            int orbKeyHash = composer.compoundKeyHash;
            CompositionLocalMap orbLocals = composer.currentLocalMap();
            Modifier orbMaterialized = ComposedModifierKt.materialize(composer, orbClickable);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            RuntimeKt.set(composer, orbPolicy, setMeasurePolicy);
            RuntimeKt.set(composer, orbLocals, setCompositionLocals);
            if (composer.inserting || !Checks.areEqual(composer.rememberedValue(), orbKeyHash)) {
                ComposeHelpers.applyKeyHash(orbKeyHash, composer, orbKeyHash, setKeyHash);
            }
            RuntimeKt.set(composer, orbMaterialized, setModifier);
            // The icon inside the orb depends on the ordinal: 2 shows a white circular progress
            // indicator at 0.9 alpha, 3 shows StopIcon, and any other ordinal shows MicIcon. Each
            // branch has its own replace group key.
            int iconOrdinal = shown.ordinal();
            if (iconOrdinal != 2) {
                if (iconOrdinal != 3) {
                    composer.startReplaceGroup(-1640307403);
                    long tint = ColorValue.WHITE;
                    Modifier iconModifier = c_2.j(modifier, 46);
                    IconKt.Icon(MicIcon, "\u0635\u062d\u0628\u062a \u0628\u0627 \u062f\u0633\u062a\u06cc\u0627\u0631", iconModifier, tint,
                            composer, 3510, 0);
                    composer.end(false);
                } else {
                    composer.startReplaceGroup(-1640418662);
                    long tint = ColorValue.WHITE;
                    Modifier iconModifier = c_2.j(modifier, 34);
                    IconKt.Icon(StopIcon, "\u0642\u0637\u0639 \u062c\u0648\u0627\u0628", iconModifier, tint, composer, 3510, 0);
                    composer.end(false);
                }
            } else {
                composer.startReplaceGroup(-1640575522);
                ProgressIndicatorKt.CircularProgressIndicator(c_2.j(modifier, 40), ColorValue.withAlpha(ColorValue.WHITE, 0.9F), 3, 0L, 0, composer, 438,
                        24);
                composer.end(false);
            }
            // These two end(true) calls close the orb node and then the orb-area node, in that
            // order. The row stays open for its third child.
            composer.end(true);
            composer.end(true);
            // Third row child. While the assistant reports busy, a stop button takes this place.
            // Its handler takes no inputs, so it is remembered once with no keys.
            if (VoiceAssistant.isBusy()) {
                composer.startReplaceGroup(-1924250559);
                composer.startReplaceGroup(-1924250003);
                Object rememberedStop = composer.rememberedValue();
                if (rememberedStop == empty) {
                    rememberedStop = new ActionRunner(8);
                    composer.updateRememberedValue(rememberedStop);
                }
                Function0 onStop = (Function0) rememberedStop;
                composer.end(false);
                IconButtonKt.IconButton(onStop, null, false, null, null, VoiceOrbLambdas.stopButtonContent, composer, 196614, 30);
                composer.end(false);
            } else if (onSecondaryAction != null) {
                composer.startReplaceGroup(-1924245075);
                IconButtonKt.FilledIconButton(onSecondaryAction, null, false, null, null, null, null, null, null, VoiceOrbLambdas.secondaryButtonContent, composer,
                        dirty2 >> 3 & 0xe | 0x30000000);
                composer.end(false);
            } else {
                // With neither a busy state nor a secondary action, an empty box fills the third
                // place. The row then still has three children, and spaceBetween keeps the orb
                // between two side items.
                composer.startReplaceGroup(-1924240716);
                BoxKt.Box(c_2.j(modifier, 48), composer, 6);
                composer.end(false);
            }
            // Closes the row. The caption below is the column's second child.
            composer.end(true);
            // The caption depends on the ordinal: 1, 2 and 3 get fixed strings. Ordinal 0 gets the
            // assistant's error message, falling back to the permission message when the denied
            // flag is set and to a default prompt otherwise. Any other ordinal throws
            // UnmatchedBranchException.
            int labelOrdinal = shown.ordinal();
            String label;
            if (labelOrdinal != 0) {
                if (labelOrdinal != 1) {
                    if (labelOrdinal != 2) {
                        if (labelOrdinal != 3) {
                            throw new UnmatchedBranchException();
                        }
                        label = "\u0628\u0631\u0627\u06cc \u0642\u0637\u0639 \u06a9\u0631\u062f\u0646\u060c \u062f\u0627\u06cc\u0631\u0647 \u0631\u0627 \u0628\u0632\u0646\u06cc\u062f";
                    } else {
                        label = "\u062f\u0631 \u062d\u0627\u0644 \u0641\u06a9\u0631 \u06a9\u0631\u062f\u0646\u2026";
                    }
                } else {
                    label = "\u06af\u0648\u0634 \u0645\u06cc\u200c\u062f\u0647\u0645\u2026";
                }
            } else {
                label = (String) VoiceAssistant.errorMessage.getValue();
                // The error message takes priority over the permission message, so the permission
                // text appears only when no error message is set.
                if (label == null) {
                    if ((Boolean) deniedState.getValue()) {
                        label = "\u0627\u062c\u0627\u0632\u0647\u0654 \u0645\u06cc\u06a9\u0631\u0648\u0641\u0648\u0646 \u062f\u0627\u062f\u0647 \u0646\u0634\u062f\u061b \u0627\u0632 \u062a\u0646\u0638\u06cc\u0645\u0627\u062a \u06af\u0648\u0634\u06cc \u0628\u0631\u0627\u06cc \u00ab\u0646\u0631\u062e\u200c\u0633\u0646\u062c\u00bb \u0645\u06cc\u06a9\u0631\u0648\u0641\u0648\u0646 \u0631\u0627 \u0631\u0648\u0634\u0646 \u06a9\u0646\u06cc\u062f.";
                    } else {
                        label = "\u0628\u0631\u0627\u06cc \u0635\u062d\u0628\u062a \u062f\u0627\u06cc\u0631\u0647 \u0631\u0627 \u0628\u0632\u0646\u06cc\u062f";
                    }
                }
            }
            // Uses the theme's caption style. The color is checked against errorMessage directly
            // instead of the label, so the permission message and the prompts stay in the muted
            // color. Only an error shown while idle uses the highlight color.
            TextStyle style = ((Typography) composer.consume(TypographyKt.LocalTypography)).captionStyle;
            TextKt.Text(label, null, (String) VoiceAssistant.errorMessage.getValue() != null && shown == idle ? AppColors.highlight : AppColors.mutedText, 0L, null, null, null, 0L,
                    null, new TextAlignment(3), 0L, 0, false, 0, 0, null, style, composer, 0, 0, 65018);
            // Closes the column, matching the first reusable node opened in this body.
            composer.end(true);
        }
        RecomposeScope recomposeScope = composer.endRestartGroup();
        if (recomposeScope != null) {
            // The restart block replays drawOrb with the original changed bits and both callbacks.
            recomposeScope.block = new ComposeActionWrapper(changed, 4, onAttach, onSecondaryAction);
        }
    }

    /**
     * Draws a section header with a fixed title and shared content. The function takes no inputs,
     * so changed == 0 together with a skipping composer means nothing can differ, and the body is
     * skipped.
     */
    public static final void showSoundLabel(int changed, Composer composer) {
        composer.startRestartGroup(696371665);
        if (changed == 0 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            CommonUtils.SectionHeader("صدا", null, VoiceOrbLambdas.soundHeaderContent, (J.q_2) composer, 390, 2);
        }
        RecomposeScope recomposeScope = composer.endRestartGroup();
        if (recomposeScope != null) {
            // Stores a restart block with variant 15, which replays this function with the same
            // changed value.
            recomposeScope.block = new RecomposeAction(changed, 15);
        }
    }

    /**
     * Builds a 24-by-24 ImageVector named name with one path, filled solid black, from SVG-style
     * path data. The parser scans for a command letter, reads the numbers after it into args, then
     * turns args into nodes in groups of the size that command needs. Leftover numbers that do not
     * fill a group are dropped. A letter outside the supported commands throws
     * IllegalArgumentException.
     */
    public static final ImageVector parsePathData(String name, String pathData) {
        float width;
        float height = width = 24;
        ImageVectorBuilder builder = new ImageVectorBuilder(name, width, height, false, 224);
        // args starts with 64 slots and doubles whenever it fills, so one command can carry any
        // number of coordinates.
        float[] args = new float[64];
        ArrayList nodes = new ArrayList<>();
        int end = pathData.length();
        int index;
        // Trim leading and trailing whitespace
        for (index = 0; index < end && Checks.compare(pathData.charAt(index), 32) <= 0; index++) {}
        for (; end > index && Checks.compare(pathData.charAt(end - 1), 32) <= 0; end--) {}
        // Reset to 0 for each command. It counts only the numbers read successfully after that
        // command.
        int argCount = 0;
        // The inner loop passes over characters that are not command letters. If the input ends
        // without another letter, command becomes '\0' and nothing more is emitted.
        while (index < end) {
            while (true) {
                int next = index + 1;
                char command = pathData.charAt(index);
                int lower = command | 0x20;
                // Only letters other than 'e' start a command
                if ((lower - 122) * (lower - 97) > 0 || lower == 101) {
                    if (next < end) {
                        index = next;
                        continue;
                    }
                    command = '\0';
                }
                if (command != '\0') {
                    // z and Z take no numbers, so number parsing runs only for the other commands.
                    if ((command | 0x20) != 122) {
                        argCount = 0;
                        while (true) {
                            // Whitespace, meaning any character at or below a space, is skipped
                            // before each number.
                            if (next < end && Checks.compare(pathData.charAt(next), 32) <= 0) {
                                next++;
                                continue;
                            }
                            // Parsed number, packed as end position << 32 | float bits
                            long packed;
                            int count;
                            // The labeled block computes packed and count for a single number.
                            // Every early exit sets both of them before break parse.
                            parse: {
                                long packedPosition;
                                int nanBits;
                                // At the end of the input there is no number. NaN at the current
                                // position ends the argument list.
                                if (next != end) {
                                    char ch = pathData.charAt(next);
                                    int negative;
                                    if (ch == '-') {
                                        negative = 1;
                                    } else {
                                        negative = 0;
                                    }
                                    int start;
                                    // A lone '-' at the end, or a '-' not followed by a digit or
                                    // '.', yields NaN positioned just after the sign. The sign
                                    // character is therefore consumed.
                                    if (negative != 0) {
                                        start = next + 1;
                                        if (start == end) {
                                            packedPosition = (long) start << 32;
                                            nanBits = Float.floatToRawIntBits(Float.NaN);
                                            packed = packedPosition | nanBits & 0xffffffffL;
                                            count = argCount;
                                            break parse;
                                        }
                                        ch = pathData.charAt(start);
                                        // (char)(ch - 48) >= 10 tests "not a decimal digit" with
                                        // one compare, because characters below '0' wrap around to
                                        // large unsigned values.
                                        if ((char) (ch - 48) >= '\n' && ch != '.') {
                                            packedPosition = (long) start << 32;
                                            nanBits = Float.floatToRawIntBits(Float.NaN);
                                            packed = packedPosition | nanBits & 0xffffffffL;
                                            count = argCount;
                                            break parse;
                                        }
                                    } else {
                                        start = next;
                                    }
                                    int totalLength = pathData.length();
                                    long signBit = 0L;
                                    int intEnd = start;
                                    long mantissa = 0L;
                                    // Integer digits are accumulated into mantissa. digitCount
                                    // keeps their number so that over-long numbers can be detected
                                    // later.
                                    while (intEnd != end) {
                                        int digit = ch - 48;
                                        if ((char) digit >= '\n') {
                                            break;
                                        }
                                        mantissa = mantissa * 10L + digit;
                                        if (++intEnd < totalLength) {
                                            ch = pathData.charAt(intEnd);
                                            continue;
                                        }
                                        ch = '\0';
                                    }
                                    int digitCount = intEnd - start;
                                    int fracEnd;
                                    int exponent;
                                    int fracStart;
                                    // After a '.', fraction digits continue the same mantissa, and
                                    // exponent becomes minus their count. Worked: "2.99" gives
                                    // mantissa 2, then 299, exponent -2 and digitCount 3. The fast
                                    // path then divides 299 by POW10_FLOAT[2].
                                    if (intEnd != end && ch == '.') {
                                        fracStart = intEnd + 1;
                                        fracEnd = fracStart;
                                        // Read the fraction four digits at a time
                                        while (true) {
                                            // A chunk needs at least four characters left. The
                                            // four characters are packed into one long, then
                                            // checked and converted together; the result is -1 if
                                            // any of them is not a digit. After that, the
                                            // remaining fraction digits are read one at a time
                                            // below.
                                            if (end - fracEnd < 4) {
                                                count = argCount;
                                                break;
                                            }
                                            char first = pathData.charAt(fracEnd);
                                            count = argCount;
                                            long chunk = (long) pathData.charAt(fracEnd + 1) << 16 | first
                                                    | (long) pathData.charAt(fracEnd + 2) << 32 | (long) pathData.charAt(fracEnd + 3) << 48;
                                            long shifted = chunk - 13511005043687472L;
                                            int fourDigits;
                                            if (((chunk + 19703549022044230L | shifted) & ~0x7f007f007f007fL) != 0L) {
                                                fourDigits = -1;
                                            } else {
                                                fourDigits = (int) (shifted * 281475406208040961L >>> 48);
                                            }
                                            if (fourDigits < 0) {
                                                break;
                                            }
                                            mantissa = mantissa * 10000L + fourDigits;
                                            fracEnd += 4;
                                            argCount = count;
                                        }
                                        ch = fracEnd < totalLength ? pathData.charAt(fracEnd) : '\0';
                                        while (fracEnd != end) {
                                            int digit = ch - 48;
                                            if ((char) digit >= '\n') {
                                                break;
                                            }
                                            mantissa = mantissa * 10L + digit;
                                            if (++fracEnd < totalLength) {
                                                ch = pathData.charAt(fracEnd);
                                                continue;
                                            }
                                            ch = '\0';
                                        }
                                        exponent = fracStart - fracEnd;
                                        digitCount -= exponent;
                                    } else {
                                        // Without a fraction, the position stays at the end of the
                                        // integer part and the exponent starts at 0.
                                        count = argCount;
                                        fracEnd = intEnd;
                                        fracStart = fracEnd;
                                        exponent = 0;
                                    }
                                    // No digit at all, for example a lone '.' or a letter, yields
                                    // NaN positioned after what was scanned. This stops the
                                    // argument list for the current command.
                                    if (digitCount == 0) {
                                        packed = Float.floatToRawIntBits(Float.NaN) & 0xffffffffL | (long) fracEnd << 32;
                                    } else {
                                        int expValue;
                                        int position;
                                        // An 'e' or 'E' after the digits starts an exponent with
                                        // an optional sign, which is why the command scan passes
                                        // over 'e'. Exponent digits stop accumulating once the
                                        // value reaches 1024, so the int cannot overflow. Worked:
                                        // "1e3" gives mantissa 1 and exponent 3, and the fast path
                                        // multiplies by POW10_FLOAT[3].
                                        if ((ch | 0x20) == 101) {
                                            position = fracEnd + 1;
                                            char expSign;
                                            if (position < totalLength) {
                                                expSign = pathData.charAt(position);
                                            } else {
                                                expSign = '\0';
                                            }
                                            int expNegative;
                                            if (expSign == '-') {
                                                expNegative = 1;
                                            } else {
                                                expNegative = 0;
                                            }
                                            if (expNegative != 0 || expSign == '+') {
                                                position = fracEnd + 2;
                                            }
                                            int expChar = pathData.charAt(position);
                                            expValue = 0;
                                            while (position != end) {
                                                expChar -= 48;
                                                if ((char) expChar >= '\n') {
                                                    break;
                                                }
                                                if (expValue < 1024) {
                                                    expValue = expValue * 10 + expChar;
                                                }
                                                if (++position < totalLength) {
                                                    expChar = pathData.charAt(position);
                                                } else {
                                                    expChar = 0;
                                                }
                                            }
                                            if (expNegative != 0) {
                                                expValue = -expValue;
                                            }
                                            exponent += expValue;
                                        } else {
                                            position = fracEnd;
                                            expValue = 0;
                                        }
                                        int truncated;
                                        // More than 19 significant digits: re-read only what fits in a long
                                        if (digitCount > 19) {
                                            char lead = pathData.charAt(start);
                                            int scan = start;
                                            // Leading zeros and the decimal point are not
                                            // significant, so digitCount drops by one for each
                                            // leading '0' before the limit is checked again.
                                            while (position != end && (lead == '0' || lead == '.')) {
                                                if (lead == '0') {
                                                    digitCount--;
                                                }
                                                scan++;
                                                if (scan < totalLength) {
                                                    lead = pathData.charAt(scan);
                                                } else {
                                                    lead = '\0';
                                                }
                                            }
                                            if (digitCount > 19) {
                                                char digitChar = pathData.charAt(start);
                                                mantissa = 0L;
                                                // Digits are read again from the start, first the
                                                // integer part and then the fraction, stopping at a
                                                // fixed unsigned bound on mantissa so the long
                                                // cannot overflow. The exponent becomes the count of
                                                // unread integer digits, or minus the count of
                                                // fraction digits consumed, plus the exponent value.
                                                // truncated = 1 forces the slower path.
                                                while (start != intEnd && Long.compare(mantissa ^ 0x8000000000000000L,
                                                        -8223372036854775808L) < 0) {
                                                    mantissa = mantissa * 10L + (digitChar - 48);
                                                    digitChar = ++start < totalLength ? pathData.charAt(start) : '\0';
                                                }
                                                if (Long.compare(mantissa ^ 0x8000000000000000L, -8223372036854775808L) >= 0) {
                                                    exponent = intEnd - start + expValue;
                                                } else {
                                                    char fracChar = pathData.charAt(fracStart);
                                                    int fracPos = fracStart;
                                                    while (fracPos != fracEnd && Long.compare(mantissa ^ 0x8000000000000000L,
                                                            -8223372036854775808L) < 0) {
                                                        mantissa = mantissa * 10L + (fracChar - 48);
                                                        fracChar = ++fracPos < totalLength ? pathData.charAt(fracPos) : '\0';
                                                    }
                                                    exponent = fracStart - fracPos + expValue;
                                                }
                                                truncated = 1;
                                            } else {
                                                truncated = 0;
                                            }
                                        } else {
                                            truncated = 0;
                                        }
                                        long packedPos;
                                        int valueBits;
                                        long packedBits;
                                        // The fast path applies only when the decimal exponent is
                                        // from -10 to 10, the mantissa was not truncated, and it
                                        // lies under a fixed unsigned bound. In that case a single
                                        // float multiply or divide by a table entry gives the
                                        // value.
                                        if (-10 <= exponent && exponent < 11 && truncated == 0
                                                && Long.compare(mantissa ^ 0x8000000000000000L, -9223372036837998592L) <= 0) {
                                            // Fast path: exact in float arithmetic
                                            float value = mantissa;
                                            float[] powers = FloatTables.POW10_FLOAT;
                                            float scaled;
                                            if (exponent < 0) {
                                                scaled = value / powers[-exponent];
                                            } else {
                                                scaled = value * powers[exponent];
                                            }
                                            if (negative != 0) {
                                                scaled = -scaled;
                                            }
                                            packedPos = (long) position << 32;
                                            valueBits = Float.floatToRawIntBits(scaled);
                                            packedBits = valueBits & 0xffffffffL;
                                            packed = packedPos | packedBits;
                                        } else if (mantissa != 0L) {
                                            if (-126 <= exponent && exponent < 128) {
                                                long power = FloatTables.POW10_DOUBLE[exponent + 325];
                                                int shift = Long.numberOfLeadingZeros(mantissa);
                                                long normalized = mantissa << shift;
                                                long lowBits = normalized & 0xffffffffL;
                                                long highBits = normalized >>> 32;
                                                long powerLow = power & 0xffffffffL;
                                                long powerHigh = power >>> 32;
                                                long cross = powerHigh * lowBits;
                                                long product = highBits * powerHigh
                                                        + (highBits * powerLow + (lowBits * powerLow >>> 32) + (cross & 0xffffffffL) >>> 32)
                                                        + (cross >>> 32);
                                                // The top bit of the product decides a one-bit extra
                                                // shift. mantissaBits keeps the leading bits, and
                                                // rest keeps the nine discarded low bits used for
                                                // the rounding check.
                                                int upper = (int) (product >>> 63);
                                                long mantissaBits = product >>> upper + 9;
                                                int leadingZeros = shift + (upper ^ 1);
                                                long rest = product & 0x1ffL;
                                                // When rest is 511, or rest is 0 while mantissaBits
                                                // ends in binary 01, the rounding cannot be decided
                                                // from these bits, and the code falls back to
                                                // Float.parseFloat on the text. Otherwise it rounds
                                                // by adding one and halving.
                                                if (rest != 511L && (rest != 0L || (mantissaBits & 3L) != 1L)) {
                                                    long rounded = mantissaBits + 1L >>> 1;
                                                    // If rounding carries past the mantissa width, the
                                                    // mantissa is reset and leadingZeros is decremented,
                                                    // which moves the exponent up by one.
                                                    if (rounded >= 9007199254740992L) {
                                                        leadingZeros--;
                                                        rounded = 4503599627370496L;
                                                    }
                                                    long fraction = rounded & ~0x10000000000000L;
                                                    long biasedExponent = (exponent * 217706L >> 16) + 1024 + 63 - leadingZeros;
                                                    long positionBits;
                                                    long floatBits;
                                                    // Only a biased exponent in 1..2046, the normal
                                                    // double range, is assembled directly into double
                                                    // bits with the sign and then narrowed to float.
                                                    // Anything outside that range goes through
                                                    // Float.parseFloat.
                                                    if (biasedExponent >= 1L && biasedExponent <= 2046L) {
                                                        long doubleBits = biasedExponent << 52 | fraction;
                                                        if (negative != 0) {
                                                            signBit = Long.MIN_VALUE;
                                                        }
                                                        float parsed = (float) Double.longBitsToDouble(doubleBits | signBit);
                                                        positionBits = (long) position << 32;
                                                        floatBits = Float.floatToRawIntBits(parsed);
                                                    } else {
                                                        // The substring starts at next, so it includes any
                                                        // leading '-', and Float.parseFloat reads the signed
                                                        // text.
                                                        String number = pathData.substring(next, position);
                                                        Checks.checkNotNullExpressionValue("this as java.lang.String\u2026ing(startIndex, endIndex)",
                                                                number);
                                                        float parsed = Float.parseFloat(number);
                                                        positionBits = (long) position << 32;
                                                        floatBits = Float.floatToRawIntBits(parsed);
                                                    }
                                                    packed = positionBits | floatBits & 0xffffffffL;
                                                } else {
                                                    String number = pathData.substring(next, position);
                                                    Checks.checkNotNullExpressionValue("this as java.lang.String\u2026ing(startIndex, endIndex)",
                                                            number);
                                                    float parsed = Float.parseFloat(number);
                                                    packedPos = (long) position << 32;
                                                    packedBits = Float.floatToRawIntBits(parsed) & 0xffffffffL;
                                                    packed = packedPos | packedBits;
                                                }
                                            } else {
                                                // A non-zero mantissa with an exponent outside
                                                // -126..127 is always parsed by Float.parseFloat.
                                                String number = pathData.substring(next, position);
                                                Checks.checkNotNullExpressionValue("this as java.lang.String\u2026ing(startIndex, endIndex)", number);
                                                packed = (long) position << 32
                                                        | Float.floatToRawIntBits(Float.parseFloat(number)) & 0xffffffffL;
                                            }
                                        } else {
                                            // A zero mantissa outside the fast path gives zero
                                            // directly and keeps the sign. For example, "-0e50"
                                            // becomes -0.0.
                                            packedPos = (long) position << 32;
                                            valueBits = Float.floatToRawIntBits(negative != 0 ? -0.0F : 0.0F);
                                            packedBits = valueBits & 0xffffffffL;
                                            packed = packedPos | packedBits;
                                        }
                                    }
                                } else {
                                    packedPosition = (long) next << 32;
                                    nanBits = Float.floatToRawIntBits(Float.NaN);
                                    packed = packedPosition | nanBits & 0xffffffffL;
                                    count = argCount;
                                }
                            }
                            // Unpacks the result: the high 32 bits are the position where scanning
                            // stopped, and the low 32 bits are the float's bits.
                            next = (int) (packed >>> 32);
                            float parsedValue = Float.intBitsToFloat((int) (packed & 0xffffffffL));
                            // A NaN result is never stored. It only marks the end of this
                            // command's numbers.
                            if (!Float.isNaN(parsedValue)) {
                                argCount = count + 1;
                                args[count] = parsedValue;
                                // The array grows as soon as its last slot is filled, so
                                // args[count] always has room for the next write.
                                if (argCount >= args.length) {
                                    float[] grown = new float[argCount * 2];
                                    System.arraycopy(args, 0, grown, 0, args.length);
                                    args = grown;
                                }
                            } else {
                                argCount = count;
                            }
                            // Any run of commas after a number is skipped, so "3,4" and "3 4" both
                            // give two arguments.
                            for (; next < end && pathData.charAt(next) == ','; next++) {}
                            // The argument loop ends at the end of the input or where no number
                            // could be read. index is left at that position, and the outer loop
                            // scans on from there.
                            if (next >= end || Float.isNaN(parsedValue)) {
                                index = next;
                                break;
                            }
                        }
                    } else {
                        index = next;
                    }
                    // z and Z add exactly one Close node each.
                    if (command == 'z' || command == 'Z') {
                        nodes.add(PathNodes.Close);
                    } else {
                        int pairIndex = 2;
                        // For m and M, the first pair moves the pen, and every further pair
                        // becomes a line of the same kind: relative for m, absolute for M. Fewer
                        // than two numbers adds nothing.
                        if (command == 'm') {
                            int last = argCount - 2;
                            if (last >= 0) {
                                nodes.add(new RelativeMoveTo(args[0], args[1]));
                                for (; pairIndex <= last; pairIndex += 2) {
                                    nodes.add(new RelativeLineTo(args[pairIndex], args[pairIndex + 1]));
                                }
                            }
                        } else if (command == 'M') {
                            int last = argCount - 2;
                            if (last >= 0) {
                                nodes.add(new MoveTo(args[0], args[1]));
                                for (; pairIndex <= last; pairIndex += 2) {
                                    nodes.add(new LineTo(args[pairIndex], args[pairIndex + 1]));
                                }
                            }
                        } else if (command == 'l') {
                            int last = argCount - 2;
                            for (int j = 0; j <= last; j += 2) {
                                nodes.add(new RelativeLineTo(args[j], args[j + 1]));
                            }
                        } else if (command == 'L') {
                            int last = argCount - 2;
                            for (int j = 0; j <= last; j += 2) {
                                nodes.add(new LineTo(args[j], args[j + 1]));
                            }
                        } else if (command == 'h') {
                            int last = argCount - 1;
                            for (int j = 0; j <= last; j++) {
                                nodes.add(new RelativeHorizontalTo(args[j]));
                            }
                        } else if (command == 'H') {
                            int last = argCount - 1;
                            for (int j = 0; j <= last; j++) {
                                nodes.add(new HorizontalTo(args[j]));
                            }
                        } else if (command == 'v') {
                            int last = argCount - 1;
                            for (int j = 0; j <= last; j++) {
                                nodes.add(new RelativeVerticalTo(args[j]));
                            }
                        } else if (command == 'V') {
                            int last = argCount - 1;
                            for (int j = 0; j <= last; j++) {
                                nodes.add(new VerticalTo(args[j]));
                            }
                        } else if (command == 'c') {
                            int last = argCount - 6;
                            for (int j = 0; j <= last; j += 6) {
                                nodes.add(new RelativeCurveTo(args[j], args[j + 1], args[j + 2], args[j + 3], args[j + 4], args[j + 5]));
                            }
                        } else if (command == 'C') {
                            int last = argCount - 6;
                            for (int j = 0; j <= last; j += 6) {
                                nodes.add(new CurveTo(args[j], args[j + 1], args[j + 2], args[j + 3], args[j + 4], args[j + 5]));
                            }
                        } else if (command == 's') {
                            int last = argCount - 4;
                            for (int j = 0; j <= last; j += 4) {
                                nodes.add(new RelativeReflectiveCurveTo(args[j], args[j + 1], args[j + 2], args[j + 3]));
                            }
                        } else if (command == 'S') {
                            int last = argCount - 4;
                            for (int j = 0; j <= last; j += 4) {
                                nodes.add(new ReflectiveCurveTo(args[j], args[j + 1], args[j + 2], args[j + 3]));
                            }
                        } else if (command == 'q') {
                            int last = argCount - 4;
                            for (int j = 0; j <= last; j += 4) {
                                nodes.add(new RelativeQuadTo(args[j], args[j + 1], args[j + 2], args[j + 3]));
                            }
                        } else if (command == 'Q') {
                            int last = argCount - 4;
                            for (int j = 0; j <= last; j += 4) {
                                nodes.add(new QuadTo(args[j], args[j + 1], args[j + 2], args[j + 3]));
                            }
                        } else if (command == 't') {
                            int last = argCount - 2;
                            for (int j = 0; j <= last; j += 2) {
                                nodes.add(new RelativeReflectiveQuadTo(args[j], args[j + 1]));
                            }
                        } else if (command == 'T') {
                            int last = argCount - 2;
                            for (int j = 0; j <= last; j += 2) {
                                nodes.add(new ReflectiveQuadTo(args[j], args[j + 1]));
                            }
                        } else if (command == 'a') {
                            // Arc flags at offsets 3 and 4 are true for any value other than
                            // positive zero. Float.compare treats -0.0 as different from 0.0, so a
                            // flag written as -0 also counts as set.
                            int last = argCount - 7;
                            for (int j = 0; j <= last; j += 7) {
                                RelativeArcTo arc;
                                arc = new RelativeArcTo(args[j], args[j + 1], args[j + 2], Float.compare(args[j + 3], 0.0F) != 0,
                                        Float.compare(args[j + 4], 0.0F) != 0, args[j + 5], args[j + 6]);
                                nodes.add(arc);
                            }
                        } else {
                            if (command != 'A') {
                                // Any other letter reaching this point, such as 'b', throws. For
                                // the icon constants, this would surface during class
                                // initialization.
                                throw new IllegalArgumentException("Unknown command for: " + command);
                            }
                            int last = argCount - 7;
                            for (int j = 0; j <= last; j += 7) {
                                ArcTo arc;
                                arc = new ArcTo(args[j], args[j + 1], args[j + 2], Float.compare(args[j + 3], 0.0F) != 0,
                                        Float.compare(args[j + 4], 0.0F) != 0, args[j + 5], args[j + 6]);
                                nodes.add(arc);
                            }
                        }
                    }
                } else {
                    index = next;
                }
                break;
            }
        }
        // All nodes go into one path filled solid black, however many subpaths the M and z
        // commands split them into.
        ImageVectorBuilder.addPath(builder, nodes, null, new SolidColor(ColorValue.BLACK), 0.0F, 0.0F, 0.0F, 0, 0.0F, 16374);
        return builder.build();
    }
}
