/*
 * Holds static helpers used by the app's screens, rates widget and notifications: value clamping,
 * a packed-long encoding of layout constraints, JSON and font-resource parsing, and composable
 * status and settings sections. Constraint values go through constraints(), which checks the
 * bounds, into createConstraints(), which packs them with bitsNeeded; the clamp and offset helpers
 * read them back through ConstraintsOps. Most composables follow one cycle: open a restart group,
 * work out which arguments changed, skip if none did and the composer allows it, otherwise emit
 * nodes and remembered state, then close the group and give the restart scope a block holding the
 * arguments.
 */
package app.logic;

import semantics.SemanticsConfig;
import semantics.SemanticsKey;

import util.StringJoin;

import text.AnnotatedText;
import text.TextParagraph;
import text.TextRangeOps;
import text.TextStyle;

import vector.PathSteps;

import material.ActionButton;
import material.AppColors;
import material.AppShapes;
import material.AppSlider;
import material.AppText;
import material.AppTypography;
import material.IndeterminateBar;
import material.LocalAppColors;
import material.LocalAppShapes;
import material.LocalAppTypography;

import font.FontResolver;
import font.ResourceFont;
import font.SettingFormatter;
import font.TypefacePaint;
import font.VariationSettings;

import input.TextFieldValueSnapshot;

import runtime.AlertsFlowSource;
import runtime.ComposeLayoutMeasure;
import runtime.ComposeStateList;
import runtime.Composer;
import runtime.ComposerDefaults;
import runtime.LocalKey;
import runtime.MutableState;
import runtime.RecomposeScope;
import runtime.ScopeHolder;
import runtime.StateFactory;
import runtime.StateHolder2;

import app.settings.DetailLambda;
import sections.RetryContent;
import sections.SectionLabel;
import sections.ToggleHandler;

import app.assistant.CoachSpeech;
import app.assistant.CurrencyRates;
import app.assistant.Live;
import app.assistant.Me;
import app.assistant.UpdateManager;
import app.assistant.VoiceAssistant;

import app.onboarding.DispatchFunction1;
import app.onboarding.ComposeCallback;
import app.onboarding.ComposeIconSingletons;
import app.onboarding.EnrollAction;
import app.onboarding.LabelTextLambda;
import app.onboarding.FilterSelectAction;
import app.onboarding.ProfileLoader;
import app.onboarding.MarketSearchJob;
import app.onboarding.NavigationAction;
import app.onboarding.PermissionLambda;
import app.onboarding.PriceSectionContent;
import app.onboarding.SettingsLookup;
import app.onboarding.RecomposeAction;
import app.onboarding.ComposeActionWrapper;
import app.onboarding.SettingsLoadJob;
import app.onboarding.ActionRunner;
import app.onboarding.SpeechRateLambda;
import app.onboarding.TicketStateActions;
import app.onboarding.ParameterizedContent;

import app.alerts.AmountText;
import app.alerts.ErrorStateContent;
import app.alerts.RuleSettingsContent;

import app.format.Formatter;

import app.voice.BluetoothMicManager;
import app.voice.Voiceprint;
import app.voice.WakeManager;

import snapshot.FloorMap;
import snapshot.TierList;

import ui.Alignments;
import ui.BaseModifier;
import ui.HorizontalAlign;
import ui.Modifier;
import ui.ModifierMaterializer;
import ui.VerticalAlign;

import collections.CollectionSizes;
import collections.CollectionUtils;
import collections.EmptyList;

import android.app.Notification;
import android.app.PendingIntent;
import android.appwidget.AppWidgetManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.content.res.XmlResourceParser;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.media.AudioDeviceInfo;
import android.media.AudioManager;
import android.os.Build;
import android.os.PowerManager;
import android.util.Base64;
import android.util.TypedValue;
import android.util.Xml;
import android.view.View;
import android.view.Window;
import android.widget.RemoteViews;
import android.widget.Toast;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import activity.BarStyle;

import graphics.Colors;
import graphics.ShapeSpec;
import graphics.SolidBrush;

import path.ComposeGlobalState;
import path.VectorBuilder;

import ir.jaltador.app.MainActivity;
import ir.jaltador.app.widget.RatesWidget;

import j2.Intrinsics;

import java.io.File;
import java.io.IOException;
import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.MappedByteBuffer;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;

import app.lookup.LayoutKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import foundation.Border;

import org.json.JSONArray;
import org.json.JSONObject;
import org.xmlpull.v1.XmlPullParserException;

import view.OwnerLookup;
import view.ParentStep;
import view.SavedStateOwner;

import r2.TextUtils2;

import layout.Arrangements;
import layout.ColumnAlignment;
import layout.ColumnLayout;
import layout.MeasurePolicyHolder;
import layout.RowLayout;
import layout.RowPolicy;
import layout.SpacedBy;

import node.ComposeNodes;
import node.NodeFactoryRef;
import node.NodeUpdater;

import app.common.CommonUtils;

import base.Failure;
import base.IntPair;
import base.Unit;

import ranges.FloatRange;
import ranges.IntCursor;
import ranges.IntSpan;
import ranges.IntStepRange;

import geometry.GeometryUtils;
import compat.PaintCompat;
import unit.ConstraintsOps;
import unit.DensitySpec;
import paragraph.ParagraphInputs;

import fonts.FamilyEntry;
import fonts.FileEntry;
import fonts.FilesEntry;
import fonts.ProviderEntry;
import fonts.ResourceFonts;

import provider.ProviderRequest;
import styleable.FontStyleables;
import emoji.MetadataList;
import insets.InsetsCompat;

import notifications.NotificationBuilder;
import notifications.NotificationSender;

import channels.Channels;

import sequences.OnceSequence;
import sequences.Seq;
import sequences.Sequences;

import saveable.Saveables;
import lambdas.ComposableLambdas;
import result.SyncResult;
import results.PermissionContract;
import launch.Launcher;
import coroutines.CoroutineScopeType;
import builders.CoroutineBuilders;
import effects.ScopeFactory;

/**
 * Five instance methods sit at the end: one overridable no-op and four abstract hooks. Every other
 * member is static and is called without an instance.
 */
public abstract class RateHelpers {
    /**
     * Null until buildCloseIcon first runs. After that it holds the built icon, which later calls
     * return without rebuilding. The field is public and writable, so setting it back to null
     * makes the next call build the icon again.
     */
    public static ComposeGlobalState closeIconCache;

    /**
     * Passes a null shape with the clip flag on. clip below passes the caller's shape in the same
     * position, and the trailing integer differs between the two calls.
     */
    public static final Modifier clipToBounds(Modifier modifier) {
        return androidx.compose.ui.graphics.a_2.b(modifier, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, null, true, 126975);
    }

    /**
     * Lower clamp only: coerceAtLeast(3f, 5f) is 5 and coerceAtLeast(7f, 5f) stays 7. A NaN value
     * makes the comparison false, so NaN comes back unchanged.
     */
    public static float coerceAtLeast(float value, float minimum) {
        return value < minimum ? minimum : value;
    }

    /**
     * Long version of the lower clamp. There is no upper bound, so no empty-range check is needed.
     */
    public static long coerceAtLeastLong(long value, long minimum) {
        return value < minimum ? minimum : value;
    }

    /**
     * Upper clamp: coerceAtMostFloat(9f, 4f) gives 4. A NaN value passes through, because the
     * comparison is false.
     */
    public static float coerceAtMostFloat(float value, float maximum) {
        return value > maximum ? maximum : value;
    }

    /**
     * Long version of the upper clamp: coerceAtMostLong(10, 7) gives 7, and values at or below the
     * maximum are returned as they are.
     */
    public static long coerceAtMostLong(long value, long maximum) {
        return value > maximum ? maximum : value;
    }

    /**
     * Rejects an inverted range before clamping, so coerceInDouble(x, 5, 1) throws even when x
     * lies between the two. Equal bounds are allowed and collapse every finite input to that
     * bound. Example: (12.5, 0, 10) returns 10, (-1, 0, 10) returns 0, and a NaN value returns NaN
     * because both comparisons are false.
     */
    public static double coerceInDouble(double value, double minimum, double maximum) {
        if (minimum > maximum) {
            throw new IllegalArgumentException("Cannot coerce value to an empty range: maximum " + maximum
                    + " is less than minimum " + minimum + ".");
        }
        if (value < minimum) {
            return minimum;
        }
        if (value > maximum) {
            return maximum;
        }
        return value;
    }

    /**
     * Same contract as coerceInDouble, for floats: coerceInFloat(1.5f, 0f, 1f) yields 1f, and an
     * inverted range throws before the value is examined.
     */
    public static float coerceInFloat(float value, float minimum, float maximum) {
        if (minimum > maximum) {
            throw new IllegalArgumentException("Cannot coerce value to an empty range: maximum " + maximum
                    + " is less than minimum " + minimum + ".");
        }
        if (value < minimum) {
            return minimum;
        }
        if (value > maximum) {
            return maximum;
        }
        return value;
    }

    /**
     * The integer clamp that all the constraint helpers use, with bounds decoded by
     * ConstraintsOps. A minimum above the maximum throws instead of quietly favouring one bound:
     * (5, 0, 3) returns 3, while (5, 4, 3) throws.
     */
    public static int coerceInInt(int value, int minimum, int maximum) {
        if (minimum > maximum) {
            throw new IllegalArgumentException("Cannot coerce value to an empty range: maximum " + maximum
                    + " is less than minimum " + minimum + ".");
        }
        if (value < minimum) {
            return minimum;
        }
        if (value > maximum) {
            return maximum;
        }
        return value;
    }

    /**
     * Long version of the same clamp, with the same empty-range check placed before the
     * comparisons.
     */
    public static long coerceInLong(long value, long minimum, long maximum) {
        if (minimum > maximum) {
            throw new IllegalArgumentException("Cannot coerce value to an empty range: maximum " + maximum
                    + " is less than minimum " + minimum + ".");
        }
        if (value < minimum) {
            return minimum;
        }
        if (value > maximum) {
            return maximum;
        }
        return value;
    }

    /**
     * Works on a boxed Float against a FloatRange and returns it as a Comparable. The value is
     * replaced by a bound only when it lies strictly outside: it must be ordered at or below start
     * while start is not at or below it, and likewise for end. A value equal to a bound, or one
     * that neither test orders, is returned unchanged.
     */
    public static Comparable coerceInRange(Float value, FloatRange range) {
        if (range.isEmpty()) {
            throw new IllegalArgumentException("Cannot coerce value to an empty range: " + range + ".");
        }
        float start = range.start;
        if (FloatRange.lessOrEqual(value, start) && !FloatRange.lessOrEqual(start, value)) {
            value = start;
        } else {
            float end = range.end;
            if (FloatRange.lessOrEqual(end, value) && !FloatRange.lessOrEqual(value, end)) {
                value = end;
            }
        }
        return value;
    }

    /**
     * size holds two ints packed by packInts, with width in the high half and height in the low
     * half. Each half is clamped into the matching min/max of constraints and the two are packed
     * again. Example: size (300, 50) against width 0..200 and height 100..400 becomes (200, 100).
     */
    public static final long constrainSize(long constraints, long size) {
        return packInts(coerceInInt((int) (size >> 32), ConstraintsOps.minWidth(constraints), ConstraintsOps.maxWidth(constraints)),
                coerceInInt((int) (size & 0xffffffffL), ConstraintsOps.minHeight(constraints), ConstraintsOps.maxHeight(constraints)));
    }

    /**
     * Clamps all four bounds of other into the ranges of constraints, so the result never allows
     * less than constraints' minimum or more than its maximum. Example: other width 0..500 inside
     * constraints width 100..300 gives 100..300. Clamping keeps order, so other's own min ≤ max
     * still holds when constraints() checks it again.
     */
    public static final long constrainConstraints(long constraints, long other) {
        return constraints(
                coerceInInt(ConstraintsOps.minWidth(other), ConstraintsOps.minWidth(constraints), ConstraintsOps.maxWidth(constraints)),
                coerceInInt(ConstraintsOps.maxWidth(other), ConstraintsOps.minWidth(constraints), ConstraintsOps.maxWidth(constraints)),
                coerceInInt(ConstraintsOps.minHeight(other), ConstraintsOps.minHeight(constraints), ConstraintsOps.maxHeight(constraints)),
                coerceInInt(ConstraintsOps.maxHeight(other), ConstraintsOps.minHeight(constraints), ConstraintsOps.maxHeight(constraints)));
    }

    /**
     * Clamps one measured height into the min/max height stored in constraints. constrainWidth
     * below does the same for width.
     */
    public static final int constrainHeight(int height, long constraints) {
        return coerceInInt(height, ConstraintsOps.minHeight(constraints), ConstraintsOps.maxHeight(constraints));
    }

    public static final int constrainWidth(int width, long constraints) {
        return coerceInInt(width, ConstraintsOps.minWidth(constraints), ConstraintsOps.maxWidth(constraints));
    }

    // Packs the four bounds into one long; the low two bits pick how many bits each dimension gets.
    public static final long createConstraints(int minWidth, int maxWidth, int minHeight, int maxHeight) {
        // An unbounded maximum (Integer.MAX_VALUE) needs no bits of its own, so the minimum
        // decides how wide this dimension's fields must be. Otherwise the maximum, which is never
        // below the minimum, decides.
        int heightValue;
        if (maxHeight == Integer.MAX_VALUE) {
            heightValue = minHeight;
        } else {
            heightValue = maxHeight;
        }
        int heightBits = bitsNeeded(heightValue);
        int widthValue;
        if (maxWidth == Integer.MAX_VALUE) {
            widthValue = minWidth;
        } else {
            widthValue = maxWidth;
        }
        int widthBits = bitsNeeded(widthValue);
        // The long holds a 2-bit selector plus a min and a max field for each dimension, 2 + 2 ×
        // (widthBits + heightBits) bits in all. The sum must therefore stay at or below 31 to fit
        // in 64 bits. bitsNeeded returns 255 for oversized values, which always fails here.
        if (heightBits + widthBits > 31) {
            throw new IllegalArgumentException("Can't represent a width of " + widthValue + " and height of " + heightValue
                    + " in Constraints");
        }
        // Max fields store the value plus one, so that 0 can mean unbounded. For Integer.MAX_VALUE
        // the +1 wraps negative, the arithmetic shift gives −1, and the mask clears the field to
        // 0. For 100 the field is 101.
        int maxWidthPlusOne = maxWidth + 1;
        int maxWidthField = maxWidthPlusOne & ~(maxWidthPlusOne >> 31);
        int maxHeightPlusOne = maxHeight + 1;
        int maxHeightField = maxHeightPlusOne & ~(maxHeightPlusOne >> 31);
        // focus records how the bits were split: widthBits 13 → 0, 15 → 1, 16 → 2, 18 → 3. The
        // height fields take the remaining 31 − widthBits bits, for example 18 when the width
        // needs 13.
        int focus = 0;
        if (widthBits != 13) {
            if (widthBits != 18) {
                if (widthBits != 15) {
                    if (widthBits == 16) {
                        focus = 2;
                    }
                } else {
                    focus = 1;
                }
            } else {
                focus = 3;
            }
        }
        // shift is how many bits the width fields take beyond 13: focus 0 → 0, 1 → 2, 2 → 3, 3 →
        // 5, which equals widthBits − 13. The height fields move up by that amount.
        int shift = ((focus & 2) >> 1) * 3 + ((focus & 1) << 1);
        // Bit layout: selector in bits 0–1, minWidth from bit 2, minHeight from bit 15 + shift,
        // maxWidth+1 from bit 33, maxHeight+1 from bit 46 + shift. Trace for (0, 100, 0, 200):
        // both dimensions need 13 bits, so focus and shift are 0 and the result is 101L << 33 |
        // 201L << 46.
        return (long) maxWidthField << 33 | (focus | (long) minWidth << 2) | (long) minHeight << shift + 15
                | (long) maxHeightField << shift + 46;
    }

    public static final boolean intEquals(int first, int second) {
        return first == second;
    }

    /**
     * Looks up json[key] as an object and returns its "fa" string. A missing key, a value that is
     * not an object, or blank text all give null. optString yields an empty string when "fa" is
     * absent, and the blank check turns that into null as well.
     */
    public static final String persianLabel(String key, JSONObject json) {
        JSONObject entry = json.optJSONObject(key);
        String label = null;
        if (entry != null) {
            String value = entry.optString("fa");
            if (value != null && !TextUtils2.isBlank(value)) {
                label = value;
            }
        }
        return label;
    }

    /**
     * Starts at view, steps outward with ParentStep to build a sequence of views, maps each one
     * through OwnerLookup, dropping nulls, and returns the first owner found. The result is null
     * when no view in the chain yields one.
     */
    public static final SavedStateOwner findSavedStateOwner(View view) {
        return (SavedStateOwner) Sequences.firstOrNull(
                Sequences.mapNotNull(Sequences.generate(view, ParentStep.INSTANCE), OwnerLookup.INSTANCE));
    }

    /**
     * Builds once and caches: the first call fills closeIconCache and later calls return that same
     * object. The path is a single closed polygon of twelve points in a 24 × 24 viewport that
     * outlines two crossing diagonal bars, each about 2 units wide, filled with a black solid
     * brush.
     */
    public static final ComposeGlobalState buildCloseIcon() {
        ComposeGlobalState cached = RateHelpers.closeIconCache;
        if (cached != null) {
            return cached;
        }
        VectorBuilder builder = new VectorBuilder("Filled.Close", 24.0F, 24.0F, false, 96);
        SolidBrush fill = new SolidBrush(Colors.BLACK);
        PathSteps path = new PathSteps(2);
        path.moveTo(19.0F, 6.41F);
        path.lineTo(17.59F, 5.0F);
        path.lineTo(12.0F, 10.59F);
        path.lineTo(6.41F, 5.0F);
        path.lineTo(5.0F, 6.41F);
        path.lineTo(10.59F, 12.0F);
        path.lineTo(5.0F, 17.59F);
        path.lineTo(6.41F, 19.0F);
        path.lineTo(12.0F, 13.41F);
        path.lineTo(17.59F, 19.0F);
        path.lineTo(19.0F, 17.59F);
        path.lineTo(13.41F, 12.0F);
        path.close();
        VectorBuilder.addPath(builder, path.nodes, "", fill, 1.0F, 1.0F, 1.0F, 2, 1.0F, 14336);
        return RateHelpers.closeIconCache = builder.build();
    }

    /**
     * Returns the value stored under key in the config's property map, or null when the config has
     * no entry for it.
     */
    public static final Object getOrNull(SemanticsConfig config, SemanticsKey key) {
        Object value = config.props.get(key);
        return value == null ? null : value;
    }

    /**
     * selection is a packed range that TextRangeOps splits into start and end. A collapsed cursor
     * has equal start and end, so the result is empty.
     */
    public static final AnnotatedText selectedText(TextFieldValueSnapshot value) {
        AnnotatedText text = value.text;
        long selection = value.selection;
        return text.subSequence(TextRangeOps.start(selection), TextRangeOps.end(selection));
    }

    /**
     * Takes up to maxChars characters after the selection's end and stops at the text length.
     * Example: a text of length 10, selection end 7 and maxChars 5 give subSequence(7, 10), so 3
     * characters.
     */
    public static final AnnotatedText textAfterSelection(TextFieldValueSnapshot value, int maxChars) {
        AnnotatedText text = value.text;
        long selection = value.selection;
        return text.subSequence(TextRangeOps.end(selection),
                Math.min(TextRangeOps.end(selection) + maxChars, value.text.text.length()));
    }

    /**
     * Takes up to maxChars characters before the selection's start and stops at 0. Example: start
     * 3 and maxChars 5 give subSequence(0, 3). Start 8 and maxChars 5 give subSequence(3, 8).
     */
    public static final AnnotatedText textBeforeSelection(TextFieldValueSnapshot value, int maxChars) {
        AnnotatedText text = value.text;
        long selection = value.selection;
        return text.subSequence(Math.max(0, TextRangeOps.start(selection) - maxChars), TextRangeOps.start(selection));
    }

    /**
     * Reads the saved comma-separated key list from UpdateManager's preferences and drops blank
     * parts. Without a saved value, RatesWidget.DEFAULT_KEYS is used. updateRatesWidget indexes
     * RatesWidget's id arrays by each key's position, so the length of this list matters there.
     */
    public static List widgetKeys(Context context) {
        String saved = UpdateManager.prefs().getString("widget_keys", null);
        if (saved == null) {
            return RatesWidget.DEFAULT_KEYS;
        }
        Iterable parts = TextUtils2.split(saved, new char[]{','});
        ArrayList list = new ArrayList<>();
        List keys = list;
        for (Object part : parts) {
            if (!TextUtils2.isBlank((String) part)) {
                list.add(part);
            }
        }
        // Only a list of exactly four non-blank keys is accepted. "usd,eur,,gold,coin" keeps four
        // parts after the empty one is dropped and is used, while "usd,eur" falls back to the
        // defaults.
        return list.size() != 4 ? RatesWidget.DEFAULT_KEYS : keys;
    }

    /**
     * Shows wake-word troubleshooting when something is wrong: the app is under battery
     * optimization, WakeManager still needs setup, or a wake was missed recently. It then shows a
     * header, a numbered list of steps and a row of action buttons. When none of the three holds,
     * it emits nothing.
     */
    public static final void wakeTroubleshooting(int changed, Composer composer) {
        composer.startRestartGroup(815799321);
        // The function takes no arguments besides changed, so it can skip whenever changed is 0
        // and the composer allows skipping.
        if (changed == 0 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            Context context = (Context) composer.consume(AndroidCompositionLocals_androidKt.b);
            PowerManager powerManager = context.getSystemService(PowerManager.class);
            int batteryRestricted;
            // A missing PowerManager counts as not restricted, so the battery button is then left
            // out.
            if (powerManager != null && !powerManager.isIgnoringBatteryOptimizations(context.getPackageName())) {
                batteryRestricted = 1;
            } else {
                batteryRestricted = 0;
            }
            StateHolder2 lastMissed = (StateHolder2) WakeManager.lastMissedAt;
            int recentlyMissed;
            // a missed wake within the last three days
            if (((Number) lastMissed.getValue()).longValue() > 0L
                    && System.currentTimeMillis() - ((Number) lastMissed.getValue()).longValue() < 259200000L) {
                recentlyMissed = 1;
            } else {
                recentlyMissed = 0;
            }
            // This early return skips the endRestartGroup at the bottom, so the group is closed
            // here and the restart block is set here too. Leaving the group open would unbalance
            // the composer's groups.
            if (batteryRestricted == 0 && !WakeManager.needsSetup() && recentlyMissed == 0) {
                RecomposeScope restartScope = composer.endRestartGroup();
                if (restartScope != null) {
                    restartScope.block = new RecomposeAction(changed, 17);
                }
                return;
            }
            // A recent miss picks the header drawn in the warning color. Otherwise the header is
            // drawn in the subtle text color. Each branch is its own replace group, so switching
            // between them swaps the content cleanly.
            if (recentlyMissed != 0) {
                composer.startReplaceGroup(1359449862);
                TextStyle style = ((AppTypography) composer.consume(LocalAppTypography.key)).bodyStyle;
                AppText.draw("\u0648\u0642\u062a\u06cc \u0635\u0641\u062d\u0647 \u062e\u0627\u0645\u0648\u0634 \u0628\u0648\u062f\u060c \u06af\u0648\u0634\u06cc \u0635\u062f\u0627\u06cc \u0645\u06cc\u06a9\u0631\u0648\u0641\u0648\u0646 \u0631\u0627 \u0628\u0647 \u0646\u0631\u062e\u200c\u0633\u0646\u062c \u0646\u062f\u0627\u062f \u0648 \u0646\u0627\u0645 \u0631\u0627 \u0646\u0634\u0646\u06cc\u062f\u0645. \u0627\u06cc\u0646 \u06af\u0627\u0645\u200c\u0647\u0627 \u0631\u0627 \u0627\u0646\u062c\u0627\u0645 \u062f\u0647\u06cc\u062f:",
                        null, app.onboarding.AppColors.warning, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, style,
                        composer, 390, 0, 65530);
                composer.end(false);
            } else {
                composer.startReplaceGroup(1359634870);
                TextStyle style = ((AppTypography) composer.consume(LocalAppTypography.key)).bodyStyle;
                AppText.draw("\u0628\u0631\u0627\u06cc \u0627\u06cc\u0646\u06a9\u0647 \u06af\u0648\u0634\u06cc \u06af\u0648\u0634 \u062f\u0627\u062f\u0646 \u0631\u0627 \u0648\u0642\u062a\u06cc \u0635\u0641\u062d\u0647 \u062e\u0627\u0645\u0648\u0634 \u0627\u0633\u062a \u0642\u0637\u0639 \u0646\u06a9\u0646\u062f:",
                        null, ((AppColors) composer.consume(LocalAppColors.key)).subtleText, 0L, null, null, null, 0L,
                        null, null, 0L, 0, false, 0, 0, null, style, composer, 6, 0, 65530);
                composer.end(false);
            }
            // Numbers each step from 1 with localized digits, so the first step becomes the
            // localized "1", then ". ", then the step text. index turns negative only after
            // wrapping past Integer.MAX_VALUE, and the guard below throws in that case.
            composer.startReplaceGroup(-1341608162);
            Iterator iterator = WakeManager.steps().iterator();
            int index = 0;
            while (iterator.hasNext()) {
                Object item = iterator.next();
                int number = index + 1;
                if (index < 0) {
                    CollectionUtils.throwIndexOverflow();
                    throw null;
                }
                String step = (String) item;
                String line = StringJoin.concat3(Formatter.localizeDigits(String.valueOf(number)), ". ", step);
                TextStyle style = ((AppTypography) composer.consume(LocalAppTypography.key)).bodyStyle;
                AppText.draw(line, null, ((AppColors) composer.consume(LocalAppColors.key)).subtleText, 0L, null, null,
                        null, 0L, null, null, 0L, 0, false, 0, 0, null, style, composer, 0, 0, 65530);
                index = number;
            }
            composer.end(false);
            // Emits a row with spacing 8 holding up to three buttons. Each layout this class emits
            // uses the same node steps: create the node when inserting, otherwise reuse it, then
            // set the measure policy, the composition locals, the composite hash and the modifier,
            // and close the node later with end(true).
            SpacedBy spacing = new SpacedBy(8);
            BaseModifier base = BaseModifier.INSTANCE;
            RowPolicy rowPolicy = RowLayout.policy(spacing, Alignments.top, composer, 6);
            int hash = composer.compoundKeyHash;
            ComposeLayoutMeasure locals = composer.getCurrentCompositionLocalMap();
            Modifier modifier = ModifierMaterializer.materialize(composer, base);
            NodeFactoryRef factory = ComposeNodes.constructor;
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            StateFactory.set(composer, rowPolicy, ComposeNodes.measurePolicyUpdater);
            StateFactory.set(composer, locals, ComposeNodes.localMapUpdater);
            NodeUpdater hashUpdater = ComposeNodes.compositeHashUpdater;
            // The hash is written only for a new node or when the remembered one differs, which
            // avoids rewriting it on every recomposition.
            if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), hash)) {
                LayoutKt.applyCompositeHash(hash, composer, hash, hashUpdater);
            }
            StateFactory.set(composer, modifier, ComposeNodes.modifierUpdater);
            composer.startReplaceGroup(-978036854);
            AlertsFlowSource empty = ComposerDefaults.empty;
            // The battery button appears only for a restricted app. Its click lambda is remembered
            // and rebuilt only when the context instance changes or the slot is still the empty
            // marker, so recompositions reuse one instance.
            if (batteryRestricted != 0) {
                composer.startReplaceGroup(-978035613);
                boolean contextChanged = composer.changedInstance(context);
                Object remembered = composer.rememberedValue();
                if (contextChanged || remembered == empty) {
                    remembered = new NavigationAction(context, 6);
                    composer.updateRememberedValue(remembered);
                }
                Function0 onClick = (Function0) remembered;
                composer.end(false);
                ActionButton.filled(onClick, null, false, null, null, null, null, null, null,
                        ComposeIconSingletons.batteryAction, composer, 805306368, 510);
            }
            composer.end(false);
            // The settings button is always shown. Its lambda follows the same remember rule and
            // is keyed on context.
            composer.startReplaceGroup(-978032761);
            boolean contextChanged = composer.changedInstance(context);
            Object remembered = composer.rememberedValue();
            if (contextChanged || remembered == empty) {
                remembered = new NavigationAction(context, 7);
                composer.updateRememberedValue(remembered);
            }
            Function0 onClick = (Function0) remembered;
            composer.end(false);
            ActionButton.filled(onClick, null, false, null, null, null, null, null, null,
                    ComposeIconSingletons.settingsAction, composer, 805306368, 510);
            composer.startReplaceGroup(-978030569);
            // The vendor button appears only when WakeManager returns a vendor settings intent for
            // this context. That lookup is not remembered, so it runs on every composition of this
            // section.
            if (WakeManager.vendorSettingsIntent(context) != null) {
                composer.startReplaceGroup(-978028827);
                boolean vendorChanged = composer.changedInstance(context);
                Object vendorValue = composer.rememberedValue();
                if (vendorChanged || vendorValue == empty) {
                    vendorValue = new NavigationAction(context, 8);
                    composer.updateRememberedValue(vendorValue);
                }
                Function0 onVendorClick = (Function0) vendorValue;
                composer.end(false);
                ActionButton.filled(onVendorClick, null, false, null, null, null, null, null, null,
                        ComposeIconSingletons.vendorAction, composer, 805306368, 510);
            }
            composer.end(false);
            // end(true) closes the row node opened by startReusableNode above. The restart block
            // set below carries only changed, because this function has no other arguments.
            composer.end(true);
        }
        RecomposeScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            restartScope.block = new RecomposeAction(changed, 18);
        }
    }

    /**
     * A missing key or a value that is not an array gives a null from optJSONArray, which
     * toJsonObjectList turns into an empty list.
     */
    public static final List getJsonObjectList(String key, JSONObject json) {
        return toJsonObjectList(json.optJSONArray(key));
    }

    /**
     * Builds a Border of the given width filled with a solid brush of the packed color.
     */
    public static final Border border(long color, float width) {
        return new Border(width, new SolidBrush(color));
    }

    /**
     * Keeps only the array items that are JSON objects, in order, and skips anything else.
     * Example: [{"a":1}, 5, {"b":2}] yields two objects. A null array yields EmptyList.INSTANCE
     * instead of a fresh list.
     */
    public static final List toJsonObjectList(JSONArray array) {
        List result;
        if (array == null) {
            result = EmptyList.INSTANCE;
        } else {
            Iterable indices = intRangeOf(0, array.length());
            ArrayList list = new ArrayList<>();
            Iterator iterator = indices.iterator();
            while (iterator.hasNext()) {
                JSONObject item = array.optJSONObject(((IntCursor) iterator).nextInt());
                if (item != null) {
                    list.add(item);
                }
            }
            result = list;
        }
        return result;
    }

    /**
     * Shows a confirmation dialog with a title, a body text, a confirm action and a dismiss
     * action. Each of the five arguments gets a 3-bit slot in dirty: parameter n uses bits 3n+1 to
     * 3n+3, holding 4 when the composer saw a change and 2 when it did not.
     */
    public static final void confirmDialog(String title, String text, String confirmLabel, Function0 onYes,
            Function0 onDismiss, Composer composer, int changed) {
        composer.startRestartGroup(1551831325);
        int dirty;
        // When the caller already filled a slot (changed & 6, & 0x30 and so on are nonzero), that
        // slot is trusted. Otherwise the composer compares the argument with its stored copy.
        if ((changed & 6) == 0) {
            dirty = (composer.changed(title) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changed(text) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.changed(confirmLabel) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.changedInstance(onYes) ? 2048 : 1024;
        }
        // onDismiss's slot sits at bits 13–15, giving 16384 when changed and 8192 when unchanged.
        int allDirty = (changed & 0x6000) == 0 ? dirty | (composer.changedInstance(onDismiss) ? 16384 : 8192) : dirty;
        // The mask 0x2493 picks the "unchanged" bit (2, 16, 128, 1024, 8192) of every slot plus
        // bit 0. The value 9362 matches only when all five arguments are unchanged and bit 0 is
        // clear. In that case, and when the composer allows it, the body is skipped.
        if ((allDirty & 0x2493) == 9362 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // Four remembered composable lambdas, each with its own fixed key, capture (onDismiss,
            // onYes, confirmLabel), onDismiss, title and text respectively. The last argument
            // shifts onDismiss's slot down by 12 to bits 1–3, the first slot, because onDismiss is
            // the dialog's first argument. Example: 16384 >> 12 = 4, marking it changed.
            ActionButton.alertDialog(onDismiss,
                    ComposableLambdas.remember(-1678633627, new app.alerts.ActionButton(onDismiss, onYes, confirmLabel), composer),
                    null, ComposableLambdas.remember(-816800025, new DetailLambda(2, onDismiss), composer), null,
                    ComposableLambdas.remember(45033577, new LabelTextLambda(title, 8), composer),
                    ComposableLambdas.remember(475950378, new LabelTextLambda(text, 9), composer), null, 0L, 0L, 0L, 0L,
                    0.0F, null, composer, allDirty >> 12 & 0xe | 0x1b0c30, 0);
        }
        RecomposeScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            // The restart block stores the raw changed rather than allDirty, so a restart
            // recomputes the slots from the composer.
            restartScope.block = new ComposeCallback(title, text, confirmLabel, onYes, onDismiss, changed);
        }
    }

    /**
     * Shifts all four bounds by the given amounts and clamps at 0. An unbounded maximum stays
     * unbounded. Example: width 10..100 with horizontal −20 becomes 0..80. Height 0..∞ with
     * vertical 16 becomes 16..∞.
     */
    public static final long offsetConstraints(int horizontal, int vertical, long constraints) {
        int minWidth = ConstraintsOps.minWidth(constraints) + horizontal;
        if (minWidth < 0) {
            minWidth = 0;
        }
        int maxWidth = ConstraintsOps.maxWidth(constraints);
        if (maxWidth != Integer.MAX_VALUE) {
            maxWidth += horizontal;
            if (maxWidth < 0) {
                maxWidth = 0;
            }
        }
        int minHeight = ConstraintsOps.minHeight(constraints) + vertical;
        if (minHeight < 0) {
            minHeight = 0;
        }
        int maxHeight = ConstraintsOps.maxHeight(constraints);
        if (maxHeight != Integer.MAX_VALUE) {
            int shifted = maxHeight + vertical;
            maxHeight = shifted >= 0 ? shifted : 0;
        }
        // Both bounds of a dimension move by the same amount and are clamped at 0 alike, so min ≤
        // max still holds and the check in constraints() passes.
        return constraints(minWidth, maxWidth, minHeight, maxHeight);
    }

    /**
     * Checks, in order, that width max ≥ min, that height max ≥ min and that both minimums are
     * non-negative, then packs the bounds. Example: constraints(10, 5, 0, 0) fails on the width
     * check first. constraints(0, 5, -1, 3) passes the height check and fails on the negative
     * minimum.
     */
    public static final long constraints(int minWidth, int maxWidth, int minHeight, int maxHeight) {
        if (maxWidth < minWidth) {
            CommonUtils.throwIllegalArgument("maxWidth(" + maxWidth + ") must be >= than minWidth(" + minWidth + ")");
            throw null;
        }
        if (maxHeight < minHeight) {
            CommonUtils.throwIllegalArgument("maxHeight(" + maxHeight + ") must be >= than minHeight(" + minHeight + ")");
            throw null;
        }
        if (!(minWidth >= 0 && minHeight >= 0)) {
            CommonUtils.throwIllegalArgument("minWidth(" + minWidth + ") and minHeight(" + minHeight + ") must be >= 0");
            throw null;
        }
        return createConstraints(minWidth, maxWidth, minHeight, maxHeight);
    }

    /**
     * mask value 1 zeroes horizontal and value 2 zeroes vertical. Example: mask 3 turns any call
     * into a zero offset, returning constraints with the same bounds.
     */
    public static long offsetConstraintsDefault(long constraints, int horizontal, int vertical, int mask) {
        return offsetConstraints((mask & 1) != 0 ? 0 : horizontal, (mask & 2) != 0 ? 0 : vertical, constraints);
    }

    /**
     * Minimums are always 0. mask value 2 makes maxWidth unbounded and value 8 makes maxHeight
     * unbounded. Example: constraintsDefault(0, 0, 10) gives 0..∞ by 0..∞.
     */
    public static long constraintsDefault(int maxWidth, int maxHeight, int mask) {
        return constraints(0, (mask & 2) != 0 ? Integer.MAX_VALUE : maxWidth, 0,
                (mask & 8) != 0 ? Integer.MAX_VALUE : maxHeight);
    }

    /**
     * Parses a rates payload into a Live value. "rates" and "date" are required. "change", "time",
     * "ounce" and usd."silver-ounce" are optional. Any exception while parsing, such as a missing
     * required key or a rate that is not numeric, is wrapped as a failure and the method returns
     * null instead of throwing.
     */
    public static Live parseRatesJson(String body) {
        Object result;
        try {
            JSONObject root = new JSONObject(body);
            JSONObject rates = root.getJSONObject("rates");
            // A missing "change" object becomes an empty one, so the loop below simply yields an
            // empty map.
            JSONObject change = root.optJSONObject("change");
            if (change == null) {
                change = new JSONObject();
            }
            String date = root.getString("date");
            String time = root.optString("time");
            Iterator<String> rateKeys = rates.keys();
            Seq rateSequence = Sequences.asSequence(rateKeys);
            // Both maps are LinkedHashMaps filled while iterating the JSON keys, so their order
            // follows the parser's key order. getDouble throws on a value that is not numeric,
            // which sends the whole parse to the null result.
            LinkedHashMap rateMap = new LinkedHashMap<>();
            for (Iterator iterator = ((OnceSequence) rateSequence).iterator(); iterator.hasNext();) {
                Object key = iterator.next();
                rateMap.put(key, rates.getDouble((String) key));
            }
            Iterator<String> changeKeys = change.keys();
            Seq changeSequence = Sequences.asSequence(changeKeys);
            LinkedHashMap changeMap = new LinkedHashMap<>();
            for (Iterator iterator = ((OnceSequence) changeSequence).iterator(); iterator.hasNext();) {
                Object key = iterator.next();
                changeMap.put(key, change.getDouble((String) key));
            }
            // optDouble falls back to 0.0 when "ounce" is missing. A NaN result is also turned
            // into 0.0 by way of the null check, so goldOunce is never NaN.
            double ounceValue = root.optDouble("ounce", 0.0);
            Double ounce = ounceValue;
            if (Double.isNaN(ounceValue)) {
                ounce = null;
            }
            double goldOunce = ounce != null ? ounce.doubleValue() : 0.0;
            // Silver is read from the nested "usd" object. A missing object, a missing key or a
            // NaN all give 0.0.
            JSONObject usd = root.optJSONObject("usd");
            double silverOunce;
            if (usd != null) {
                double silverValue = usd.optDouble("silver-ounce", 0.0);
                Double silver = silverValue;
                if (Double.isNaN(silverValue)) {
                    silver = null;
                }
                if (silver != null) {
                    silverOunce = silver;
                } else {
                    silverOunce = 0.0;
                }
            } else {
                silverOunce = 0.0;
            }
            result = new Live(date, time, rateMap, changeMap, goldOunce, silverOunce);
        } catch (Throwable e) {
            result = CommonUtils.failure(e);
        }
        // A failure result becomes null. Otherwise the object is the Live built above.
        return (Live) (!(result instanceof Failure) ? result : null);
    }

    /**
     * Stores the raw bits of x in the high 32 bits and those of y in the low 32. The mask on y
     * keeps its sign extension from spilling into x's half. Example: x = 1f (0x3F800000) and y =
     * 2f (0x40000000) give 0x3F80000040000000.
     */
    public static final long cornerRadius(float x, float y) {
        long xBits = Float.floatToRawIntBits(x);
        long packed = Float.floatToRawIntBits(y) & 0xffffffffL | xBits << 32;
        return packed;
    }

    /**
     * Reads a font-family XML resource. It returns a ProviderEntry when the authority, package and
     * query attributes are all present. Otherwise it returns a FilesEntry built from the nested
     * font tags, or null when there are none. XmlPullParser events used: 1 is end of document, 2
     * is a start tag, 3 is an end tag.
     */
    public static FamilyEntry parseFontFamily(XmlResourceParser parser, Resources resources)
            throws IOException, XmlPullParserException {
        int next;
        // Skips leading events until the first start tag. Reaching the end of the document first
        // raises "No start tag found".
        do {
            next = parser.next();
        } while (next != 2 && next != 1);
        if (next != 2) {
            throw new XmlPullParserException("No start tag found");
        }
        parser.require(2, null, "font-family");
        if (parser.getName().equals("font-family")) {
            // Attributes are read by index from the family styleable. The fetch strategy defaults
            // to 1 and the timeout to 500. The TypedArray is recycled before parsing goes on, and
            // none of its values are used after that.
            TypedArray family = resources.obtainAttributes(Xml.asAttributeSet(parser), FontStyleables.family);
            String authority = family.getString(0);
            String providerPackage = family.getString(5);
            String query = family.getString(6);
            String fallbackQuery = family.getString(2);
            int certificatesRes = family.getResourceId(1, 0);
            int fetchStrategy = family.getInteger(3, 1);
            int fetchTimeout = family.getInteger(4, 500);
            String systemFamilyName = family.getString(7);
            family.recycle();
            // A provider family ignores any child tags. Each child is skipped until the family's
            // end tag. The fallback request exists only when a fallback query is given and shares
            // the main request's authority, package and certificates.
            if (authority != null && providerPackage != null && query != null) {
                while (parser.next() != 3) {
                    skipTag(parser);
                }
                List certificates = readCertificates(resources, certificatesRes);
                ProviderRequest fallback = fallbackQuery != null
                        ? new ProviderRequest(authority, providerPackage, fallbackQuery, certificates) : null;
                return new ProviderEntry(new ProviderRequest(authority, providerPackage, query, certificates), fallback,
                        fetchStrategy, fetchTimeout, systemFamilyName);
            }
            // The loop runs until the family's end tag. Events that are not start tags are passed
            // over, tags other than font are skipped whole with skipTag, and each font tag adds
            // one FileEntry.
            ArrayList fonts = new ArrayList<>();
            while (parser.next() != 3) {
                if (parser.getEventType() != 2) {
                    continue;
                }
                if (parser.getName().equals("font")) {
                    TypedArray font = resources.obtainAttributes(Xml.asAttributeSet(parser), FontStyleables.font);
                    // Each font property can come from two attribute indices, and the first is
                    // preferred when it has a value: weight 8 then 1 (default 400), italic 6 then
                    // 2 (italic only when the value is 1), ttc index 9 then 3, variation settings
                    // 7 then 4, file 5 then 0.
                    int weightAttr = 8;
                    if (!font.hasValue(8)) {
                        weightAttr = 1;
                    }
                    int weight = font.getInt(weightAttr, 400);
                    boolean italic = 1 == font.getInt(font.hasValue(6) ? 6 : 2, 0);
                    int ttcIndexAttr = 9;
                    if (!font.hasValue(9)) {
                        ttcIndexAttr = 3;
                    }
                    String variationSettings = font.getString(font.hasValue(7) ? 7 : 4);
                    int ttcIndex = font.getInt(ttcIndexAttr, 0);
                    int fileAttr;
                    if (font.hasValue(5)) {
                        fileAttr = 5;
                    } else {
                        fileAttr = 0;
                    }
                    int resourceId = font.getResourceId(fileAttr, 0);
                    String fileName = font.getString(fileAttr);
                    font.recycle();
                    // Child tags inside a font tag are skipped so that the outer loop resumes
                    // right after this font's end tag.
                    while (parser.next() != 3) {
                        skipTag(parser);
                    }
                    fonts.add(new FileEntry(weight, ttcIndex, resourceId, fileName, variationSettings, italic));
                    continue;
                }
                skipTag(parser);
            }
            // A family with no font children falls through to return null rather than an empty
            // FilesEntry.
            if (!fonts.isEmpty()) {
                return new FilesEntry((FileEntry[]) fonts.toArray(new FileEntry[0]));
            }
        } else {
            skipTag(parser);
        }
        return null;
    }

    /**
     * Shows an error message as a single text line in a column padded by 24 with children centred
     * horizontally. The only argument is text, so one slot (bits 1–3) decides skipping: (dirty &
     * 3) == 2 means text is unchanged and bit 0 is clear.
     */
    public static final void showErrorScreen(String text, Composer composer, int changed) {
        composer.startRestartGroup(-708159432);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changed(text) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((dirty & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            Modifier padded = androidx.compose.foundation.layout.b_2.g(androidx.compose.foundation.layout.c_2.a, 24);
            HorizontalAlign center = Alignments.centerHorizontally;
            MeasurePolicyHolder columnPolicy = ColumnLayout.policy(Arrangements.top, center, composer, 48);
            int hash = composer.compoundKeyHash;
            ComposeLayoutMeasure locals = composer.getCurrentCompositionLocalMap();
            Modifier modifier = ModifierMaterializer.materialize(composer, padded);
            NodeFactoryRef factory = ComposeNodes.constructor;
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            StateFactory.set(composer, columnPolicy, ComposeNodes.measurePolicyUpdater);
            StateFactory.set(composer, locals, ComposeNodes.localMapUpdater);
            NodeUpdater hashUpdater = ComposeNodes.compositeHashUpdater;
            if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), hash)) {
                LayoutKt.applyCompositeHash(hash, composer, hash, hashUpdater);
            }
            StateFactory.set(composer, modifier, ComposeNodes.modifierUpdater);
            // Passes on only the text slot (dirty & 0xe), so showTextLine can skip when the text did
            // not change.
            showTextLine(text, composer, dirty & 0xe);
            composer.end(true);
        }
        RecomposeScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            // The restart block stores text and the raw changed, so a restart draws the same
            // message again.
            restartScope.block = new ParameterizedContent(text, changed, 3);
        }
    }

    /**
     * Shows a message with a retry action inside a section card without a title. message uses bits
     * 1–3 and onRetry bits 4–6. The mask 0x13 with result 18 requires both "unchanged" bits (2 and
     * 16) set and bit 0 clear before the body is skipped.
     */
    public static final void showRetryError(String message, Function0 onRetry, Composer composer, int changed) {
        composer.startRestartGroup(1446268306);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changed(message) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((((changed & 0x30) == 0 ? dirty | (composer.changedInstance(onRetry) ? 32 : 16) : dirty) & 0x13) == 18
                && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // The card content is a remembered composable lambda capturing message and onRetry,
            // under a fixed key so it keeps its slot across recompositions.
            CommonUtils.sectionCard(null, null,
                    ComposableLambdas.remember(1402232058, new RetryContent(message, 8, onRetry), composer), composer,
                    384, 3);
        }
        RecomposeScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            restartScope.block = new ComposeActionWrapper(changed, 5, message, onRetry);
        }
    }

    /**
     * Finds the emoji metadata inside a memory-mapped font file. It walks the font's table
     * directory to the meta table, then walks that table's data maps to an 'Emji' or 'emji' entry,
     * and returns a MetadataList positioned at that data's root. Any layout it cannot follow ends
     * in IOException.
     */
    public static MetadataList readMetadata(MappedByteBuffer mapped) throws IOException {
        // The duplicate has its own position, so the caller's mapped buffer keeps its position.
        // The header is read big-endian.
        ByteBuffer buffer = mapped.duplicate();
        buffer.order(ByteOrder.BIG_ENDIAN);
        ((Buffer) buffer).position(buffer.position() + 4);
        // Skips the 4-byte version and reads the table count as an unsigned 16-bit value. A count
        // above 100 is rejected before any entry is read.
        int tableCount = buffer.getShort() & 0xffff;
        if (tableCount > 100) {
            throw new IOException("Cannot read metadata.");
        }
        ((Buffer) buffer).position(buffer.position() + 6);
        int entry = 0;
        int table = 0;
        long metaOffset;
        // Each directory entry is 16 bytes: a tag, 4 skipped bytes, an unsigned 32-bit offset,
        // then 4 more skipped bytes. When no entry matches, metaOffset is set to −1.
        while (true) {
            if (table >= tableCount) {
                metaOffset = -1L;
                break;
            }
            int tag = buffer.getInt();
            ((Buffer) buffer).position(buffer.position() + 4);
            metaOffset = buffer.getInt() & 0xffffffffL;
            ((Buffer) buffer).position(buffer.position() + 4);
            // 'meta' table
            if (1835365473 == tag) {
                break;
            }
            table++;
        }
        if (metaOffset != -1L) {
            // metaOffset is an absolute file offset, so the distance from the current position is
            // added, which places the buffer exactly at the table's start.
            int skip = (int) (metaOffset - buffer.position());
            ((Buffer) buffer).position(buffer.position() + skip);
            ((Buffer) buffer).position(buffer.position() + 12);
            long mapCount = buffer.getInt() & 0xffffffffL;
            while (entry < mapCount) {
                // Each data map is 12 bytes: tag, data offset relative to the table start, and a
                // length that is read and ignored. Maps with other tags are passed over until the
                // count runs out.
                int tag = buffer.getInt();
                long dataOffset = buffer.getInt() & 0xffffffffL;
                buffer.getInt();
                // 'Emji' or 'emji' data map
                if (1164798569 != tag && 1701669481 != tag) {
                    entry++;
                    continue;
                }
                ((Buffer) buffer).position((int) (dataOffset + metaOffset));
                MetadataList list = new MetadataList();
                // The data is read little-endian from here on. This byte order stays on the
                // duplicated buffer that the returned list keeps.
                buffer.order(ByteOrder.LITTLE_ENDIAN);
                // The first int is an offset from the current position to the root object. The int
                // stored at the root is subtracted from it to find the vtable, whose first short
                // becomes vtableSize.
                int rootOffset = buffer.getInt(buffer.position());
                int root = buffer.position() + rootOffset;
                list.buffer = buffer;
                list.position = root;
                int vtable = list.vtableStart = root - buffer.getInt(root);
                list.vtableSize = ((ByteBuffer) list.buffer).getShort(vtable);
                return list;
            }
        }
        // Reached when no meta table exists or none of its maps carries an emoji tag.
        throw new IOException("Cannot read metadata.");
    }

    /**
     * Draws text in the body style and the subtle text color. dirty & 0xe passes this text's slot
     * straight to AppText.draw as its first slot, so the text component can skip when text is
     * unchanged.
     */
    public static final void showTextLine(String text, Composer composer, int changed) {
        composer.startRestartGroup(-1356105822);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changed(text) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((dirty & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            TextStyle style = ((AppTypography) composer.consume(LocalAppTypography.key)).bodyStyle;
            AppText.draw(text, null, ((AppColors) composer.consume(LocalAppColors.key)).subtleText, 0L, null, null, null,
                    0L, null, null, 0L, 0, false, 0, 0, null, style, composer, dirty & 0xe, 0, 65530);
        }
        RecomposeScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            restartScope.block = new ParameterizedContent(text, changed, 4);
        }
    }

    /**
     * Reads font provider certificates from an array resource. The result is a list of certificate
     * sets, each set a list of Base64-decoded byte arrays. A resource id of 0 or an empty array
     * gives an empty list.
     */
    public static List readCertificates(Resources resources, int arrayRes) {
        if (arrayRes == 0) {
            return Collections.emptyList();
        }
        TypedArray array = resources.obtainTypedArray(arrayRes);
        ArrayList list;
        try {
            // This return runs inside try, so the finally block still recycles the TypedArray.
            if (array.length() == 0) {
                return Collections.emptyList();
            }
            list = new ArrayList<>();
            // When the first item is a reference (TypedValue type 1), each item names its own
            // string array and becomes one set. Items with id 0 are skipped. Otherwise the array
            // itself is one set of Base64 strings.
            if (array.getType(0) == 1) {
                for (int i = 0; i < array.length(); i++) {
                    int resourceId = array.getResourceId(i, 0);
                    if (resourceId != 0) {
                        String[] encoded = resources.getStringArray(resourceId);
                        ArrayList decoded = new ArrayList<>();
                        for (String item : encoded) {
                            decoded.add(Base64.decode(item, 0));
                        }
                        list.add(decoded);
                    }
                }
            } else {
                String[] encoded = resources.getStringArray(arrayRes);
                ArrayList decoded = new ArrayList<>();
                for (String item : encoded) {
                    decoded.add(Base64.decode(item, 0));
                }
                list.add(decoded);
            }
        } finally {
            // Recycling sits in finally so the TypedArray is released even if a lookup or decode
            // throws.
            array.recycle();
        }
        return list;
    }

    /**
     * Packs high into the upper 32 bits and low into the lower 32. The mask stops a negative low
     * from sign-extending over high: packInts(3, -1) is 0x00000003FFFFFFFF.
     */
    public static final long packInts(int high, int low) {
        return low & 0xffffffffL | (long) high << 32;
    }

    /**
     * Redraws every placed rates widget from UpdateManager's latest rates. For each of the keys
     * from widgetKeys it sets a label, a price and a coloured change text, then a status stamp,
     * and it wires a tap on the root to open MainActivity and a tap on refresh to send a broadcast
     * to RatesWidget.
     */
    public static void updateRatesWidget(Context context, boolean refreshing) {
        AppWidgetManager manager = AppWidgetManager.getInstance(context);
        int[] widgetIds = manager.getAppWidgetIds(new ComponentName(context, RatesWidget.class));
        // With no placed widgets the method returns before building any RemoteViews.
        if (widgetIds.length == 0) {
            return;
        }
        RemoteViews views = new RemoteViews(context.getPackageName(), ir.jaltador.app.R.layout.widget_rates);
        // live may be null before any rates have been loaded. The prices then show a dash and the
        // change texts stay empty.
        Live live = UpdateManager.latestRates();
        int upColor = context.getColor(ir.jaltador.app.R.color.widgetUp);
        int downColor = context.getColor(ir.jaltador.app.R.color.widgetDown);
        int flatColor = context.getColor(ir.jaltador.app.R.color.widgetFlat);
        Iterator iterator = widgetKeys(context).iterator();
        int index = 0;
        String changeText;
        while (true) {
            boolean hasNext = iterator.hasNext();
            // changeText is reset to empty at the top of every pass. So it starts empty for each
            // key, and the loop also leaves it empty when it exits.
            changeText = "";
            if (!hasNext) {
                break;
            }
            Object item = iterator.next();
            int nextIndex = index + 1;
            Double change = null;
            // index goes negative only after wrapping past Integer.MAX_VALUE, and this guard
            // throws in that case.
            if (index < 0) {
                CollectionUtils.throwIndexOverflow();
                throw null;
            }
            String key = (String) item;
            // Label, price and change views are addressed by the key's position in the list,
            // through RatesWidget's parallel id arrays.
            int labelId = RatesWidget.LABEL_IDS[index];
            views.setTextViewText(labelId, CurrencyRates.getLabel(key));
            Double price;
            if (live != null) {
                price = (Double) live.rates.get(key);
            } else {
                price = null;
            }
            int priceId = RatesWidget.PRICE_IDS[index];
            String priceText;
            if (price != null) {
                // formatAmount is called with 0 as its second argument. A key missing from
                // live.rates shows a dash instead.
                priceText = Formatter.formatAmount(price, 0);
            } else {
                priceText = "\u2014";
            }
            views.setTextViewText(priceId, priceText);
            if (live != null) {
                change = (Double) live.change.get(key);
            }
            int[] changeIds = RatesWidget.CHANGE_IDS;
            int changeId = changeIds[index];
            if (change != null) {
                changeText = Formatter.formatChange(change);
            }
            views.setTextViewText(changeId, changeText);
            int colorTarget = changeIds[index];
            int color;
            // The change colour uses a dead band of ±0.004: 0.01 is up, −0.01 is down, and 0.003
            // or a missing change is flat.
            if (change != null) {
                if (change > 0.004) {
                    color = upColor;
                } else if (change < -0.004) {
                    color = downColor;
                } else {
                    color = flatColor;
                }
            } else {
                color = flatColor;
            }
            views.setTextColor(colorTarget, color);
            index = nextIndex;
        }
        String stamp;
        // While a refresh runs, and when there is no data, the stamp is a fixed text. Otherwise it
        // is the formatted date, a dash, and the localized time.
        if (refreshing) {
            stamp = "\u062f\u0631 \u062d\u0627\u0644 \u062a\u0627\u0632\u0647\u200c\u0633\u0627\u0632\u06cc\u2026";
        } else if (live == null) {
            stamp = "\u0628\u062f\u0648\u0646 \u062f\u0627\u062f\u0647\u061b \u0628\u0631\u0627\u06cc \u062a\u0627\u0632\u0647\u200c\u0633\u0627\u0632\u06cc \u0628\u0632\u0646\u06cc\u062f";
        } else {
            String date = Formatter.formatDate(live.date);
            String time = Formatter.localizeDigits(live.time);
            // changeText is always empty after the loop, so the stamp ends either with the offline
            // suffix, when UpdateManager reports offline, or with nothing.
            stamp = date + " \u2014 " + time
                    + (((Boolean) UpdateManager.offlineState.getValue()).booleanValue() ? " (\u0622\u0641\u0644\u0627\u06cc\u0646)" : changeText);
        }
        views.setTextViewText(ir.jaltador.app.R.id.wStamp, stamp);
        // The two PendingIntents use request codes 0 and 1, so the open-app intent and the refresh
        // broadcast stay distinct and do not replace each other.
        views.setOnClickPendingIntent(ir.jaltador.app.R.id.wRoot,
                PendingIntent.getActivity(context, 0, new Intent(context, MainActivity.class).addFlags(268435456),
                201326592));
        views.setOnClickPendingIntent(ir.jaltador.app.R.id.wRefresh,
                PendingIntent.getBroadcast(context, 1,
                new Intent(context, RatesWidget.class).setAction("ir.jaltador.app.WIDGET_REFRESH"), 201326592));
        // The same RemoteViews is applied to every widget id at once, so all placed widgets show
        // the same content.
        manager.updateAppWidget(widgetIds, views);
    }

    /**
     * Shows a circular progress indicator centred in a row padded by 32. Like wakeTroubleshooting,
     * it takes no arguments, so it skips whenever changed is 0 and the composer allows it.
     */
    public static final void loadingRow(int changed, Composer composer) {
        composer.startRestartGroup(173620536);
        if (changed == 0 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            Modifier padded = androidx.compose.foundation.layout.b_2.g(androidx.compose.foundation.layout.c_2.a, 32);
            RowPolicy rowPolicy = RowLayout.policy(Arrangements.center, Alignments.top, composer, 6);
            int hash = composer.compoundKeyHash;
            ComposeLayoutMeasure locals = composer.getCurrentCompositionLocalMap();
            Modifier modifier = ModifierMaterializer.materialize(composer, padded);
            NodeFactoryRef factory = ComposeNodes.constructor;
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            StateFactory.set(composer, rowPolicy, ComposeNodes.measurePolicyUpdater);
            StateFactory.set(composer, locals, ComposeNodes.localMapUpdater);
            NodeUpdater hashUpdater = ComposeNodes.compositeHashUpdater;
            if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), hash)) {
                LayoutKt.applyCompositeHash(hash, composer, hash, hashUpdater);
            }
            StateFactory.set(composer, modifier, ComposeNodes.modifierUpdater);
            IndeterminateBar.circular(null, 0L, 2, 0L, 0, composer, 384, 27);
            composer.end(true);
        }
        RecomposeScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            restartScope.block = new RecomposeAction(changed, 21);
        }
    }

    /**
     * Thin divider line between two blocks of a settings section.
     */
    public static final void gap(int changed, Composer composer) {
        // Opens no restart group of its own, unlike the other composables here. The divider colour
        // is read from LocalAppColors on each call.
        ActionButton.Divider(null, 0.0F, ((AppColors) composer.consume(LocalAppColors.key)).dividerColor, composer, 0);
    }

    /**
     * NaN throws. Math.round rounds halves up, so 2.5f gives 3 and −2.5f gives −2, and values
     * beyond the int range saturate at Integer.MIN_VALUE or MAX_VALUE.
     */
    public static int roundToInt(float value) {
        if (Float.isNaN(value)) {
            throw new IllegalArgumentException("Cannot round NaN value.");
        }
        return Math.round(value);
    }

    /**
     * Shows the market price section for an initial query. It keeps a saveable query state,
     * loading/result/error states and a coroutine scope, starts a ProfileLoader effect, and hands
     * all of these to the card's content lambda. Only query feeds the dirty slot.
     */
    public static final void showMarketPriceScreen(String query, Composer composer, int changed) {
        composer.startRestartGroup(-1316622083);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changed(query) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((dirty & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            Object scopeValue = composer.rememberedValue();
            AlertsFlowSource empty = ComposerDefaults.empty;
            // The coroutine scope comes from the remembered slot. When the slot is still empty,
            // ScopeFactory builds a holder from the composer's current context.
            CoroutineScopeType scope = (CoroutineScopeType) ((ScopeHolder) (scopeValue == empty
                    ? ScopeFactory.create(StateFactory.currentContext(composer), composer) : scopeValue)).scope;
            Object[] inputs = new Object[0];
            composer.startReplaceGroup(995580049);
            // queryDirty == 4 means the composer saw query change. That rebuilds the initializer
            // lambda and the effect block below.
            int queryDirty = dirty & 0xe;
            boolean queryFlag = true;
            int queryChanged = queryDirty == 4 ? 1 : 0;
            Object initValue = composer.rememberedValue();
            if (queryChanged != 0 || initValue == empty) {
                initValue = new SettingsLookup(query, 2);
                composer.updateRememberedValue(initValue);
            }
            Function0 initial = (Function0) initValue;
            composer.end(false);
            // queryState is restored through Saveables with no extra inputs, and initial supplies
            // its first value from query.
            MutableState queryState = (MutableState) Saveables.remember(inputs, null, initial, composer, 0, 6);
            composer.startReplaceGroup(995581898);
            Object loadingValue = composer.rememberedValue();
            AlertsFlowSource policy = AlertsFlowSource.structural;
            // loading starts false, and result and error start null. Each is created once, when
            // its slot is empty, with the structural policy, so setting an equal value does not
            // trigger recomposition.
            if (loadingValue == empty) {
                loadingValue = StateFactory.newState(Boolean.FALSE, policy);
                composer.updateRememberedValue(loadingValue);
            }
            MutableState loading = (MutableState) loadingValue;
            Object resultValue = StringJoin.nextGroupValue(composer, false, 995583510);
            if (resultValue == empty) {
                resultValue = StateFactory.newState(null, policy);
                composer.updateRememberedValue(resultValue);
            }
            MutableState result = (MutableState) resultValue;
            Object errorValue = StringJoin.nextGroupValue(composer, false, 995585554);
            if (errorValue == empty) {
                errorValue = StateFactory.newState(null, policy);
                composer.updateRememberedValue(errorValue);
            }
            MutableState error = (MutableState) errorValue;
            composer.end(false);
            kotlin.Unit unit = Unit.INSTANCE;
            composer.startReplaceGroup(995600963);
            boolean queryKeyChanged = queryDirty != 4 ? false : queryFlag;
            // The effect block is rebuilt when queryState, query or the scope instance changes.
            // queryFlag is always true, so queryKeyChanged is simply queryDirty == 4.
            boolean effectChanged = composer.changed(queryState) | queryKeyChanged | composer.changedInstance(scope);
            Object effectValue = composer.rememberedValue();
            if (effectChanged || effectValue == empty) {
                ProfileLoader effect = new ProfileLoader(query, (J.MutableState) result, (x2.CoroutineScopeType) scope, (J.MutableState) loading, (J.MutableState) queryState, (J.MutableState) error, null);
                composer.updateRememberedValue(effect);
                effectValue = effect;
            }
            Function2 effectBlock = (Function2) effectValue;
            composer.end(false);
            // The effect is keyed on the constant Unit, so its key never differs between
            // recompositions.
            StateFactory.launchedEffect(composer, unit, effectBlock);
            // The card content captures the query, loading, error and result states plus the
            // scope, so the content can read and update the same state objects as the effect.
            CommonUtils.sectionCard("\ud83d\uded2 \u0642\u06cc\u0645\u062a \u0628\u0627\u0632\u0627\u0631", null,
                    ComposableLambdas.remember(-627740011, new PriceSectionContent((J.g0_2) queryState, (J.g0_2) loading, (J.g0_2) error, (J.g0_2) result, (x2.e_2) scope),
                    composer), composer, 390, 2);
        }
        RecomposeScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            restartScope.block = new ParameterizedContent(query, changed, 2);
        }
    }

    /**
     * NaN throws. Math.round rounds halves up, so 2.5 gives 3 and −2.5 gives −2, and values beyond
     * the long range saturate.
     */
    public static long roundToLong(double value) {
        if (Double.isNaN(value)) {
            throw new IllegalArgumentException("Cannot round NaN value.");
        }
        return Math.round(value);
    }

    /**
     * Mask bit 0x20 marks spanStyles as left at its default, which replaces it with EmptyList. No
     * other mask bit is read. The placeholder list is always empty, and the paragraph is built
     * with maxLines, false and the given constraints.
     */
    public static TextParagraph createParagraph(String text, TextStyle style, long constraints, DensitySpec density,
            FontResolver fontResolver, EmptyList spanStyles, int maxLines, int mask) {
        EmptyList empty = EmptyList.INSTANCE;
        EmptyList spans = (mask & 0x20) != 0 ? empty : spanStyles;
        return new TextParagraph(new ParagraphInputs(text, style, spans, empty, fontResolver, density), maxLines, false,
                constraints);
    }

    /**
     * Picks an insets path by SDK level: 35 and up, 30 and up, and below 30. The oldest path edits
     * the decor view's visibility flags directly.
     */
    public static void setDecorFitsSystemWindows(Window window, boolean fits) {
        int sdk = Build.VERSION.SDK_INT;
        if (sdk >= 35) {
            InsetsCompat.applyApi35(window, fits);
        } else if (sdk >= 30) {
            InsetsCompat.applyApi30(window, fits);
        } else {
            View decorView = window.getDecorView();
            // fits clears the three flags so content stays inside the system bars. false sets them
            // so content lays out behind the bars. Flags outside 0x700 are kept as they were.
            int systemUiVisibility = decorView.getSystemUiVisibility();
            // the three SYSTEM_UI_FLAG_LAYOUT_* flags
            decorView.setSystemUiVisibility(fits ? systemUiVisibility & ~0x700 : systemUiVisibility | 0x700);
        }
    }

    /**
     * Shows the pricing and notification settings card for a signed-in profile that has a phone.
     * It creates eleven remembered holders, starts one load job that fills them, and passes the
     * same holders to the card's content lambda together with the scope.
     */
    public static final void pricingSettingsSection(int changed, Composer composer) {
        composer.startRestartGroup(2103542015);
        if (changed == 0 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            Me profile = UpdateManager.profile();
            // Without a profile, or when the profile has no phone, the section emits nothing. The
            // restart group is closed here because this return skips the one at the end.
            if (profile == null || !profile.hasPhone()) {
                RecomposeScope restartScope = composer.endRestartGroup();
                if (restartScope != null) {
                    restartScope.block = new RecomposeAction(changed, 9);
                }
                return;
            }
            Object scopeValue = composer.rememberedValue();
            AlertsFlowSource empty = ComposerDefaults.empty;
            CoroutineScopeType scope = (CoroutineScopeType) ((ScopeHolder) (scopeValue == empty
                    ? ScopeFactory.create(StateFactory.currentContext(composer), composer) : scopeValue)).scope;
            // Initial values: settings, loadError and saveMessage null, saving false, name empty,
            // notify false, threshold "5", step 1000, mode "up", noLoss false. These match the
            // fallbacks that applySettingsJson uses for threshold, step and mode.
            composer.startReplaceGroup(286976331);
            Object settingsValue = composer.rememberedValue();
            AlertsFlowSource policy = AlertsFlowSource.structural;
            if (settingsValue == empty) {
                settingsValue = StateFactory.newState(null, policy);
                composer.updateRememberedValue(settingsValue);
            }
            MutableState settings = (MutableState) settingsValue;
            Object loadErrorValue = StringJoin.nextGroupValue(composer, false, 286978375);
            if (loadErrorValue == empty) {
                loadErrorValue = StateFactory.newState(null, policy);
                composer.updateRememberedValue(loadErrorValue);
            }
            MutableState loadError = (MutableState) loadErrorValue;
            Object saveMessageValue = StringJoin.nextGroupValue(composer, false, 286980263);
            if (saveMessageValue == empty) {
                saveMessageValue = StateFactory.newState(null, policy);
                composer.updateRememberedValue(saveMessageValue);
            }
            MutableState saveMessage = (MutableState) saveMessageValue;
            Object savingValue = StringJoin.nextGroupValue(composer, false, 286982143);
            if (savingValue == empty) {
                savingValue = StateFactory.newState(Boolean.FALSE, policy);
                composer.updateRememberedValue(savingValue);
            }
            MutableState saving = (MutableState) savingValue;
            Object nameValue = StringJoin.nextGroupValue(composer, false, 286983772);
            if (nameValue == empty) {
                nameValue = StateFactory.newState("", policy);
                composer.updateRememberedValue(nameValue);
            }
            MutableState name = (MutableState) nameValue;
            Object notifyValue = StringJoin.nextGroupValue(composer, false, 286985375);
            if (notifyValue == empty) {
                notifyValue = StateFactory.newState(Boolean.FALSE, policy);
                composer.updateRememberedValue(notifyValue);
            }
            MutableState notifyEnabled = (MutableState) notifyValue;
            Object thresholdValue = StringJoin.nextGroupValue(composer, false, 286987165);
            if (thresholdValue == empty) {
                thresholdValue = StateFactory.newState("5", policy);
                composer.updateRememberedValue(thresholdValue);
            }
            MutableState threshold = (MutableState) thresholdValue;
            Object stepValue = StringJoin.nextGroupValue(composer, false, 286988734);
            if (stepValue == empty) {
                stepValue = StateFactory.newState(1000, policy);
                composer.updateRememberedValue(stepValue);
            }
            MutableState step = (MutableState) stepValue;
            Object modeValue = StringJoin.nextGroupValue(composer, false, 286990334);
            if (modeValue == empty) {
                modeValue = StateFactory.newState("up", policy);
                composer.updateRememberedValue(modeValue);
            }
            MutableState mode = (MutableState) modeValue;
            Object noLossValue = StringJoin.nextGroupValue(composer, false, 286991999);
            if (noLossValue == empty) {
                noLossValue = StateFactory.newState(Boolean.FALSE, policy);
                composer.updateRememberedValue(noLossValue);
            }
            MutableState noLoss = (MutableState) noLossValue;
            Object floorsValue = StringJoin.nextGroupValue(composer, false, 286993645);
            if (floorsValue == empty) {
                // floors and tiers are mutable collections remembered once. Their contents change
                // in place instead of being replaced, so the same instances reach both the load
                // job and the card.
                floorsValue = new FloorMap();
                composer.updateRememberedValue(floorsValue);
            }
            FloorMap floors = (FloorMap) floorsValue;
            Object tiersValue = StringJoin.nextGroupValue(composer, false, 286995732);
            if (tiersValue == empty) {
                tiersValue = new TierList();
                composer.updateRememberedValue(tiersValue);
            }
            TierList tiers = (TierList) tiersValue;
            composer.end(false);
            kotlin.Unit unit = Unit.INSTANCE;
            composer.startReplaceGroup(287021421);
            // The load job is remembered once with no inputs and launched under the constant Unit
            // key, so neither its captured holders nor its key change between recompositions.
            Object loadValue = composer.rememberedValue();
            if (loadValue == empty) {
                composer.updateRememberedValue(loadValue = new SettingsLoadJob(floors, tiers, (J.g0_2) settings, (J.g0_2) name, (J.g0_2) notifyEnabled,
                        (J.g0_2) threshold, (J.g0_2) step, (J.g0_2) mode, (J.g0_2) noLoss, (J.g0_2) loadError, null));
            }
            Function2 loadBlock = (Function2) loadValue;
            composer.end(false);
            StateFactory.launchedEffect(composer, unit, loadBlock);
            // The card content receives every holder plus saving and saveMessage, which the load
            // job does not get, and the scope for launching further work.
            CommonUtils.sectionCard("\u2699\ufe0f \u0642\u06cc\u0645\u062a\u200c\u06af\u0630\u0627\u0631\u06cc \u0648 \u0627\u0637\u0644\u0627\u0639\u200c\u0631\u0633\u0627\u0646\u06cc",
                    null,
                    ComposableLambdas.remember(-1059358617,
                    new RuleSettingsContent(settings, loadError, name, step, mode, noLoss, notifyEnabled, threshold, saving,
                    saveMessage, tiers, floors, scope), composer), composer, 390, 2);
        }
        RecomposeScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            restartScope.block = new RecomposeAction(changed, 10);
        }
    }

    /**
     * Applies font variation settings on API 26 and up by setting them on a Paint and reading back
     * the Paint's typeface. A null typeface, an empty setting list or an older SDK returns the
     * input unchanged.
     */
    public static final Typeface applyVariationSettings(Typeface typeface, VariationSettings settings, Context context) {
        if (Build.VERSION.SDK_INT >= 26) {
            if (typeface == null) {
                typeface = null;
            } else {
                ArrayList settingList = settings.settings;
                if (!settingList.isEmpty()) {
                    // Each thread keeps one Paint in a ThreadLocal, created on first use, so
                    // repeated calls reuse it. Its typeface is overwritten on every call, so its
                    // state carries nothing between calls.
                    ThreadLocal threadPaint = TypefacePaint.threadPaint;
                    Paint paint = (Paint) threadPaint.get();
                    if (paint == null) {
                        paint = new Paint();
                        threadPaint.set(paint);
                    }
                    paint.setTypeface(typeface);
                    GeometryUtils.checkContext(context);
                    // The settings list is joined into one string by SettingFormatter before being
                    // set on the Paint.
                    PaintCompat.setVariationSettings(paint,
                            CommonUtils.joinToString(settingList, null, new SettingFormatter(1), 31));
                    typeface = paint.getTypeface();
                }
            }
        }
        return typeface;
    }

    /**
     * Shows a label on a rounded card tinted with its colour. label uses bits 1–3 and color bits
     * 4–6. The mask 0x13 with result 18 skips only when both are unchanged and bit 0 is clear.
     */
    public static final void showInfoBadge(String label, long color, Composer composer, int changed) {
        composer.startRestartGroup(1680340130);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changed(label) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((((changed & 0x30) == 0 ? dirty | (composer.changed(color) ? 32 : 16) : dirty) & 0x13) == 18
                && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // The background is the same colour at 12% alpha, so the tint always follows the label
            // colour.
            long background = Colors.withAlpha(color, 0.12F);
            AppSlider.draw(null, ((AppShapes) composer.consume(LocalAppShapes.key)).cardShape, background, 0L, 0.0F, 0.0F,
                    null, ComposableLambdas.remember(-1070152153, new AmountText(color, label), composer), composer,
                    12582912, 121);
        }
        RecomposeScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            // The restart block keeps color, the raw changed and label, so a restart rebuilds the
            // badge with the same values.
            restartScope.block = new ErrorStateContent(color, changed, label);
        }
    }

    /**
     * Runs voiceprint enrollment. It shows a title and an explanation, then the model download
     * progress, then the sentence the user should read or a building notice, then a result
     * message, and, when idle, the enroll and reset buttons. stepState drives the flow: −1 idle,
     * 0–2 reading that sentence, 3 building.
     */
    public static final void voiceprintSection(int changed, Composer composer) {
        composer.startRestartGroup(-2099704046);
        if (changed == 0 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            Context context = (Context) composer.consume(AndroidCompositionLocals_androidKt.b);
            Object scopeValue = composer.rememberedValue();
            AlertsFlowSource empty = ComposerDefaults.empty;
            CoroutineScopeType scope = (CoroutineScopeType) ((ScopeHolder) (scopeValue == empty
                    ? ScopeFactory.create(StateFactory.currentContext(composer), composer) : scopeValue)).scope;
            composer.startReplaceGroup(-1419214088);
            // The step starts at −1, meaning idle, and is shared with EnrollAction, which receives
            // it below.
            Object stepValue = composer.rememberedValue();
            if (stepValue == empty) {
                stepValue = StateFactory.newIntState(-1);
                composer.updateRememberedValue(stepValue);
            }
            ComposeStateList stepState = (ComposeStateList) stepValue;
            Object messageValue = StringJoin.nextGroupValue(composer, false, -1419210752);
            AlertsFlowSource policy = AlertsFlowSource.structural;
            if (messageValue == empty) {
                messageValue = StateFactory.newState(null, policy);
                composer.updateRememberedValue(messageValue);
            }
            MutableState message = (MutableState) messageValue;
            // Whether a voiceprint file exists in the app's files directory is checked only when
            // this slot is first filled. After that, enrolled changes only through the holders
            // that share it.
            Object enrolledValue = StringJoin.nextGroupValue(composer, false, -1419208728);
            if (enrolledValue == empty) {
                Context appContext = UpdateManager.context();
                enrolledValue = StateFactory.newState(new File(appContext.getFilesDir(), "voiceprint.bin").exists(), policy);
                composer.updateRememberedValue(enrolledValue);
            }
            MutableState enrolled = (MutableState) enrolledValue;
            composer.end(false);
            String assistantName = VoiceAssistant.assistantName();
            // Three sentences are read in order, one per step. The third begins with the
            // assistant's name, or a fixed fallback when the name is blank.
            List sentences = CollectionUtils.listOf(new String[]{"\u0633\u0644\u0627\u0645\u060c \u0645\u0646 \u0635\u0627\u062d\u0628 \u0627\u06cc\u0646 \u0645\u063a\u0627\u0632\u0647 \u0647\u0633\u062a\u0645 \u0648 \u0628\u0627 \u0634\u0645\u0627 \u062d\u0631\u0641 \u0645\u06cc\u200c\u0632\u0646\u0645.",
                    "\u0627\u06cc\u0646 \u0641\u0631\u0632 \u062f\u0648 \u0645\u06cc\u0644\u06cc\u0648\u0646 \u0648 \u0634\u0634\u0635\u062f \u0647\u0632\u0627\u0631 \u062a\u0648\u0645\u0646\u0647\u060c \u062a\u062e\u0641\u06cc\u0641 \u0647\u0645 \u0645\u06cc\u200c\u062f\u0645.",
                    (TextUtils2.isBlank(assistantName) ? "\u062f\u0633\u062a\u06cc\u0627\u0631" : assistantName)
                    .concat("\u060c \u0642\u06cc\u0645\u062a \u062f\u0644\u0627\u0631 \u0627\u0645\u0631\u0648\u0632 \u0686\u0646\u062f\u0647\u061f")});
            AppText.draw("\u0635\u062f\u0627\u06cc\u062a\u0627\u0646 \u0631\u0627 \u0628\u0647 \u0645\u0646 \u0628\u0634\u0646\u0627\u0633\u0627\u0646\u06cc\u062f",
                    null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    ActionButton.typography(composer).titleStyle, composer, 6, 0, 65534);
            String sizeNote;
            // The size note with the localized "26" is added only while the model file is missing.
            // Otherwise the intro just ends with a period.
            if (!Voiceprint.hasModelFile(Voiceprint.instance)) {
                sizeNote = StringJoin.join3(" (\u06cc\u06a9 \u0628\u0627\u0631 \u062d\u062f\u0648\u062f ", Formatter.localizeDigits("26"),
                        " \u0645\u06af\u0627\u0628\u0627\u06cc\u062a \u062f\u0631\u06cc\u0627\u0641\u062a \u0645\u06cc\u200c\u0634\u0648\u062f).");
            } else {
                sizeNote = ".";
            }
            String intro = StringJoin.join2("\u0633\u0647 \u062c\u0645\u0644\u0647\u0654 \u06a9\u0648\u062a\u0627\u0647 \u0631\u0627 \u0628\u0627 \u0635\u062f\u0627\u06cc \u0645\u0639\u0645\u0648\u0644\u06cc \u0628\u062e\u0648\u0627\u0646\u06cc\u062f \u062a\u0627 \u0635\u062f\u0627\u06cc \u0634\u0645\u0627 \u0631\u0627 \u0627\u0632 \u0635\u062f\u0627\u06cc \u0645\u0634\u062a\u0631\u06cc \u062c\u062f\u0627 \u06a9\u0646\u0645: \u0646\u0627\u0645\u0645 \u0631\u0627 \u0641\u0642\u0637 \u0627\u0632 \u0634\u0645\u0627 \u0645\u06cc\u200c\u067e\u0630\u06cc\u0631\u0645 \u0648 \u062d\u0631\u0641 \u0645\u0634\u062a\u0631\u06cc \u0631\u0627 \u067e\u0631\u0633\u0634 \u0627\u0632 \u062e\u0648\u062f\u0645 \u0646\u0645\u06cc\u200c\u06af\u06cc\u0631\u0645. \u0627\u062b\u0631 \u0635\u062f\u0627\u06cc \u0634\u0645\u0627 \u0641\u0642\u0637 \u0631\u0648\u06cc \u0647\u0645\u06cc\u0646 \u06af\u0648\u0634\u06cc \u0645\u06cc\u200c\u0645\u0627\u0646\u062f \u0648 \u0628\u0647 \u0633\u0631\u0648\u0631 \u0641\u0631\u0633\u062a\u0627\u062f\u0647 \u0646\u0645\u06cc\u200c\u0634\u0648\u062f",
                    sizeNote);
            TextStyle introStyle = ActionButton.typography(composer).bodyStyle;
            AppText.draw(intro, null, ActionButton.colors(composer).subtleText, 0L, null, null, null, 0L, null, null, 0L, 0,
                    false, 0, 0, null, introStyle, composer, 0, 0, 65530);
            // Only values from 0 to 1 show download progress. The percentage is truncated, so
            // 0.456 shows 45 and 1.0 shows 100. Values outside that range, and NaN, show nothing
            // here.
            float progress = ((Number) Voiceprint.downloadProgress.getValue()).floatValue();
            composer.startReplaceGroup(-1419179403);
            BaseModifier base = BaseModifier.INSTANCE;
            if (0.0F <= progress && progress <= 1.0F) {
                String progressText = StringJoin.join3("\u062f\u0631\u06cc\u0627\u0641\u062a \u0645\u062f\u0644 \u0634\u0646\u0627\u0633\u0627\u06cc\u06cc \u0635\u062f\u0627\u2026 ",
                        Formatter.localizeDigits(String.valueOf((int) (100 * progress))), "\u066a");
                TextStyle progressStyle = ActionButton.typography(composer).bodyStyle;
                AppText.draw(progressText, null, app.onboarding.AppColors.muted, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                        null, progressStyle, composer, 384, 0, 65530);
                composer.startReplaceGroup(-1419173029);
                // The lambda given to the bar is rebuilt only when progress changes, so it always
                // reports the progress of the latest composition.
                boolean progressChanged = composer.changed(progress);
                Object progressValue = composer.rememberedValue();
                if (progressChanged || progressValue == empty) {
                    progressValue = new SpeechRateLambda(progress, 2);
                    composer.updateRememberedValue(progressValue);
                }
                Function0 progressLambda = (Function0) progressValue;
                composer.end(false);
                IndeterminateBar.linear(progressLambda, androidx.compose.foundation.layout.c_2.a, 0L, 0L, 0, 0.0F, null,
                        composer, 48, 124);
            }
            composer.end(false);
            int step = stepState.getIntValue();
            // The 0..3 bounds keep stepState a valid index into the three-sentence list. The
            // prompt shows step + 1, so step 0 reads as sentence 1 of 3.
            if (step >= 0 && step < 3) {
                composer.startReplaceGroup(-1044596015);
                String prompt = StringJoin.join3("\u062c\u0645\u0644\u0647\u0654 ",
                        Formatter.localizeDigits(String.valueOf(stepState.getIntValue() + 1)),
                        " \u0627\u0632 \u06f3 \u0631\u0627 \u0628\u0644\u0646\u062f \u0628\u062e\u0648\u0627\u0646\u06cc\u062f:");
                TextStyle promptStyle = ActionButton.typography(composer).bodyStyle;
                AppText.draw(prompt, null, app.onboarding.AppColors.muted, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                        promptStyle, composer, 384, 0, 65530);
                String quoted = "\u00ab" + sentences.get(stepState.getIntValue()) + "\u00bb";
                TextStyle quotedStyle = ActionButton.typography(composer).titleStyle;
                AppText.draw(quoted, null, app.onboarding.AppColors.accent, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                        quotedStyle, composer, 384, 0, 65530);
                IndeterminateBar.linearIndeterminate(androidx.compose.foundation.layout.c_2.a, 0L, 0L, 0, 0.0F, composer, 6);
                composer.end(false);
            } else if (step == 3) {
                composer.startReplaceGroup(-1044274948);
                TextStyle buildingStyle = ActionButton.typography(composer).bodyStyle;
                AppText.draw("\u062f\u0631 \u062d\u0627\u0644 \u0633\u0627\u062e\u062a\u0646 \u0627\u062b\u0631 \u0635\u062f\u0627\u2026",
                        null, app.onboarding.AppColors.muted, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, buildingStyle,
                        composer, 390, 0, 65530);
                IndeterminateBar.linearIndeterminate(androidx.compose.foundation.layout.c_2.a, 0L, 0L, 0, 0.0F, composer, 6);
                composer.end(false);
            } else {
                composer.startReplaceGroup(-1044130612);
                composer.end(false);
            }
            String messageText = (String) message.getValue();
            composer.startReplaceGroup(-1419154534);
            // The message colour follows enrolled: the success colour once enrolled, the warning
            // colour otherwise.
            if (messageText != null) {
                TextStyle messageStyle = ActionButton.typography(composer).bodyStyle;
                AppText.draw(messageText, null, ((Boolean) enrolled.getValue()).booleanValue() ? app.onboarding.AppColors.success : app.onboarding.AppColors.warning,
                        0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, messageStyle, composer, 0, 0,
                        65530);
            }
            composer.end(false);
            // Buttons appear only while idle (step below 0). During the reading and building steps
            // the user cannot start a second enrollment.
            if (stepState.getIntValue() < 0) {
                RowPolicy rowPolicy = RowLayout.policy(new SpacedBy(8), Alignments.top, composer, 6);
                int hash = composer.compoundKeyHash;
                ComposeLayoutMeasure locals = composer.getCurrentCompositionLocalMap();
                Modifier modifier = ModifierMaterializer.materialize(composer, base);
                NodeFactoryRef factory = ComposeNodes.constructor;
                composer.startReusableNode();
                if (composer.inserting) {
                    composer.createNode(factory);
                } else {
                    composer.useNode();
                }
                StateFactory.set(composer, rowPolicy, ComposeNodes.measurePolicyUpdater);
                StateFactory.set(composer, locals, ComposeNodes.localMapUpdater);
                NodeUpdater hashUpdater = ComposeNodes.compositeHashUpdater;
                if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), hash)) {
                    LayoutKt.applyCompositeHash(hash, composer, hash, hashUpdater);
                }
                StateFactory.set(composer, modifier, ComposeNodes.modifierUpdater);
                // idle is true only when progress is below 0, which is outside the 0..1 download
                // range shown above.
                boolean idle = progress < 0.0F;
                composer.startReplaceGroup(1374060051);
                boolean inputsChanged = composer.changedInstance(scope) | composer.changedInstance(context);
                Object enrollValue = composer.rememberedValue();
                if (inputsChanged || enrollValue == empty) {
                    EnrollAction enrollAction = new EnrollAction(scope, message, context, stepState, enrolled);
                    composer.updateRememberedValue(enrollAction);
                    enrollValue = enrollAction;
                }
                Function0 onEnroll = (Function0) enrollValue;
                composer.end(false);
                // The mask here is 506 instead of the 510 the other button calls pass. The bit for
                // the third argument (value 4) is clear, so idle is really passed rather than left
                // at its default.
                ActionButton.filled(onEnroll, null, idle, null, null, null, null, null, null,
                        ComposableLambdas.remember(-1392579094, new SectionLabel(8, enrolled), composer), composer,
                        805306368, 506);
                composer.startReplaceGroup(1374104976);
                // The second action appears only once enrolled. Its lambda captures the enrolled
                // and message holders and is remembered once, since both holders keep the same
                // identity.
                if ((Boolean) enrolled.getValue()) {
                    composer.startReplaceGroup(1374106039);
                    Object resetValue = composer.rememberedValue();
                    if (resetValue == empty) {
                        resetValue = new TicketStateActions((J.g0_2) enrolled, (J.g0_2) message, 2);
                        composer.updateRememberedValue(resetValue);
                    }
                    Function0 onReset = (Function0) resetValue;
                    composer.end(false);
                    ActionButton.text(onReset, null, false, null, null, null, null, null, null,
                            ComposeIconSingletons.enrolledAction, composer, 805306374);
                }
                composer.end(false);
                composer.end(true);
            }
        }
        RecomposeScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            restartScope.block = new RecomposeAction(changed, 16);
        }
    }

    /**
     * Skips the rest of the element the parser is on, including nested ones, by counting start
     * tags (2) up and end tags (3) down. It expects the parser to sit on a start tag. For
     * <a><b/></a> starting at <a>: <b> makes depth 2, </b> makes 1, </a> makes 0 and stops.
     */
    public static void skipTag(XmlResourceParser parser) throws IOException, XmlPullParserException {
        int depth = 1;
        while (depth > 0) {
            int next = parser.next();
            if (next != 2) {
                if (next != 3) {
                    continue;
                }
                depth--;
                continue;
            }
            depth++;
        }
    }

    /**
     * Shows the wake-word settings: the wake toggle with its description and permission warning,
     * the Bluetooth microphone toggle and headset notice, the model download or error state, and,
     * when wake is enabled, the sales coach options, a status line and the voiceprint and
     * troubleshooting sections.
     */
    public static final void wakeSettingsSection(int changed, Composer composer) {
        composer.startRestartGroup(1802716606);
        if (changed == 0 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            Context context = (Context) composer.consume(AndroidCompositionLocals_androidKt.b);
            composer.startReplaceGroup(1771899180);
            Object deniedValue = composer.rememberedValue();
            AlertsFlowSource empty = ComposerDefaults.empty;
            AlertsFlowSource policy = AlertsFlowSource.structural;
            if (deniedValue == empty) {
                deniedValue = StateFactory.newState(Boolean.FALSE, policy);
                composer.updateRememberedValue(deniedValue);
            }
            // permissionDenied starts false. It is shared with the permission result lambda, and
            // the warning text below is shown only when it becomes true.
            MutableState permissionDenied = (MutableState) deniedValue;
            composer.end(false);
            PermissionContract contract = new PermissionContract(2);
            composer.startReplaceGroup(1771903750);
            boolean contextChanged = composer.changedInstance(context);
            Object resultValue = composer.rememberedValue();
            if (contextChanged || resultValue == empty) {
                resultValue = new PermissionLambda(context, permissionDenied, 1);
                composer.updateRememberedValue(resultValue);
            }
            Function1 onPermissionResult = (Function1) resultValue;
            composer.end(false);
            // The launcher is built from a permission contract and a result lambda that is rebuilt
            // only when context changes.
            Launcher launcher = CommonUtils.rememberLauncher(contract, onPermissionResult, composer, 0);
            String assistantName = VoiceAssistant.assistantName();
            // The assistant name, or a fixed fallback when blank, is put into the description text
            // below.
            String displayName = TextUtils2.isBlank(assistantName) ? "\u062f\u0633\u062a\u06cc\u0627\u0631" : assistantName;
            VerticalAlign centerVertically = Alignments.centerVertically;
            BaseModifier base = BaseModifier.INSTANCE;
            ColumnAlignment rowArrangement = Arrangements.start;
            RowPolicy wakeRow = RowLayout.policy(rowArrangement, centerVertically, composer, 48);
            int wakeHash = composer.compoundKeyHash;
            ComposeLayoutMeasure wakeLocals = composer.getCurrentCompositionLocalMap();
            Modifier wakeModifier = ModifierMaterializer.materialize(composer, base);
            NodeFactoryRef factory = ComposeNodes.constructor;
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            NodeUpdater policyUpdater = ComposeNodes.measurePolicyUpdater;
            StateFactory.set(composer, wakeRow, policyUpdater);
            NodeUpdater localsUpdater = ComposeNodes.localMapUpdater;
            StateFactory.set(composer, wakeLocals, localsUpdater);
            NodeUpdater hashUpdater = ComposeNodes.compositeHashUpdater;
            if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), wakeHash)) {
                LayoutKt.applyCompositeHash(wakeHash, composer, wakeHash, hashUpdater);
            }
            NodeUpdater modifierUpdater = ComposeNodes.modifierUpdater;
            StateFactory.set(composer, wakeModifier, modifierUpdater);
            // The label takes all remaining width (weight 1), so the control after it sits at the
            // row's end.
            Modifier weighted = LayoutKt.weight(base, 1.0F);
            LocalKey typographyKey = LocalAppTypography.key;
            AppText.draw("\u0647\u0645\u06cc\u0634\u0647 \u06af\u0648\u0634 \u0628\u062f\u0647 (\u062d\u062a\u06cc \u0648\u0642\u062a\u06cc \u0628\u0631\u0646\u0627\u0645\u0647 \u0628\u0633\u062a\u0647 \u0627\u0633\u062a)",
                    weighted, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    ((AppTypography) composer.consume(typographyKey)).titleStyle, composer, 6, 0, 65532);
            // The wake flag is read from WakeManager on every composition instead of from
            // remembered state.
            boolean wakeEnabled = WakeManager.isEnabled();
            composer.startReplaceGroup(-1838389134);
            // The wake toggle handler is rebuilt when the context or launcher instance changes, so
            // it always uses the current launcher.
            boolean toggleChanged = composer.changedInstance(context) | composer.changedInstance(launcher);
            Object toggleValue = composer.rememberedValue();
            if (toggleChanged || toggleValue == empty) {
                toggleValue = new FilterSelectAction(context, launcher, 4);
                composer.updateRememberedValue(toggleValue);
            }
            Function1 onWakeToggle = (Function1) toggleValue;
            composer.end(false);
            androidx.compose.material3.a_2.a(wakeEnabled, onWakeToggle, null, null, false, null, null, composer, 0, 124);
            composer.end(true);
            String description = "\u0647\u0631 \u0648\u0642\u062a \u0628\u06af\u0648\u06cc\u06cc\u062f \u00ab" + displayName
                    + "\u060c \u2026\u00bb \u0648 \u062c\u0645\u0644\u0647\u200c\u062a\u0627\u0646 \u0631\u0627\u060c \u062c\u0648\u0627\u0628 \u0645\u06cc\u200c\u062f\u0647\u0645\u061b \u062d\u062a\u06cc \u0648\u0642\u062a\u06cc \u0628\u0631\u0646\u0627\u0645\u0647 \u0628\u0633\u062a\u0647 \u06cc\u0627 \u0635\u0641\u062d\u0647 \u062e\u0627\u0645\u0648\u0634 \u0627\u0633\u062a. \u0647\u0645\u06cc\u0634\u0647 \u06af\u0648\u0634 \u0645\u06cc\u200c\u062f\u0647\u0645 \u062a\u0627 \u06a9\u0627\u0631\u062a\u0627\u0646 \u0631\u0627 \u06cc\u0627\u062f \u0628\u06af\u06cc\u0631\u0645 \u0648 \u062f\u0631 \u0641\u0631\u0648\u0634 \u06a9\u0645\u06a9\u062a\u0627\u0646 \u06a9\u0646\u0645. \u0646\u0627\u0645 \u0631\u0648\u06cc \u062e\u0648\u062f \u06af\u0648\u0634\u06cc \u062a\u0634\u062e\u06cc\u0635 \u062f\u0627\u062f\u0647 \u0645\u06cc\u200c\u0634\u0648\u062f \u0648 \u062a\u0627 \u0646\u0627\u0645\u0645 \u0631\u0627 \u0646\u06af\u0648\u06cc\u06cc\u062f \u0647\u06cc\u0686 \u0635\u062f\u0627\u06cc\u06cc \u0628\u0647 \u0633\u0631\u0648\u0631 \u0646\u0645\u06cc\u200c\u0631\u0648\u062f \u0648 \u0647\u0632\u06cc\u0646\u0647\u200c\u0627\u06cc \u0646\u062f\u0627\u0631\u062f. \u06cc\u06a9 \u0627\u0639\u0644\u0627\u0646 \u062b\u0627\u0628\u062a \u0646\u0634\u0627\u0646 \u0645\u06cc\u200c\u062f\u0647\u062f \u06a9\u0647 \u06af\u0648\u0634 \u0645\u06cc\u200c\u062f\u0647\u0645\u061b \u0627\u0632 \u0647\u0645\u0627\u0646\u200c\u062c\u0627 \u0647\u0645 \u0645\u06cc\u200c\u0634\u0648\u062f \u062e\u0627\u0645\u0648\u0634\u0634 \u06a9\u0631\u062f.";
            TextStyle descriptionStyle = ((AppTypography) composer.consume(typographyKey)).bodyStyle;
            AppText.draw(description, null, ((AppColors) composer.consume(LocalAppColors.key)).subtleText, 0L, null, null,
                    null, 0L, null, null, 0L, 0, false, 0, 0, null, descriptionStyle, composer, 0, 0, 65530);
            composer.startReplaceGroup(1771946217);
            if ((Boolean) permissionDenied.getValue()) {
                TextStyle deniedStyle = ((AppTypography) composer.consume(typographyKey)).bodyStyle;
                AppText.draw("\u0627\u062c\u0627\u0632\u0647\u0654 \u0645\u06cc\u06a9\u0631\u0648\u0641\u0648\u0646 \u062f\u0627\u062f\u0647 \u0646\u0634\u062f\u061b \u0627\u0632 \u062a\u0646\u0638\u06cc\u0645\u0627\u062a \u06af\u0648\u0634\u06cc \u0628\u0631\u0627\u06cc \u00ab\u0646\u0631\u062e\u200c\u0633\u0646\u062c\u00bb \u0645\u06cc\u06a9\u0631\u0648\u0641\u0648\u0646 \u0631\u0627 \u0631\u0648\u0634\u0646 \u06a9\u0646\u06cc\u062f.",
                        null, app.onboarding.AppColors.warning, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, deniedStyle,
                        composer, 390, 0, 65530);
            }
            // The Bluetooth flag is read from BluetoothMicManager only when this slot is first
            // filled. After that, the toggle handler updates the shared holder.
            Object bluetoothValue = StringJoin.nextGroupValue(composer, false, 1771953420);
            if (bluetoothValue == empty) {
                bluetoothValue = StateFactory.newState(BluetoothMicManager.isBluetoothMicEnabled(), policy);
                composer.updateRememberedValue(bluetoothValue);
            }
            MutableState bluetoothEnabled = (MutableState) bluetoothValue;
            composer.end(false);
            RowPolicy bluetoothRow = RowLayout.policy(rowArrangement, centerVertically, composer, 48);
            int bluetoothHash = composer.compoundKeyHash;
            ComposeLayoutMeasure bluetoothLocals = composer.getCurrentCompositionLocalMap();
            Modifier bluetoothModifier = ModifierMaterializer.materialize(composer, base);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            StateFactory.set(composer, bluetoothRow, policyUpdater);
            StateFactory.set(composer, bluetoothLocals, localsUpdater);
            if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), bluetoothHash)) {
                LayoutKt.applyCompositeHash(bluetoothHash, composer, bluetoothHash, hashUpdater);
            }
            StateFactory.set(composer, bluetoothModifier, modifierUpdater);
            AppText.draw("\u0634\u0646\u06cc\u062f\u0646 \u0627\u0632 \u0645\u06cc\u06a9\u0631\u0648\u0641\u0648\u0646 \u0647\u0646\u062f\u0632\u0641\u0631\u06cc \u0628\u0644\u0648\u062a\u0648\u062b",
                    LayoutKt.weight(base, 1.0F), 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    ((AppTypography) composer.consume(typographyKey)).titleStyle, composer, 6, 0, 65532);
            boolean bluetoothOn = (Boolean) bluetoothEnabled.getValue();
            composer.startReplaceGroup(-1838345213);
            boolean bluetoothChanged = composer.changedInstance(context);
            Object bluetoothToggleValue = composer.rememberedValue();
            if (bluetoothChanged || bluetoothToggleValue == empty) {
                bluetoothToggleValue = new PermissionLambda(context, bluetoothEnabled, 2);
                composer.updateRememberedValue(bluetoothToggleValue);
            }
            Function1 onBluetoothToggle = (Function1) bluetoothToggleValue;
            composer.end(false);
            androidx.compose.material3.a_2.a(bluetoothOn, onBluetoothToggle, null, null, false, null, null, composer, 0, 124);
            composer.end(true);
            // Checks whether a Bluetooth microphone device is available. A missing AudioManager
            // counts as none. Any exception during the check also becomes false through the
            // failure result.
            AudioManager audioManager = context.getSystemService(AudioManager.class);
            boolean headsetConnected;
            if (audioManager == null) {
                headsetConnected = false;
            } else {
                Object outcome;
                try {
                    boolean found;
                    decided: {
                        missing: {
                            // From API 31 the available communication devices are searched. Before
                            // that, the list returned by getDevices(1) is searched. In both cases
                            // the first device whose type BluetoothMicManager accepts ends the
                            // search.
                            if (Build.VERSION.SDK_INT >= 31) {
                                List<AudioDeviceInfo> devices = audioManager.getAvailableCommunicationDevices();
                                if (devices.isEmpty()) {
                                    break missing;
                                }
                                Iterator<AudioDeviceInfo> iterator = devices.iterator();
                                do {
                                    if (!iterator.hasNext()) {
                                        break missing;
                                    }
                                } while (!BluetoothMicManager.isBluetoothDeviceType(iterator.next().getType()));
                            } else {
                                AudioDeviceInfo[] inputs = audioManager.getDevices(1);
                                int count = inputs.length;
                                int i = 0;
                                while (true) {
                                    if (i >= count) {
                                        break missing;
                                    }
                                    if (BluetoothMicManager.isBluetoothDeviceType(inputs[i].getType())) {
                                        break;
                                    }
                                    i++;
                                }
                            }
                            // Reached only by finding a match. Both the empty list and running out
                            // of devices jump past it to found = false.
                            found = true;
                            break decided;
                        }
                        found = false;
                    }
                    outcome = found;
                } catch (Throwable e) {
                    outcome = CommonUtils.failure(e);
                }
                Boolean fallback = Boolean.FALSE;
                headsetConnected = (Boolean) (outcome instanceof Failure ? fallback : outcome);
            }
            String headsetText = headsetConnected
                    ? "\u0647\u0646\u062f\u0632\u0641\u0631\u06cc \u0628\u0644\u0648\u062a\u0648\u062b \u0648\u0635\u0644 \u0627\u0633\u062a\u061b \u0648\u0642\u062a\u06cc \u06af\u0648\u0634 \u0645\u06cc\u200c\u062f\u0647\u0645 \u0635\u062f\u0627 \u0631\u0627 \u0627\u0632 \u0645\u06cc\u06a9\u0631\u0648\u0641\u0648\u0646 \u062e\u0648\u062f \u0647\u0646\u062f\u0632\u0641\u0631\u06cc \u0645\u06cc\u200c\u06af\u06cc\u0631\u0645."
                    : "\u0627\u06af\u0631 \u0647\u0646\u062f\u0632\u0641\u0631\u06cc \u0628\u0644\u0648\u062a\u0648\u062b \u0648\u0635\u0644 \u06a9\u0646\u06cc\u062f\u060c \u0635\u062f\u0627\u06cc \u0634\u0645\u0627 \u0631\u0627 \u0627\u0632 \u0645\u06cc\u06a9\u0631\u0648\u0641\u0648\u0646 \u062e\u0648\u062f \u0647\u0646\u062f\u0632\u0641\u0631\u06cc \u0645\u06cc\u200c\u0634\u0646\u0648\u0645.";
            TextStyle headsetStyle = ActionButton.typography(composer).bodyStyle;
            AppText.draw(headsetText, null, ActionButton.colors(composer).subtleText, 0L, null, null, null, 0L, null, null,
                    0L, 0, false, 0, 0, null, headsetStyle, composer, 0, 0, 65530);
            // modelProgress drives three states. From 0 to 1 it shows download percent, a bar and
            // a cancel action. Above 1 it shows an indeterminate check step. Below 0, or NaN, it
            // shows a stored error, if any, while wake is enabled.
            float modelProgress = WakeManager.modelProgress.getFloatValue();
            if (0.0F <= modelProgress && modelProgress <= 1.0F) {
                composer.startReplaceGroup(-903217445);
                String progressText = "\u062f\u0631\u06cc\u0627\u0641\u062a \u0645\u062f\u0644 \u062a\u0634\u062e\u06cc\u0635 \u0646\u0627\u0645\u2026 "
                        + Formatter.localizeDigits(String.valueOf((int) (100 * modelProgress)))
                        + "\u066a (\u06cc\u06a9 \u0628\u0627\u0631\u060c \u062d\u062f\u0648\u062f " + Formatter.localizeDigits("54")
                        + " \u0645\u06af\u0627\u0628\u0627\u06cc\u062a)";
                TextStyle progressStyle = ActionButton.typography(composer).bodyStyle;
                AppText.draw(progressText, null, app.onboarding.AppColors.muted, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                        null, progressStyle, composer, 384, 0, 65530);
                composer.startReplaceGroup(1771988111);
                boolean progressChanged = composer.changed(modelProgress);
                Object progressValue = composer.rememberedValue();
                if (progressChanged || progressValue == empty) {
                    progressValue = new SpeechRateLambda(modelProgress, 2);
                    composer.updateRememberedValue(progressValue);
                }
                Function0 progressLambda = (Function0) progressValue;
                composer.end(false);
                IndeterminateBar.linear(progressLambda, androidx.compose.foundation.layout.c_2.a, 0L, 0L, 0, 0.0F, null,
                        composer, 48, 124);
                composer.startReplaceGroup(1771990559);
                Object cancelValue = composer.rememberedValue();
                // The cancel lambda has no inputs and is remembered once.
                if (cancelValue == empty) {
                    cancelValue = new ActionRunner(9);
                    composer.updateRememberedValue(cancelValue);
                }
                Function0 onCancel = (Function0) cancelValue;
                composer.end(false);
                ActionButton.text(onCancel, null, false, null, null, null, null, null, null,
                        ComposeIconSingletons.downloadAction, composer, 805306374);
                composer.end(false);
            } else if (modelProgress > 1.0F) {
                composer.startReplaceGroup(-902797240);
                TextStyle checkingStyle = ActionButton.typography(composer).bodyStyle;
                AppText.draw("\u0628\u0631\u0631\u0633\u06cc \u0648 \u0628\u0627\u0632 \u06a9\u0631\u062f\u0646 \u0645\u062f\u0644\u2026",
                        null, app.onboarding.AppColors.muted, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, checkingStyle,
                        composer, 390, 0, 65530);
                IndeterminateBar.linearIndeterminate(androidx.compose.foundation.layout.c_2.a, 0L, 0L, 0, 0.0F, composer, 6);
                composer.end(false);
            } else {
                StateHolder2 errorState = (StateHolder2) WakeManager.error;
                // An error shows only while wake is enabled. Otherwise an empty replace group
                // keeps the group structure the same.
                if ((String) errorState.getValue() != null && WakeManager.isEnabled()) {
                    composer.startReplaceGroup(-902597073);
                    String error = (String) errorState.getValue();
                    Intrinsics.checkNotNull(error);
                    TextStyle errorStyle = ActionButton.typography(composer).bodyStyle;
                    AppText.draw(error, null, app.onboarding.AppColors.warning, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                            null, errorStyle, composer, 384, 0, 65530);
                    composer.startReplaceGroup(1772003396);
                    boolean retryChanged = composer.changedInstance(context);
                    Object retryValue = composer.rememberedValue();
                    if (retryChanged || retryValue == empty) {
                        retryValue = new NavigationAction(context, 9);
                        composer.updateRememberedValue(retryValue);
                    }
                    Function0 onRetry = (Function0) retryValue;
                    composer.end(false);
                    ActionButton.filled(onRetry, null, false, null, null, null, null, null, null,
                            ComposeIconSingletons.errorAction, composer, 805306368, 510);
                    composer.end(false);
                } else {
                    composer.startReplaceGroup(-902397960);
                    composer.end(false);
                }
            }
            // The coach options, status line and nested sections appear only while wake is
            // enabled.
            if (WakeManager.isEnabled()) {
                ColumnAlignment coachArrangement = Arrangements.start;
                RowPolicy coachRow = RowLayout.policy(coachArrangement, centerVertically, composer, 48);
                int coachHash = composer.compoundKeyHash;
                ComposeLayoutMeasure coachLocals = composer.getCurrentCompositionLocalMap();
                Modifier coachModifier = ModifierMaterializer.materialize(composer, base);
                NodeFactoryRef coachFactory = ComposeNodes.constructor;
                composer.startReusableNode();
                if (composer.inserting) {
                    composer.createNode(coachFactory);
                } else {
                    composer.useNode();
                }
                NodeUpdater coachPolicyUpdater = ComposeNodes.measurePolicyUpdater;
                StateFactory.set(composer, coachRow, coachPolicyUpdater);
                NodeUpdater coachLocalsUpdater = ComposeNodes.localMapUpdater;
                StateFactory.set(composer, coachLocals, coachLocalsUpdater);
                NodeUpdater coachHashUpdater = ComposeNodes.compositeHashUpdater;
                if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), coachHash)) {
                    LayoutKt.applyCompositeHash(coachHash, composer, coachHash, coachHashUpdater);
                }
                NodeUpdater coachModifierUpdater = ComposeNodes.modifierUpdater;
                StateFactory.set(composer, coachModifier, coachModifierUpdater);
                AppText.draw("\u062f\u0633\u062a\u06cc\u0627\u0631 \u0641\u0631\u0648\u0634: \u0648\u0642\u062a\u06cc \u0642\u06cc\u0645\u062a \u0645\u06cc\u200c\u06af\u0648\u06cc\u0645 \u06af\u0648\u0634 \u0628\u062f\u0647 \u0648 \u0627\u06af\u0631 \u067e\u0627\u06cc\u06cc\u0646 \u0628\u0648\u062f \u0647\u0634\u062f\u0627\u0631 \u0628\u062f\u0647",
                        LayoutKt.weight(base, 1.0F), 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                        ActionButton.typography(composer).titleStyle, composer, 6, 0, 65532);
                boolean coachOn = CoachSpeech.isEnabled();
                composer.startReplaceGroup(-1838289150);
                boolean coachChanged = composer.changedInstance(context);
                Object coachValue = composer.rememberedValue();
                if (coachChanged || coachValue == empty) {
                    coachValue = new DispatchFunction1(2, context);
                    composer.updateRememberedValue(coachValue);
                }
                Function1 onCoachToggle = (Function1) coachValue;
                composer.end(false);
                androidx.compose.material3.a_2.a(coachOn, onCoachToggle, null, null, false, null, null, composer, 0, 124);
                composer.end(true);
                String coachText = "\u0648\u0642\u062a\u06cc \u0628\u0647 \u0645\u0634\u062a\u0631\u06cc \u0642\u06cc\u0645\u062a \u06a9\u0627\u0644\u0627\u06cc\u06cc \u0631\u0627 \u0645\u06cc\u200c\u06af\u0648\u06cc\u06cc\u062f (\u0645\u062b\u0644\u0627\u064b \u00ab\u0627\u06cc\u0646 \u0641\u0631\u0632 \u062f\u0648 \u0645\u06cc\u0644\u06cc\u0648\u0646 \u0648 \u0634\u0634\u0635\u062f \u062a\u0648\u0645\u0646\u0647\u00bb)\u060c "
                        + displayName
                        + " \u0642\u06cc\u0645\u062a \u0631\u0648\u0632 \u0648 \u0642\u06cc\u0645\u062a \u0628\u0627\u0632\u0627\u0631 \u0631\u0627 \u062d\u0633\u0627\u0628 \u0645\u06cc\u200c\u06a9\u0646\u062f \u0648 \u0627\u06af\u0631 \u067e\u0627\u06cc\u06cc\u0646 \u0645\u06cc\u200c\u0641\u0631\u0648\u0634\u06cc\u062f\u060c \u0622\u0647\u0633\u062a\u0647 \u0647\u0634\u062f\u0627\u0631 \u0645\u06cc\u200c\u062f\u0647\u062f \u0648 \u0642\u06cc\u0645\u062a \u062a\u0627\u0632\u0647 \u0631\u0627 \u0645\u06cc\u200c\u06af\u0648\u06cc\u062f. \u0641\u0642\u0637 \u062c\u0645\u0644\u0647\u200c\u0647\u0627\u06cc\u06cc \u06a9\u0647 \u0639\u062f\u062f \u0648 \u0642\u06cc\u0645\u062a \u062f\u0627\u0631\u0646\u062f (\u0631\u0648\u06cc \u062e\u0648\u062f \u06af\u0648\u0634\u06cc \u062a\u0634\u062e\u06cc\u0635 \u062f\u0627\u062f\u0647 \u0645\u06cc\u200c\u0634\u0648\u0646\u062f) \u0628\u0647 \u0633\u0631\u0648\u0631 \u0641\u0631\u0633\u062a\u0627\u062f\u0647 \u0645\u06cc\u200c\u0634\u0648\u0646\u062f\u061b \u0647\u0632\u06cc\u0646\u0647\u0654 \u0647\u0631 \u0633\u0646\u062c\u0634 \u0645\u062b\u0644 \u0647\u0632\u06cc\u0646\u0647\u0654 \u06af\u0641\u062a\u200c\u0648\u06af\u0648 \u0627\u0632 \u06a9\u06cc\u0641 \u067e\u0648\u0644 \u06a9\u0645 \u0645\u06cc\u200c\u0634\u0648\u062f.";
                TextStyle coachStyle = ActionButton.typography(composer).bodyStyle;
                AppText.draw(coachText, null, ActionButton.colors(composer).subtleText, 0L, null, null, null, 0L, null,
                        null, 0L, 0, false, 0, 0, null, coachStyle, composer, 0, 0, 65530);
                composer.startReplaceGroup(1772038624);
                // The quiet alert row and the daily alert summary appear only while the coach is
                // enabled. The summary adds the last alert after a separator when one exists.
                if (CoachSpeech.isEnabled()) {
                    RowPolicy quietRow = RowLayout.policy(coachArrangement, centerVertically, composer, 48);
                    int quietHash = composer.compoundKeyHash;
                    ComposeLayoutMeasure quietLocals = composer.getCurrentCompositionLocalMap();
                    Modifier quietModifier = ModifierMaterializer.materialize(composer, base);
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(coachFactory);
                    } else {
                        composer.useNode();
                    }
                    StateFactory.set(composer, quietRow, coachPolicyUpdater);
                    StateFactory.set(composer, quietLocals, coachLocalsUpdater);
                    if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), quietHash)) {
                        LayoutKt.applyCompositeHash(quietHash, composer, quietHash, coachHashUpdater);
                    }
                    StateFactory.set(composer, quietModifier, coachModifierUpdater);
                    AppText.draw("\u0647\u0634\u062f\u0627\u0631 \u0622\u0647\u0633\u062a\u0647 \u062f\u0631 \u06af\u0648\u0634\u06cc (\u0645\u0634\u062a\u0631\u06cc \u0646\u0634\u0646\u0648\u062f)",
                            LayoutKt.weight(base, 1.0F), 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                            ActionButton.typography(composer).titleStyle, composer, 6, 0, 65532);
                    boolean quietOn = (Boolean) CoachSpeech.quietAlert.getValue();
                    composer.startReplaceGroup(-1838257467);
                    Object quietValue = composer.rememberedValue();
                    if (quietValue == empty) {
                        quietValue = new ToggleHandler(22);
                        composer.updateRememberedValue(quietValue);
                    }
                    Function1 onQuietToggle = (Function1) quietValue;
                    composer.end(false);
                    androidx.compose.material3.a_2.a(quietOn, onQuietToggle, null, null, false, null, null, composer, 48,
                            124);
                    composer.end(true);
                    String alertCount = Formatter.localizeDigits(String.valueOf(CoachSpeech.alertCount.getIntValue()));
                    String lastAlert = (String) CoachSpeech.lastAlert.getValue();
                    String lastText;
                    if (lastAlert == null || (lastText = " \u00b7 \u0622\u062e\u0631\u06cc\u0646: ".concat(lastAlert)) == null) {
                        lastText = "";
                    }
                    String summary = StringJoin.join3("\u0647\u0634\u062f\u0627\u0631\u0647\u0627\u06cc \u0627\u0645\u0631\u0648\u0632: ",
                            alertCount, lastText);
                    TextStyle summaryStyle = ActionButton.typography(composer).captionStyle;
                    AppText.draw(summary, null, app.onboarding.AppColors.muted, 0L, null, null, null, 0L, null, null, 0L, 0, false, 3, 0, null,
                            summaryStyle, composer, 384, 3072, 57338);
                }
                composer.end(false);
                String status;
                // The status text comes from WakeManager in both branches. A blank text falls back
                // to a fixed phrase that depends on whether it is listening, and the colour is
                // success while listening, muted otherwise.
                if (WakeManager.isListening()) {
                    status = (String) WakeManager.statusText.getValue();
                    if (TextUtils2.isBlank(status)) {
                        status = "\u06af\u0648\u0634 \u0645\u06cc\u200c\u062f\u0647\u0645";
                    }
                } else {
                    status = (String) WakeManager.statusText.getValue();
                    if (TextUtils2.isBlank(status)) {
                        status = "\u0622\u0645\u0627\u062f\u0647 \u0646\u06cc\u0633\u062a";
                    }
                }
                String statusLine = "\u0648\u0636\u0639\u06cc\u062a: ".concat(status);
                TextStyle statusStyle = ActionButton.typography(composer).captionStyle;
                AppText.draw(statusLine, null, WakeManager.isListening() ? app.onboarding.AppColors.success : app.onboarding.AppColors.muted, 0L, null, null,
                        null, 0L, null, null, 0L, 0, false, 0, 0, null, statusStyle, composer, 0, 0, 65530);
                // Both nested sections get changed = 0, so each can skip on its own whenever the
                // composer allows it.
                voiceprintSection(0, composer);
                wakeTroubleshooting(0, composer);
            }
        }
        RecomposeScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            restartScope.block = new RecomposeAction(changed, 19);
        }
    }

    /**
     * Requires a positive step and gives it the direction of the range. A range with step ≤ 0 gets
     * −step. Example: a range 10 down to 1 stepped by 3 gets step −3. first and last are copied
     * unchanged.
     */
    public static IntStepRange stepBy(IntSpan range, int step) {
        int positive = step > 0 ? 1 : 0;
        Integer boxedStep = step;
        if (positive == 0) {
            throw new IllegalArgumentException("Step must be positive, was: " + boxedStep + ".");
        }
        int signedStep = range.step <= 0 ? -step : step;
        return new IntStepRange(range.first, range.last, signedStep);
    }

    /**
     * Starts a price search only when no search is loading and the trimmed query has at least 3
     * characters. "  ab " trims to "ab" and is ignored, while "usd" launches MarketSearchJob with
     * the four states.
     */
    public static final void maybeLaunchPriceCheck(MutableState loading, MutableState query, MutableState error,
            MutableState result, kotlinx.coroutines.CoroutineScope scope) {
        if (!(Boolean) loading.getValue() && TextUtils2.trim((String) query.getValue()).toString().length() >= 3) {
            CoroutineBuilders.launch(scope, null, null, new MarketSearchJob((J.g0_2) loading, (J.g0_2) error, (J.g0_2) query, (J.g0_2) result, null), 3);
        }
    }

    /**
     * isNull is true for a missing key and for JSON null, and both give null. An empty string also
     * gives null, so a non-null result is never empty.
     */
    public static final String optNonEmptyString(String key, JSONObject json) {
        boolean missing = json.isNull(key);
        String result = null;
        if (!missing) {
            String value = json.optString(key);
            if (value.length() > 0) {
                result = value;
            }
        }
        return result;
    }

    /**
     * Copies a settings JSON object into the given state holders and collections. Missing fields
     * fall back to false, empty text, threshold 5.0, step 1000 and mode "up". Any exception, such
     * as a tier that is not an object, is rethrown undeclared after the fields before it have
     * already been updated.
     */
    public static final void applySettingsJson(java.util.Map floors, List tiers, MutableState settings, MutableState name,
            MutableState notifyEnabled, MutableState threshold, MutableState step, MutableState mode,
            MutableState noLoss, JSONObject json) {
        try {
            settings.setValue(json);
            name.setValue(json.optString("name"));
            notifyEnabled.setValue(json.optBoolean("notify_enabled"));
            // The threshold is stored as formatted text, so 5.0 becomes whatever formatNumber
            // produces.
            threshold.setValue(Formatter.formatNumber(json.optDouble("notify_threshold", 5.0)));
            JSONObject pricing = json.optJSONObject("pricing");
            if (pricing == null) {
                pricing = new JSONObject();
            }
            step.setValue(pricing.optInt("step", 1000));
            mode.setValue(pricing.optString("mode", "up"));
            noLoss.setValue(pricing.optBoolean("no_loss"));
            // floors is cleared and refilled from pricing.floor, each value rounded to a whole
            // number and stored as text: 1234.6 becomes "1235". A value that is not numeric reads
            // as NaN, which Math.round turns into "0".
            floors.clear();
            JSONObject floor = pricing.optJSONObject("floor");
            if (floor != null) {
                Iterator<String> iterator = floor.keys();
                while (iterator.hasNext()) {
                    String key = iterator.next();
                    floors.put(key, String.valueOf(Math.round(floor.optDouble(key))));
                }
            }
            // tiers is cleared and refilled as (name, formatted percent) pairs in array order. A
            // missing "tiers" leaves it empty.
            tiers.clear();
            JSONArray tierArray = pricing.optJSONArray("tiers");
            if (tierArray != null) {
                int length = tierArray.length();
                for (int i = 0; i < length; i++) {
                    JSONObject tier = tierArray.getJSONObject(i);
                    String tierName = tier.optString("name");
                    String percent = Formatter.formatNumber(tier.optDouble("pct"));
                    tiers.add(new kotlin.Pair(tierName, percent));
                }
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Converts every array item to a string through optString, keeping positions, so the list has
     * exactly array.length() entries. A null array gives EmptyList.INSTANCE.
     */
    public static final List stringList(JSONArray array) {
        List result;
        if (array == null) {
            result = EmptyList.INSTANCE;
        } else {
            IntStepRange indices = intRangeOf(0, array.length());
            ArrayList list = new ArrayList<>(CollectionSizes.sizeOrDefault(indices));
            Iterator iterator = indices.iterator();
            while (((IntCursor) iterator).hasMore) {
                list.add(array.optString(((IntCursor) iterator).nextInt()));
            }
            result = list;
        }
        return result;
    }

    /**
     * A restricted context never loads and leaves the typeface null. That null, like a failed
     * load, is then rejected by checkNotNull instead of being returned.
     */
    public static final Typeface loadResourceTypeface(ResourceFont font, Context context) {
        int resId = font.resId;
        boolean restricted = context.isRestricted();
        Typeface typeface = null;
        if (!restricted) {
            typeface = ResourceFonts.load(context, resId, new TypedValue(), null);
        }
        Intrinsics.checkNotNull(typeface);
        return typeface;
    }

    public static final void throwIllegalArgument(String message) {
        throw new IllegalArgumentException(message);
    }

    /**
     * Gives the largest size the other dimension may have next to size in a packed constraint. It
     * mirrors bitsNeeded: a size needing 13 bits leaves 18 bits, whose largest value is 262142,
     * and 15 → 65534, 16 → 32766, 18 → 8190. 262143 and above throw.
     */
    public static final int maxAllowedForSize(int size) {
        int maxAllowed;
        if (size < 8191) {
            maxAllowed = 262142;
        } else if (size < 32767) {
            maxAllowed = 65534;
        } else if (size < 65535) {
            maxAllowed = 32766;
        } else {
            if (size >= 262143) {
                throw new IllegalArgumentException(StringJoin.intWithText(size, "Can't represent a size of ", " in Constraints"));
            }
            maxAllowed = 8190;
        }
        return maxAllowed;
    }

    public static final void throwIllegalState(String message) {
        throw new IllegalStateException(message);
    }

    public static final void throwStateError(String message) {
        throw new IllegalStateException(message);
    }

    /**
     * Posts a notification on the "wake" channel after making sure the channels exist. Tapping it
     * opens MainActivity through request code 2, which is distinct from the widget's codes 0 and
     * 1.
     */
    public static void showWakeNotification(Context context) {
        Channels.ensure(context);
        PendingIntent openApp = PendingIntent.getActivity(context, 2,
                new Intent(context, MainActivity.class).addFlags(268435456), 201326592);
        NotificationBuilder builder = new NotificationBuilder(context, "wake");
        builder.notification.icon = ir.jaltador.app.R.drawable.ic_mic_alert;
        builder.title = NotificationBuilder.limit("\u062f\u0633\u062a\u06cc\u0627\u0631 \u0646\u0631\u062e\u200c\u0633\u0646\u062c \u062e\u0627\u0645\u0648\u0634 \u0627\u0633\u062a");
        builder.text = NotificationBuilder.limit("\u0628\u0631\u0627\u06cc \u0627\u06cc\u0646\u06a9\u0647 \u062f\u0648\u0628\u0627\u0631\u0647 \u0647\u0645\u06cc\u0634\u0647 \u06af\u0648\u0634 \u0628\u062f\u0647\u0645\u060c \u06cc\u06a9 \u0628\u0627\u0631 \u0628\u0631\u0646\u0627\u0645\u0647 \u0631\u0627 \u0628\u0627\u0632 \u06a9\u0646\u06cc\u062f.");
        builder.addFlag(16);
        builder.contentIntent = openApp;
        Notification notification = builder.build();
        try {
            // Posting uses the fixed id 7302, so a repeat replaces the previous notification
            // instead of stacking. An exception is caught and its failure result discarded, so it
            // never reaches the caller.
            new NotificationSender(context).notify(7302, notification);
        } catch (Throwable e) {
            CommonUtils.failure(e);
        }
    }

    /**
     * Splits the packed long into its high int (x) and low int (y) and repacks them with offsetOf.
     * Example: 0x0000000500000007 gives x 5 and y 7.
     */
    public static final long toIntOffset(long packed) {
        return GeometryUtils.offsetOf((int) (packed >> 32), (int) (packed & 0xffffffffL));
    }

    /**
     * Field width needed for a size: below 8191 → 13, below 32767 → 15, below 65535 → 16, below
     * 262143 → 18. Larger values give 255, which makes createConstraints' 31-bit check fail.
     * Examples: 1000 → 13, 50000 → 16.
     */
    public static final int bitsNeeded(int size) {
        return size < 8191 ? 13 : size < 32767 ? 15 : size < 65535 ? 16 : size < 262143 ? 18 : 255;
    }

    /**
     * Null or blank messages are dropped, so callers can pass an optional error text without
     * checking it first.
     */
    public static final void showToast(Context context, String message) {
        if (message != null && !TextUtils2.isBlank(message)) {
            Toast.makeText(context, message, 0).show();
        }
    }

    /**
     * Bounds are checked before order, so (−1, 3, 5) throws IndexOutOfBounds while (2, 1, 5)
     * throws IllegalArgument. An empty range such as (5, 5, 5) passes.
     */
    public static void checkRangeIndexes(int fromIndex, int toIndex, int size) {
        if (fromIndex < 0 || toIndex > size) {
            throw new IndexOutOfBoundsException("fromIndex: " + fromIndex + ", toIndex: " + toIndex + ", size: " + size);
        }
        if (fromIndex > toIndex) {
            throw new IllegalArgumentException(LayoutKt.rangeMessage(fromIndex, toIndex, "fromIndex: ", " > toIndex: "));
        }
    }

    /**
     * Half-open range: intRangeOf(0, 3) covers 0, 1 and 2. An end of Integer.MIN_VALUE gives the empty
     * range, because end - 1 would wrap to Integer.MAX_VALUE.
     */
    public static IntSpan intRangeOf(int start, int endExclusive) {
        if (endExclusive <= Integer.MIN_VALUE) {
            return IntSpan.EMPTY;
        }
        return new IntSpan(start, endExclusive - 1, 1);
    }

    /**
     * Clips to the given shape. The call matches clipToBounds except for the shape argument and
     * the trailing integer.
     */
    public static final Modifier clip(Modifier modifier, ShapeSpec shape) {
        return androidx.compose.ui.graphics.a_2.b(modifier, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, shape, true, 124927);
    }

    /**
     * Does nothing by default. Subclasses may override it to act on the window.
     */
    public void adjustCutout(Window window) {}

    /**
     * Subclasses supply the launch intent, the optional immediate result and the parsing of an
     * activity result for a given input.
     */
    public abstract Intent createIntent(Context context, Object input);

    public abstract SyncResult getSynchronousResult(Context context, Object input);

    public abstract Object parseResult(Intent intent, int resultCode);

    /**
     * Subclasses apply the two bar styles to the window and view, given whether each bar's
     * background is dark.
     */
    public abstract void setUp(BarStyle statusBarStyle, BarStyle navigationBarStyle, Window window, View view,
            boolean statusBarIsDark, boolean navigationBarIsDark);

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // Generics are erased at run time, so this cast does nothing and the original exception
        // object is thrown unchanged, checked or not.
        throw (T) thrown;
    }
}
