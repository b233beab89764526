/*
 * Provides static helpers shared by the app's screens: inline-markdown and span builders for text,
 * arithmetic on packed 64-bit values, Android compatibility helpers for files, fonts and handlers,
 * and composables written directly against the composer that draw the price and converter cards.
 * The markdown path starts in MarkdownText, which uses flushParagraph to split text into content
 * items, then renders each item with toAnnotatedText and sends pipe tables to TableRows.
 * GoldPriceRow, CoinPriceList and TimestampRow follow one pattern: remember a value supplier per
 * argument, pass it to rememberSaveableValue to get saved state, and hand those states to
 * UiKit.sectionCard. handleBackPress and the card, markdown and table composables each take a
 * composer and a bit mask of argument change flags, and each registers a restart block so it can
 * be rerun with the same arguments.
 */
package app.ui

import activity.BackDispatcherOwner
import activity.DispatcherOwnerTag
import activity.ViewParentStep
import android.content.Context
import android.content.ContextWrapper
import android.content.res.Resources
import android.net.Uri
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.os.Process
import android.os.StrictMode
import android.text.Spannable
import android.text.style.AbsoluteSizeSpan
import android.text.style.ForegroundColorSpan
import android.text.style.LocaleSpan
import android.text.style.RelativeSizeSpan
import android.util.Log
import android.view.View
import androidx.compose.foundation.BorderModifierNodeElement
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.compose.ui.platform.LocalView
import androidx.lifecycle.LifecycleOwner
import animation.AnimationHolder
import animation.IdleStatus
import backhandler.BackCallback
import backhandler.BackCallbackEffect
import backhandler.BackHandlerLocals
import backhandler.BackHandlerRestart
import builders.HashSetBuilder
import app.common.AlertHandler
import common.StateSaver
import common.UiKit
import app.assistant.CurrencyRates
import app.assistant.Live
import app.assistant.RateEntry
import app.assistant.RateIndex
import app.assistant.UpdateManager
import app.format.Formatter
import futures.AlertsFlowSource
import futures.AwaitResult
import futures.FutureCompleter
import futures.ResolvableResult
import geometry.CornerRadii
import geometry.Offsets
import geometry.Rect
import geometry.RoundedRect
import gestures.FlingBehavior
import gestures.Orientation
import gestures.ScrollableState
import graphics.ColorUtils
import graphics.SolidColor
import handler.AsyncHandlers
import interaction.InteractionSource
import intl.LocaleProvider
import intl.Locales
import lambdas.ComposableLambdas
import layout.Arrangements
import layout.ColumnPolicies
import layout.RowPolicies
import layout.SpacedArrangement
import material.AppColors
import material.AppShapes
import material.AppText
import material.AppTypography
import material.CallbackEnabledEffect
import material.LocalAppColors
import material.LocalAppShapes
import material.LocalAppTypography
import modifiers.Alignment
import modifiers.ComposedModifierKt
import modifiers.EmptyModifier
import modifiers.Modifier
import node.NodeSetters
import nodes.NodeKeys
import org.json.JSONObject
import overscroll.EdgeOverscrollEffect
import overscroll.NoOverscroll
import overscroll.OverscrollConfig
import overscroll.OverscrollEffect
import overscroll.OverscrollLocals
import overscroll.ScrollClip
import platform.PlatformLocals
import ranges.RangeFactory
import runtime.ComposerDefaults
import runtime.ComposerImpl
import runtime.Effects
import runtime.MutableState
import saveable.SaveableEffect
import saveable.SaveableHolder
import saveable.SaveableLocals
import saveable.Savers
import saveable.StateRegistry
import app.onboarding.ContentItem
import screens.ConverterRestart
import screens.ConverterSection
import screens.DoubleValueSupplier
import app.onboarding.GoldProfitSection
import screens.IntValueSupplier
import screens.JewelryRestart
import app.onboarding.LabelMark
import app.onboarding.ListItem
import app.onboarding.MarkText
import screens.MarkdownColors
import screens.MoneyValueSection
import screens.PairValueSupplier
import app.onboarding.PriceSectionContent
import screens.SectionRestart
import screens.TableRestart
import app.onboarding.TextItem
import app.onboarding.TextMark
import screens.TextValueSupplier
import spans.LocaleSpanFactory
import path.ComposeGlobalState
import style.FontWeight
import text.AnnotatedBuilder
import text.AnnotatedRange
import text.AnnotatedText
import text.PendingRange
import text.SpanStyle
import text.TextRangeOps
import text.TextRanges
import text.UrlAnnotation
import unit.Density
import unit.LayoutDirection
import unit.TextUnitTypes
import unit.TextUnits
import java.io.Closeable
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import java.lang.reflect.InvocationTargetException
import java.nio.MappedByteBuffer
import java.nio.channels.FileChannel
import kotlin.math.roundToInt

abstract class AppUtils {
    abstract fun onFailure(error: Throwable)

    abstract fun onSuccess(handler: AlertHandler)

    companion object {
        // Mutable shared slot that starts as null. @JvmField exposes it to Java as a plain static
        // field with no getter or setter, so any caller may replace or clear it at any time.
        @JvmField
        var addIcon: ComposeGlobalState? = null

        // Scans the annotation list for a UrlAnnotation whose range overlaps the whole text, [0,
        // length). A null list, or a list with no URL items, yields false, and the first hit
        // returns at once. Example: on "see docs" with a URL range at 4..8, overlaps(0, 8, 4, 8)
        // decides the result.
        @JvmStatic
        fun hasLinkAnnotation(
            urlText: AnnotatedText
        ): Boolean {
            val textLength = urlText.text.length
            val allAnnotations: List<*>? = urlText.annotations
            if (allAnnotations != null) {
                val size = allAnnotations.size
                for (i in 0..<size) {
                    // Each element is cast without a check, so a list holding anything other than
                    // an AnnotatedRange throws ClassCastException here instead of being skipped.
                    val value = allAnnotations[i] as AnnotatedRange<*>
                    val annotation = value.item
                    val start = value.start
                    val end = value.end
                    if (annotation is UrlAnnotation) {
                        if (TextRangeOps.overlaps(0, textLength, start, end)) {
                            return true
                        }
                    }
                }
            }
            return false
        }

        // Shifts the packed int right by bitIndex and keeps the five low bits, so the result is
        // always 0..31. Example: 352 is 11 shifted left by 5, so extractBits(352, 5) gives 11.
        // Because of the mask, the sign bits that shr brings in on a negative vector never reach
        // the result.
        @JvmStatic
        fun extractBits(
            packedVector: Int,
            bitIndex: Int
        ): Int {
            return packedVector shr bitIndex and 31
        }

        // Builds styled text from inline markdown. After Formatter.normalize, each **x** or __x__
        // pair becomes x in bold with its markers dropped, and text between pairs is copied
        // unchanged. Example: "a **b** c" becomes "a b c" with a bold span covering only the "b"
        // at index 2. Unpaired markers have no match and stay as literal text.
        @JvmStatic
        fun toAnnotatedText(
            text: String
        ): AnnotatedText {
            val builder = AnnotatedBuilder()
            var normalizedText = Formatter.normalize(text)

            normalizedText = Regex("").replace(normalizedText, "")
            normalizedText = Regex("").replace(normalizedText, "")

            var lastEnd = 0
            val sb: StringBuilder = builder.text

            // The lazy quantifiers pair each opening marker with the nearest closing one, so
            // "**a** and **b**" gives two bold runs rather than one run spanning " and ". Group 1
            // captures the star form and group 2 the underscore form.
            for (match in Regex("\\*\\*(.+?)\\*\\*|__(.+?)__").findAll(normalizedText)) {
                // متن قبل از مچ
                val beforeMatch: String = normalizedText.substring(lastEnd, match.range.first)
                sb.append(beforeMatch)

                // استایل بولد
                val style = SpanStyle(fontWeight = FontWeight.bold)
                // The range starts at the builder's current length, which is already past the
                // plain text appended just above, so the bold style begins exactly where the
                // matched body will be written. The range is registered in both the style stack
                // and spanStyles, and its stack index is kept for the pop below.
                val styleRange = PendingRange(style, sb.length)
                val styleStack = builder.styleStack
                styleStack.add(styleRange)
                builder.spanStyles.add(styleRange)
                val styleIndex = styleStack.size - 1
                // The try/finally makes pop(styleIndex) run even if the append throws, so the
                // pushed style entry is never left on the stack.
                try {
                    // محتوای بولد (گروه 1 یا 2، کدوم که مقدار داره)
                    var boldText: CharSequence = match.groupValues[1]
                    // groupValues reports a group that took no part in the match as an empty
                    // string. Since .+? needs at least one character, an empty group 1 can only
                    // mean the underscore alternative matched.
                    if (boldText.length == 0) {
                        boldText = match.groupValues[2]
                    }
                    sb.append(boldText as String)
                } finally {
                    builder.pop(styleIndex)
                }

                // به‌روزرسانی آخرین موقعیت
                lastEnd = match.range.last + 1
            }
            // Copies whatever follows the last match before the builder produces the result. When
            // no marker pair was found, this copies the whole normalized string.
            sb.append(normalizedText.substring(lastEnd))
            return builder.build()
        }

        // Classifies a code point by its Unicode general category and accepts exactly the seven
        // punctuation categories. Symbols such as '+' or '$', spaces and letters return false.
        // Taking an Int code point lets supplementary-plane characters be tested, which a Char
        // could not hold.
        @JvmStatic
        fun isPunctuation(cp: Int): Boolean {
            val type = Character.getType(cp)
            return type == Character.CONNECTOR_PUNCTUATION.toInt() ||
                    type == Character.DASH_PUNCTUATION.toInt() ||
                    type == Character.END_PUNCTUATION.toInt() ||
                    type == Character.FINAL_QUOTE_PUNCTUATION.toInt() ||
                    type == Character.INITIAL_QUOTE_PUNCTUATION.toInt() ||
                    type == Character.OTHER_PUNCTUATION.toInt() ||
                    type == Character.START_PUNCTUATION.toInt()
        }

        // True only when all eight components, the x and y radius of each of the four corners,
        // equal the top-left x radius. An elliptical corner (x differing from y) gives false, as
        // does any corner of another size. A NaN radius also gives false, because a float compared
        // with NaN is never equal.
        @JvmStatic
        fun hasUniformCornerRadius(
            shape: RoundedRect
        ): Boolean {
            val topLeft = shape.topLeftRadius
            val radius = CornerRadii.x(topLeft)
            return radius == CornerRadii.y(topLeft) &&
                    radius == CornerRadii.x(shape.topRightRadius) &&
                    radius == CornerRadii.y(shape.topRightRadius) &&
                    radius == CornerRadii.x(shape.bottomRightRadius) &&
                    radius == CornerRadii.y(shape.bottomRightRadius) &&
                    radius == CornerRadii.x(shape.bottomLeftRadius) &&
                    radius == CornerRadii.y(shape.bottomLeftRadius)
        }

        // Wraps the lambda in a lazy Kotlin sequence iterator. Nothing in the body runs until
        // hasNext or next is called, and it then runs only up to the next yield, suspending there
        // until the following request.
        @JvmStatic
        fun <T> newComposition(
            contentArg: suspend SequenceScope<T>.() -> Unit
        ): Iterator<T> {
            return iterator(contentArg)
        }

        // Linear interpolation with no clamping, so fractions outside 0..1 extrapolate. Example:
        // lerp(10, 20, 0.25) = 0.25*20 + 0.75*10 = 12.5. The weighted-sum form returns stop
        // exactly when fraction is 1.
        @JvmStatic
        fun lerp(start: Float, stop: Float, fraction: Float): Float {
            return fraction * stop + (1 - fraction) * start
        }

        // Scales the difference in double precision and rounds with Math.round, which rounds
        // halves toward positive infinity. Example: lerpInt(0, 10, 0.25) adds round(2.5) = 3,
        // giving 3. lerpInt(10, 0, 0.25) adds round(-2.5) = -2, giving 8, so the two directions
        // are not mirror images.
        @JvmStatic
        fun lerpInt(start: Int, stop: Int, fraction: Float): Int {
            return start + Math.round((stop - start).toDouble() * fraction).toInt()
        }

        // Opens the URI through the content resolver and maps its whole content read-only into
        // memory. Returns null when the resolver yields no descriptor or when any IOException
        // occurs, including FileNotFoundException from openFileDescriptor. Other exceptions, such
        // as SecurityException, propagate.
        @JvmStatic
        fun mapFontFile(context: Context, fileUri: Uri): MappedByteBuffer? {
            try {
                val parcelFileDescriptor =
                    context.contentResolver.openFileDescriptor(fileUri, "", null)
                if (parcelFileDescriptor == null) {
                    return null
                }
                // use closes both the descriptor and the stream once the mapping is made. A NIO
                // mapping does not depend on the channel that created it, so the returned buffer
                // stays valid after these closes.
                return parcelFileDescriptor.use { descriptor ->
                    FileInputStream(descriptor.fileDescriptor).use { inputStream ->
                        val fileChannel = inputStream.channel
                        fileChannel.map(FileChannel.MapMode.READ_ONLY, 0L, fileChannel.size())
                    }
                }
            } catch (ignore: IOException) {
                return null
            }
        }

        // Parses a rate document shaped as
        // {"series":[{"key":..,"name":..,"full":..,"days":[[label, value], ...]}],"updated":..}
        // into a RateIndex. series, key, days and each day pair are required; a missing one or a
        // wrong type throws JSONException. runCatching turns that into null for the whole result,
        // so one bad entry discards every entry. Example:
        // {"series":[{"key":"k","days":[["d1",1.5]]}]} gives one entry with labels ["d1"] and
        // values [1.5].
        @JvmStatic
        fun parseSeriesJson(json: String): RateIndex? {
            return runCatching {
                val root = JSONObject(json)
                val seriesArr = root.getJSONArray("series")
                val list = ArrayList<RateEntry>(seriesArr.length())
                for (idx in 0..<seriesArr.length()) {
                    val obj = seriesArr.getJSONObject(idx)
                    val daysArr = obj.getJSONArray("days")
                    val size = daysArr.length()
                    // Labels and values are filled in two passes over the same day array, taking
                    // index 0 and index 1 of each pair. Both arrays therefore always have equal
                    // length, and getDouble also accepts numeric strings.
                    val labels = Array(size) { daysArr.getJSONArray(it).getString(0) }
                    val values = DoubleArray(size) { daysArr.getJSONArray(it).getDouble(1) }
                    val key = obj.getString("key")
                    // optString returns a default instead of throwing, so name, full and the
                    // updated stamp may be absent without failing the parse.
                    val name = obj.optString("name")
                    val full = obj.optString("full")
                    list.add(RateEntry(key, name, full, labels, values))
                }
                RateIndex(list, root.optString("updated"))
            }.getOrNull()
        }

        // Turns the buffered paragraph into one TextItem, trimmed at both ends, unless it is empty
        // or only whitespace. The buffer is cleared in every case, so a second call with no new
        // text adds nothing and whitespace-only input is dropped.
        @JvmStatic
        fun flushParagraph(
            paragraph: StringBuilder,
            items: ArrayList<ContentItem>
        ) {
            if (!paragraph.isBlank()) {
                items.add(TextItem(paragraph.toString().trim()))
            }
            paragraph.setLength(0)
        }

        // Works like rememberSaveable at the composer level. The value is keyed by the composer's
        // compound key hash in base 36, restored once from the parent StateRegistry if one exists,
        // and otherwise created by init. It is kept in a SaveableHolder in the composer's slots.
        // Every caller in this file passes a null saver with defaults 6, so they all end up with
        // the auto saver.
        @JvmStatic
        fun rememberSaveableValue(
            inputs: Array<Any?>,
            saver: StateSaver?,
            init: () -> Any?,
            composer: ComposerImpl,
            changed: Int,
            defaults: Int
        ): Any? {
            var stateSaver = saver
            // Bit 2 of defaults replaces the given saver with Savers.autoSaver. Restoring with a
            // null saver would hit the !! below and throw, so callers relying on a null saver must
            // set this bit.
            if ((defaults and 2) != 0) {
                stateSaver = Savers.autoSaver
            }
            val foundToken = composer.compoundKeyHash.toString(36)
            val parent = composer.consume(SaveableLocals.registry) as StateRegistry?
            var slot = composer.rememberedValue()
            val empty = ComposerDefaults.empty
            // The slot is empty only the first time this position is composed, so restore and init
            // run once here. Later recompositions reuse the stored holder and its value.
            if (slot === empty) {
                val restoredValue = parent?.consumeRestored(foundToken)
                val restored = if (restoredValue != null) {
                    (stateSaver!!.restore as (Any) -> Any?).invoke(restoredValue)
                } else {
                    null
                }
                val storedValue = restored ?: init()
                slot = SaveableHolder(stateSaver, parent, foundToken, storedValue, inputs)
                composer.updateRememberedValue(slot)
            }
            val holder = slot as SaveableHolder
            var value: Any? = null
            // The holder's value is reused only when the inputs match by content; new inputs, or a
            // null stored value, make init run again. All callers here pass fresh empty arrays,
            // which always compare equal, so their values persist across recompositions even when
            // the supplier changes.
            if (inputs.contentEquals(holder.inputs)) {
                value = holder.value
            }
            if (value == null) {
                value = init()
            }
            // Uses the non-short-circuiting or so all six checks run every time. Each changed call
            // reads and writes its own composer slot, and skipping one would shift the slots read
            // by the later checks and by the effect below.
            val invalid = composer.changedInstance(holder) or
                    composer.changedInstance(stateSaver) or
                    composer.changedInstance(parent) or
                    composer.changed(foundToken) or
                    composer.changedInstance(value) or
                    composer.changedInstance(inputs)
            // A second slot holds the SaveableEffect, which is rebuilt whenever any tracked item
            // changed. It is handed to Effects.sideEffect on every composition, whether rebuilt or
            // not.
            var effect = composer.rememberedValue()
            if (invalid || effect === empty) {
                effect = SaveableEffect(holder, stateSaver, parent, foundToken, value, inputs)
                composer.updateRememberedValue(effect)
            }
            Effects.sideEffect(effect as () -> Unit, composer)
            return value
        }

        // Converts a packed text unit to pixels relative to baseSize. sp values use the density
        // directly at font scales up to 1.05; above that, the sp value is divided by baseSize
        // expressed in sp, and the ratio multiplies baseSize. em values are multiplied by
        // baseSize, so 1.5em at baseSize 20 gives 30. Any other unit type returns NaN.
        @JvmStatic
        fun toPx(packedValue: Long, baseSize: Float, density: Density): Float {
            // 4294967296L is the sp unit type, 8589934592L the em unit type
            val type = TextUnits.type(packedValue)
            val scale: Float
            if (TextUnitTypes.matches(type, 4294967296L)) {
                // Written as a negated greater-than, so a NaN font scale also takes the plain
                // spToPx path.
                if (!(density.fontScale > 1.05)) {
                    return density.spToPx(packedValue)
                }
                val baseUnit = density.toSpUnit(baseSize)
                scale = TextUnits.value(packedValue) / TextUnits.value(baseUnit)
            } else {
                if (!TextUnitTypes.matches(type, 8589934592L)) {
                    return Float.NaN
                }
                scale = TextUnits.value(packedValue)
            }
            return scale * baseSize
        }

        // Rounds both halves of a packed float size and repacks them as ints, with width in the
        // high 32 bits and height in the low 32. Example: 10.4 by 20.6 rounds to 10 and 21, giving
        // 0x0000000A_00000015.
        @JvmStatic
        fun roundToIntSize(packedSize: Long): Long = run {
            val widthInt = Math.round(Offsets.x(packedSize))
            val widthLong = widthInt.toLong() shl 32
            val heightPart = Math.round(Offsets.y(packedSize))
            // Masking to 32 bits stops a negative height from sign-extending into the high half
            // and overwriting the width.
            val heightMasked = heightPart.toLong() and 4294967295L
            val result: Long = heightMasked or widthLong
            result
        }

        // Builds a modifier chain: a clip along the scroll axis, then the overscroll effect's own
        // modifier. It then passes that chain, the state, orientation, effect, direction flag,
        // fling behaviour and interaction source to a_2.b. When no overscroll config is provided,
        // NoOverscroll.instance is used in place of an edge effect.
        @JvmStatic
        fun scrollableContainer(
            modifier: Modifier,
            state: ScrollableState,
            orientation: Orientation,
            enabled: Boolean,
            reverseScrolling: Boolean,
            flingBehavior: FlingBehavior?,
            interactionSource: InteractionSource?,
            composer: ComposerImpl
        ): Modifier {
            val context = composer.consume(LocalContext) as Context
            val overscrollConfig = composer.consume(OverscrollLocals.config) as OverscrollConfig?
            val overscrollEffect: OverscrollEffect
            // The edge effect is remembered and rebuilt only when the context or the config
            // changes. Both branches open a replace group with their own key, so switching between
            // having a config and not changes the group instead of reading the other branch's
            // remembered slot.
            if (overscrollConfig != null) {
                composer.startReplaceGroup(1586021609)
                val invalid = composer.changed(context) or composer.changed(overscrollConfig)
                var cached = composer.rememberedValue()
                if (invalid || cached === ComposerDefaults.empty) {
                    cached = EdgeOverscrollEffect(context, overscrollConfig)
                    composer.updateRememberedValue(cached)
                }
                overscrollEffect = cached as EdgeOverscrollEffect
                composer.end(false)
            } else {
                composer.startReplaceGroup(1586120933)
                composer.end(false)
                overscrollEffect = NoOverscroll.instance
            }
            val vertical = Orientation.Vertical
            // The direction flag passed on is reverseScrolling unchanged only for a horizontal
            // container in right-to-left layout; every other case passes its inverse. Example: a
            // vertical list with reverseScrolling false passes true, and so does a horizontal one
            // in left-to-right layout.
            return androidx.compose.foundation.gestures.a_2.b(
                modifier.then(if (orientation == vertical) ScrollClip.vertical else ScrollClip.horizontal)
                    .then(overscrollEffect.effectModifier()),
                state,
                orientation,
                overscrollEffect,
                enabled,
                if (composer.consume(PlatformLocals.layoutDirection) as LayoutDirection == LayoutDirection.Rtl &&
                    orientation != vertical
                ) reverseScrolling else !reverseScrolling,
                flingBehavior,
                interactionSource,
                null
            )
        }

        // Adds a foreground color span, converted to ARGB, over start..end. When the packed color
        // equals 16L, no span is added and the text is left untouched.
        @JvmStatic
        fun applyForegroundColor(spanStr: Spannable, packedColor: Long, start: Int, end: Int) {
            if (packedColor != 16L) {
                spanStr.setSpan(
                    ForegroundColorSpan(ColorUtils.toArgb(packedColor)),
                    start,
                    end,
                    33
                )
            }
        }

        // Maps a packed font size to a span. sp becomes an AbsoluteSizeSpan in pixels (dip false),
        // rounded with roundToInt. em becomes a RelativeSizeSpan that uses the raw value as a
        // multiplier, so 1.5em gives RelativeSizeSpan(1.5). Any other unit type adds no span.
        @JvmStatic
        fun applyFontSize(spanStr: Spannable, packedSize: Long, density: Density, start: Int, end: Int) {
            val type = TextUnits.type(packedSize)
            if (TextUnitTypes.matches(type, 4294967296L)) {
                spanStr.setSpan(
                    AbsoluteSizeSpan(density.spToPx(packedSize).roundToInt(), false),
                    start,
                    end,
                    33
                )
            } else {
                if (TextUnitTypes.matches(type, 8589934592L)) {
                    spanStr.setSpan(
                        RelativeSizeSpan(TextUnits.value(packedSize)),
                        start,
                        end,
                        33
                    )
                }
            }
        }

        // Adds a locale span only for a non-null list. From API 24 the factory builds the span
        // from the whole list. Older versions accept a single locale, so the list's primary is
        // used, or the current default's primary when the list is empty.
        @JvmStatic
        fun applyLocaleSpan(spanStr: Spannable, localeList: Locales?, start: Int, end: Int) {
            if (localeList != null) {
                val span: Any
                if (Build.VERSION.SDK_INT >= 24) {
                    span = LocaleSpanFactory.instance.create(localeList)
                } else {
                    val firstMatchingLocale =
                        if (localeList.items.isEmpty()) {
                            LocaleProvider.instance.current().primary()
                        } else {
                            localeList.primary()
                        }
                    span = LocaleSpan(firstMatchingLocale.platformLocale)
                }
                spanStr.setSpan(span, start, end, 33)
            }
        }

        // Names the three known modes 0, 1 and 2. Any other value, including negatives, is
        // reported as Invalid(value=n), so 5 gives "Invalid(value=5)".
        @JvmStatic
        fun describeLoadingMode(mode: Int): String {
            val name =
                if (areEqualInts(mode, 0)) {
                    "Blocking"
                } else {
                    if (areEqualInts(mode, 1)) {
                        "Optional"
                    } else {
                        if (areEqualInts(mode, 2)) {
                            "Async"
                        } else {
                            "Invalid(value=" + mode + ')'
                        }
                    }
                }
            return name
        }

        // Converts the 64 bits as an unsigned number. ushr brings in zeros, the upper 53 bits and
        // the lower 11 bits each convert to double exactly, and only the final addition rounds.
        // Example: -1L gives (2^53 - 1) * 2048 + 2047, which rounds to 2^64, about
        // 1.8446744073709552E19.
        @JvmStatic
        fun toDouble(value: Long): Double {
            return (value ushr 11).toDouble() * 2048 + (value and 2047L).toDouble()
        }

        // Adjusts range x after the characters in range y are deleted, and returns the new x.
        // Examples with x = [5, 10): deleting [2, 4) shifts it to [3, 8); deleting [8, 12) clips
        // it to [5, 8); deleting [3, 7) gives [3, 6); deleting [0, 20) collapses it to [0, 0);
        // deleting [12, 15) leaves it unchanged.
        @JvmStatic
        fun subtractInterval(x: Long, y: Long): Long {
            var start = TextRanges.min(x)
            var end = TextRanges.max(x)
            if (TextRanges.min(y) < TextRanges.max(x) && TextRanges.min(x) < TextRanges.max(y)) {
                // y covers all of x, so x collapses to an empty range at y's start.
                if (TextRanges.min(y) <= TextRanges.min(x) && TextRanges.max(x) <= TextRanges.max(y)) {
                    start = TextRanges.min(y)
                    end = start
                } else if (TextRanges.min(x) <= TextRanges.min(y) && TextRanges.max(y) <= TextRanges.max(x)) {
                    // y lies inside x, so x keeps its start and shrinks by y's length.
                    end -= TextRanges.length(y)
                } else {
                    // Partial overlap. When y starts after x, x is cut at y's start. When y starts
                    // first, x moves to y's start and loses y's length, keeping only its surviving
                    // tail.
                    val deletedStart = TextRanges.min(y)
                    if (start >= TextRanges.max(y) || deletedStart > start) {
                        end = TextRanges.min(y)
                    } else {
                        start = TextRanges.min(y)
                        end -= TextRanges.length(y)
                    }
                }
            } else if (end > TextRanges.min(y)) {
                // There is no overlap and y ends at or before x's start, so both ends shift left
                // by the deleted length. A y that lies after x reaches neither branch and leaves x
                // as it was.
                start -= TextRanges.length(y)
                end -= TextRanges.length(y)
            }
            return RangeFactory.textRange(start, end)
        }

        // Back handler written directly against the composer. It keeps one BackCallback that
        // always runs the latest onBack and keeps its enabled flag in sync through
        // CallbackEnabledEffect. It then finds a dispatcher owner and registers the callback with
        // that dispatcher for the current lifecycle owner through a disposable effect.
        @JvmStatic
        fun handleBackPress(
            enabled: Boolean,
            onBack: () -> Unit,
            parent: ComposerImpl,
            startXRaw: Int
        ) {
            parent.startRestartGroup(-361453782)
            // Builds the change mask. Bits 1..2 describe enabled (4 changed, 2 unchanged) and bits
            // 4..5 describe onBack (32 changed, 16 unchanged). When the caller already set a
            // parameter's bits, they are kept and changed is not called for that parameter.
            var dirty = if ((startXRaw and 6) == 0) (if (parent.changed(enabled)) 4 else 2) or startXRaw else startXRaw
            if ((startXRaw and 0x30) == 0) {
                dirty = dirty or (if (parent.changed(onBack)) 32 else 16)
            }
            // 0x13 selects bit 0 and the unchanged bits of both parameters; 18 means both are
            // unchanged and bit 0 is clear. Example: enabled and onBack both unchanged with
            // startXRaw 0 give dirty 18, so the body is skipped when the composer allows skipping.
            if ((dirty and 0x13) == 18 && parent.skipping) {
                parent.skipToGroupEnd()
            } else {
                // The callback is created only once, so it reads onBack through this updated
                // state. A new lambda passed on recomposition is then picked up without recreating
                // or re-registering the callback.
                val currentOnBack = Effects.rememberUpdatedState(onBack, parent)
                parent.startReplaceableGroup(-971159753)
                var callbackSlot = parent.rememberedValue()
                val empty = ComposerDefaults.empty
                // The enabled value given here only seeds the callback on first composition. Later
                // changes reach the callback through the CallbackEnabledEffect below, which is
                // rebuilt whenever enabled or the callback changes.
                if (callbackSlot === empty) {
                    callbackSlot = BackCallback(currentOnBack, enabled)
                    parent.updateRememberedValue(callbackSlot)
                }
                val callback = callbackSlot as BackCallback
                parent.end(false)
                parent.startReplaceableGroup(-971159481)
                val enabledChanged = parent.changed(callback) or parent.changed(enabled)
                var enabledEffect = parent.rememberedValue()
                if (enabledChanged || enabledEffect === empty) {
                    enabledEffect = CallbackEnabledEffect(callback, enabled)
                    parent.updateRememberedValue(enabledEffect)
                }
                parent.end(false)
                Effects.sideEffect(enabledEffect as () -> Unit, parent)
                parent.startReplaceableGroup(-2068013981)
                // Owner lookup order is the composition local first, then the view sequence, then
                // the context chain. The first non-null result wins.
                var owner = parent.consume(BackHandlerLocals.owner) as BackDispatcherOwner?
                parent.startReplaceableGroup(1680121597)
                // Starts a sequence at the current view, advances it with ViewParentStep, and
                // keeps the first non-null result of DispatcherOwnerTag.
                if (owner == null) {
                    val view = parent.consume(LocalView) as View
                    owner = generateSequence(view, ViewParentStep.instance)
                        .mapNotNull(DispatcherOwnerTag.instance)
                        .firstOrNull() as BackDispatcherOwner?
                }
                parent.end(false)
                if (owner == null) {
                    // Walk the context wrappers until one of them owns a dispatcher
                    var context: Context? = parent.consume(LocalContext) as Context
                    // Unwraps ContextWrapper layers until one of them is a BackDispatcherOwner.
                    // Example: a wrapper around an owner takes one step through baseContext and
                    // stops there. Reaching a context that is not a wrapper ends the search with
                    // null.
                    while (true) {
                        if (context is ContextWrapper) {
                            if (context !is BackDispatcherOwner) {
                                context = context.baseContext
                                continue
                            }
                        } else {
                            context = null
                        }
                        owner = context as BackDispatcherOwner?
                        break
                    }
                }
                parent.end(false)
                // Reaching this point with no owner from any of the three sources throws. This
                // composable must therefore run where one of those sources can find an owner.
                if (owner == null) {
                    throw IllegalStateException(
                        "No OnBackPressedDispatcherOwner was provided via LocalOnBackPressedDispatcherOwner"
                    )
                }
                val dispatcher = owner.backDispatcher()
                val lifecycleOwner = parent.consume(LocalLifecycleOwner) as LifecycleOwner
                parent.startReplaceableGroup(-971159120)
                // A new BackCallbackEffect is remembered when the dispatcher, the lifecycle owner
                // or the callback changes. The disposable effect is keyed on the lifecycle owner
                // and the dispatcher.
                val invalid = parent.changed(dispatcher) or parent.changed(lifecycleOwner) or parent.changed(callback)
                var disposable = parent.rememberedValue()
                if (invalid || disposable === empty) {
                    disposable = BackCallbackEffect(dispatcher, lifecycleOwner, callback)
                    parent.updateRememberedValue(disposable)
                }
                parent.end(false)
                Effects.disposableEffect(lifecycleOwner, dispatcher, disposable as (Any?) -> Any?, parent)
            }
            // endRestartGroup may return null. When it returns a scope, the restart block reruns
            // this function with the same arguments and the caller's original mask.
            parent.endRestartGroup()?.block = BackHandlerRestart(enabled, onBack, startXRaw)
        }

        // Draws the converter card with three saved states, seeded from topLabel, from the bottom
        // and top labels together, and from the amount. Suppliers are rebuilt when their arguments
        // change. However, rememberSaveableValue calls init again only when its stored value is
        // null, so later argument changes do not reset values that are already held.
        @JvmStatic
        fun GoldPriceRow(
            dxRaw: Double?,
            topLabel: String?,
            bottomLabel: String?,
            parent: ComposerImpl,
            startXRaw: Int
        ) {
            parent.startRestartGroup(-1840917315)
            // Same scheme with three parameters: dxRaw in bits 1..2, topLabel in bits 4..5 and
            // bottomLabel in bits 7..8. 0x93 selects bit 0 and each unchanged bit, and 146 (2 + 16
            // + 128) means all three are unchanged.
            var dirty = if ((startXRaw and 6) == 0) (if (parent.changed(dxRaw)) 4 else 2) or startXRaw else startXRaw
            if ((startXRaw and 0x30) == 0) {
                dirty = dirty or (if (parent.changed(topLabel)) 32 else 16)
            }
            if ((startXRaw and 0x180) == 0) {
                dirty = dirty or (if (parent.changed(bottomLabel)) 256 else 128)
            }
            if ((dirty and 0x93) == 146 && parent.skipping) {
                parent.skipToGroupEnd()
            } else {
                parent.startReplaceGroup(-1847785374)
                // (dirty and 0x70) == 32 holds only when topLabel is marked changed.
                val topChanged = (dirty and 0x70) == 32
                var topInit = parent.rememberedValue()
                val empty = ComposerDefaults.empty
                if (topChanged || topInit === empty) {
                    topInit = TextValueSupplier(topLabel, 6)
                    parent.updateRememberedValue(topInit)
                }
                parent.end(false)
                val cTop = rememberSaveableValue(arrayOf<Any?>(), null, topInit as () -> Any?, parent, 0, 6) as MutableState<*>
                parent.startReplaceGroup(-1847782413)
                // The bottom supplier also receives topLabel, so it is rebuilt when either label
                // changes.
                val bottomChanged = topChanged or ((dirty and 0x380) == 256)
                var bottomInit = parent.rememberedValue()
                if (bottomChanged || bottomInit === empty) {
                    bottomInit = PairValueSupplier(2, bottomLabel, topLabel)
                    parent.updateRememberedValue(bottomInit)
                }
                parent.end(false)
                val cBot = rememberSaveableValue(arrayOf<Any?>(), null, bottomInit as () -> Any?, parent, 0, 6) as MutableState<*>
                parent.startReplaceGroup(-1847777829)
                val amountChanged = (dirty and 0xe) == 4
                var amountInit = parent.rememberedValue()
                if (amountChanged || amountInit === empty) {
                    amountInit = DoubleValueSupplier(dxRaw, 8)
                    parent.updateRememberedValue(amountInit)
                }
                parent.end(false)
                val cMid = rememberSaveableValue(arrayOf<Any?>(), null, amountInit as () -> Any?, parent, 0, 6) as MutableState<*>
                // The content lambda captures the three states, so the section reads and edits the
                // saved values directly.
                UiKit.sectionCard(
                    "\u0645\u0628\u062f\u0644 \u0627\u0631\u0632\u060c \u0637\u0644\u0627 \u0648 \u0633\u06a9\u0647",
                    null,
                    ComposableLambdas.composableLambda(
                        -1195380699,
                        ConverterSection(cMid, cTop, cBot),
                        parent
                    ),
                    parent,
                    390,
                    2
                )
            }
            parent.endRestartGroup()?.block = ConverterRestart(dxRaw, topLabel, bottomLabel, startXRaw)
        }

        // Draws two cards. The first shows a per-gram gold figure derived from the latest ounce
        // price and dollar rate. The second holds five saved states, each seeded from one argument
        // through its own remembered supplier and rememberSaveableValue, and passes them together
        // to PriceSectionContent.
        @JvmStatic
        fun CoinPriceList(
            businessSelectionList: Double?,
            dayRangeProfile: Int?,
            dimensionRateList: Double?,
            editionRates: Double?,
            lane: Double?,
            parent: ComposerImpl,
            startXRaw: Int
        ) {
            parent.startRestartGroup(21502786)
            var dirty = if ((startXRaw and 6) == 0) {
                (if (parent.changed(businessSelectionList)) 4 else 2) or startXRaw
            } else {
                startXRaw
            }
            if ((startXRaw and 0x30) == 0) {
                dirty = dirty or (if (parent.changed(dayRangeProfile)) 32 else 16)
            }
            if ((startXRaw and 0x180) == 0) {
                dirty = dirty or (if (parent.changed(dimensionRateList)) 256 else 128)
            }
            if ((startXRaw and 0xc00) == 0) {
                dirty = dirty or (if (parent.changed(editionRates)) 2048 else 1024)
            }
            if ((startXRaw and 0x6000) == 0) {
                dirty = dirty or (if (parent.changed(lane)) 16384 else 8192)
            }
            // Five-parameter change mask, with each argument taking two bits at 1..2, 4..5, 7..8,
            // 10..11 and 13..14. 0x2493 selects bit 0 and every unchanged bit, and 9362 (2 + 16 +
            // 128 + 1024 + 8192) means all five are unchanged.
            if ((dirty and 0x2493) == 9362 && parent.skipping) {
                parent.skipToGroupEnd()
            } else {
                val latestRateById = UpdateManager.getInfo()
                val dollarEntry = CurrencyRates.latestRate(CurrencyRates.INSTANCE, "dollar")
                // A missing dollar entry gives a rate of 0, and missing info gives an ounce price
                // of 0. Either way, the per-gram figure below becomes 0.
                val dollarRate = if (dollarEntry != null) (dollarEntry.second as Number).toDouble() else 0.0
                // Example: an ounce price of 2000 and a dollar rate of 50000 give 2000 * 50000 /
                // 31.1035, about 3,215,072.3.
                val dayPrice = if (latestRateById != null) latestRateById.ounce else 0.0
                // 31.1035 grams per troy ounce
                val days = if (dayPrice > 0.0) dayPrice * dollarRate / 31.1035 else 0.0
                UiKit.sectionCard(
                    "\u062d\u0628\u0627\u0628 \u0637\u0644\u0627 \u0648 \u0633\u06a9\u0647",
                    null,
                    ComposableLambdas.composableLambda(
                        -2126229846,
                        GoldProfitSection(days, dayPrice, dollarRate),
                        parent
                    ),
                    parent,
                    390,
                    2
                )
                val empty = ComposerDefaults.empty

                parent.startReplaceGroup(-370765409)
                // Each mask check below tests only its own argument's changed bit. One argument's
                // supplier can therefore be rebuilt without touching the others.
                val firstChanged = (dirty and 0xe) == 4
                var firstInit = parent.rememberedValue()
                if (firstChanged || firstInit === empty) {
                    firstInit = DoubleValueSupplier(businessSelectionList, 3)
                    parent.updateRememberedValue(firstInit)
                }
                parent.end(false)
                // As in GoldPriceRow, these states are initialized only once; a rebuilt supplier
                // matters only if the stored value is null.
                val firstState = rememberSaveableValue(arrayOf<Any?>(), null, firstInit as () -> Any?, parent, 0, 6) as MutableState<*>

                parent.startReplaceGroup(-370761620)
                val countChanged = (dirty and 0x70) == 32
                var countInit = parent.rememberedValue()
                if (countChanged || countInit === empty) {
                    countInit = IntValueSupplier(4, dayRangeProfile)
                    parent.updateRememberedValue(countInit)
                }
                parent.end(false)
                val countState = rememberSaveableValue(arrayOf<Any?>(), null, countInit as () -> Any?, parent, 0, 6) as MutableState<*>

                parent.startReplaceGroup(-370757494)
                val secondChanged = (dirty and 0x380) == 256
                var secondInit = parent.rememberedValue()
                if (secondChanged || secondInit === empty) {
                    secondInit = DoubleValueSupplier(dimensionRateList, 5)
                    parent.updateRememberedValue(secondInit)
                }
                parent.end(false)
                val secondState = rememberSaveableValue(arrayOf<Any?>(), null, secondInit as () -> Any?, parent, 0, 6) as MutableState<*>

                parent.startReplaceGroup(-370754355)
                val thirdChanged = (dirty and 0x1c00) == 2048
                var thirdInit = parent.rememberedValue()
                if (thirdChanged || thirdInit === empty) {
                    thirdInit = DoubleValueSupplier(editionRates, 6)
                    parent.updateRememberedValue(thirdInit)
                }
                parent.end(false)
                val thirdState = rememberSaveableValue(arrayOf<Any?>(), null, thirdInit as () -> Any?, parent, 0, 6) as MutableState<*>

                parent.startReplaceGroup(-370751221)
                val fourthChanged = (0xe000 and dirty) == 16384
                var fourthInit = parent.rememberedValue()
                if (fourthChanged || fourthInit === empty) {
                    fourthInit = DoubleValueSupplier(lane, 7)
                    parent.updateRememberedValue(fourthInit)
                }
                parent.end(false)
                val fourthState = rememberSaveableValue(arrayOf<Any?>(), null, fourthInit as () -> Any?, parent, 0, 6) as MutableState<*>

                UiKit.sectionCard(
                    "\u0642\u06cc\u0645\u062a \u0632\u06cc\u0648\u0631\u0622\u0644\u0627\u062a \u0637\u0644\u0627",
                    null,
                    ComposableLambdas.composableLambda(
                        -229346847,
                        PriceSectionContent(firstState as J.g0_2<*>, countState as J.g0_2<*>, secondState as J.g0_2<*>, thirdState as J.g0_2<*>, fourthState as J.g0_2<*>),
                        parent
                    ),
                    parent,
                    390,
                    2
                )
            }
            parent.endRestartGroup()?.block = JewelryRestart(
                businessSelectionList,
                dayRangeProfile,
                dimensionRateList,
                editionRates,
                lane,
                startXRaw
            )
        }

        // Packs val1 into the high 32 bits and val2 into the low 32 bits. Masking val2 keeps a
        // negative value from sign-extending over val1, so packInts(1, -1) gives
        // 0x00000001_FFFFFFFF.
        @JvmStatic
        fun packInts(val1: Int, val2: Int): Long =
            ((val2.toLong() and 4294967295L) or (val1.toLong() shl 32))

        // Places the int in the high half and leaves the low half zero, since the OR with 0 adds
        // nothing. Example: 3 gives 3 shl 32 = 12884901888.
        @JvmStatic
        fun packHighInt(packed: Int): Long =
            ((packed.toLong() shl 32) or (0L and 4294967295L))

        // Bridge for callers holding the general Composer type. The cast throws ClassCastException
        // if the instance is not a ComposerImpl.
        @JvmStatic fun MarkdownText(text: String, modifier: Modifier?, parent: runtime.Composer, startXRaw: Int) = MarkdownText(text, modifier, parent as ComposerImpl, startXRaw)

        // Parses plain markdown into content items, then emits a column with one child per item:
        // headings, list-style marks, labels, paragraphs and pipe tables. Only text is checked for
        // changes, because or-ing 0x30 into the mask always marks the modifier as unchanged, so
        // the skip decision depends on text alone.
        @JvmStatic
        fun MarkdownText(
            text: String,
            modifier: Modifier?,
            parent: ComposerImpl,
            startXRaw: Int
        ) {
            parent.startRestartGroup(-1654803426)
            val resultModifier: Modifier?
            val dirty = if ((startXRaw and 6) == 0) (if (parent.changed(text)) 4 else 2) or startXRaw else startXRaw
            if (((dirty or 0x30) and 0x13) == 18 && parent.skipping) {
                parent.skipToGroupEnd()
                resultModifier = modifier
            } else {
                val base = EmptyModifier.instance
                val rawLines = ArrayList<ContentItem>()
                // Removing carriage returns makes CRLF input behave the same as LF input.
                val trimmedBlank: String = text.replace("\r", "")
                val arr = trimmedBlank.split(*charArrayOf())
                val matchInfo = StringBuilder()

                var lineIndex = 0
                // Lines are classified in a fixed order: blank, table, heading, the two pattern
                // checks, the label prefix, and finally plain text. Every special line first
                // flushes the pending paragraph, so a paragraph ends at any blank or special line.
                while (lineIndex < arr.size) {
                    val cleanedLine = arr[lineIndex].trimEnd().trim()
                    if (cleanedLine.isEmpty()) {
                        flushParagraph(matchInfo, rawLines)
                    } else if (cleanedLine.startsWith("|")) {
                        // Consecutive lines that start with '|' are consumed together as one table
                        // block.
                        flushParagraph(matchInfo, rawLines)
                        val tableRows = ArrayList<List<String>>()
                        while (lineIndex < arr.size && arr[lineIndex].trim().startsWith("|")) {
                            val tableLine = arr[lineIndex].trim()
                            // trim('|') strips pipes only at both ends, so the outer pipes of
                            // "|a|b|" are removed before the split, and each cell is trimmed
                            // afterwards.
                            val cells = tableLine.trim('|').split(*charArrayOf()).map { it.trim() }
                            // Rows whose every cell matches are skipped
                            if (cells.isNotEmpty() && !cells.all { Regex("").matches(it) }) {
                                tableRows.add(cells)
                            }
                            lineIndex++
                        }
                        // A block in which every row was skipped adds no item.
                        if (tableRows.isNotEmpty()) {
                            rawLines.add(ListItem(tableRows))
                        }
                        // Uses continue because the inner loop has already moved lineIndex past
                        // the table. Falling through to lineIndex++ would skip the first line
                        // after the table.
                        continue
                    } else if (cleanedLine.startsWith("#")) {
                        flushParagraph(matchInfo, rawLines)
                        // Every leading '#' is removed, so "### Title" and "# Title" both become
                        // TextMark("Title"). As a result, all heading levels render the same way.
                        val level = cleanedLine.trimStart('#').trim()
                        rawLines.add(TextMark(level))
                    } else if (Regex("").containsMatchIn(cleanedLine)) {
                        flushParagraph(matchInfo, rawLines)
                        val mark = Regex("").replace(cleanedLine, "")
                        rawLines.add(MarkText("", mark))
                    } else if (Regex("").containsMatchIn(cleanedLine)) {
                        flushParagraph(matchInfo, rawLines)
                        val m = Regex("").find(cleanedLine, 0)!!
                        val numStr = Formatter.normalize(m.groupValues[1]) + "."
                        val item = cleanedLine.substring(m.range.last + 1)
                        rawLines.add(MarkText(numStr, item))
                    } else if (cleanedLine.startsWith("\u0627\u0637\u0645\u06cc\u0646\u0627\u0646:")) {
                        flushParagraph(matchInfo, rawLines)
                        rawLines.add(LabelMark(cleanedLine))
                    } else {
                        // Consecutive plain lines join into one paragraph separated by '\n'. The
                        // separator goes only between lines, never before the first.
                        if (matchInfo.length > 0) {
                            matchInfo.append('\n')
                        }
                        matchInfo.append(cleanedLine)
                    }
                    lineIndex++
                }
                // Final flush, so that a paragraph at the end of the text with no blank line after
                // it is not lost.
                flushParagraph(matchInfo, rawLines)

                // The same 6-unit value sets the gap between column children and is also passed to
                // the modifier of each mark text in list rows.
                val spacing = 6f
                val columnPolicy = ColumnPolicies.columnMeasurePolicy(SpacedArrangement(spacing), Alignment.start, parent, 6)
                val columnHash = parent.compoundKeyHash
                val columnLocals = parent.currentCompositionLocalMap()
                val columnModifier = ComposedModifierKt.materialize(parent, base)
                val columnFactory = NodeSetters.factory
                // Node emission pattern used by every layout here. startReusableNode runs first,
                // then a node is created while inserting or the existing one is reused, and then
                // measure policy, locals and modifier are pushed through updateNode. The key hash
                // is applied only when inserting or when the remembered value differs from it.
                parent.startReusableNode()
                if (parent.inserting) {
                    parent.createNode(columnFactory)
                } else {
                    parent.useNode()
                }
                Effects.updateNode(parent, columnPolicy, NodeSetters.setMeasurePolicy)
                Effects.updateNode(parent, columnLocals, NodeSetters.setLocalMap)
                val columnKeySetter = NodeSetters.setKeyHash
                if (parent.inserting || parent.rememberedValue() != columnHash) {
                    NodeKeys.applyKeyHash(columnHash, parent, columnHash, columnKeySetter)
                }
                Effects.updateNode(parent, columnModifier, NodeSetters.setModifier)
                // Each item kind below gets its own replace group key. A change of item kind at a
                // given position therefore replaces that group instead of reusing slots laid out
                // for another kind.
                parent.startReplaceGroup(563055797)
                for (item in rawLines) {
                    if (item is TextMark) {
                        parent.startReplaceGroup(-1482651014)
                        val annotated = toAnnotatedText(item.text)
                        val headingStyle = (parent.consume(LocalAppTypography.local) as AppTypography).titleStyle
                        AppText.annotatedText(
                            annotated, null, 0L, 0L, null, FontWeight.bold, null, 0L, null, null, 0L, 0, false, 0, 0,
                            null, null, headingStyle, parent, 196608, 0, 131038
                        )
                        parent.end(false)
                    } else if (item is MarkText) {
                        parent.startReplaceGroup(90724166)
                        val rowPolicy = RowPolicies.rowMeasurePolicy(Arrangements.start, Alignment.centerVertically, parent, 0)
                        val rowHash = parent.compoundKeyHash
                        val rowLocals = parent.currentCompositionLocalMap()
                        val rowModifier = ComposedModifierKt.materialize(parent, base)
                        val rowFactory = NodeSetters.factory
                        parent.startReusableNode()
                        if (parent.inserting) {
                            parent.createNode(rowFactory)
                        } else {
                            parent.useNode()
                        }
                        Effects.updateNode(parent, rowPolicy, NodeSetters.setMeasurePolicy)
                        Effects.updateNode(parent, rowLocals, NodeSetters.setLocalMap)
                        val rowKeySetter = NodeSetters.setKeyHash
                        if (parent.inserting || parent.rememberedValue() != rowHash) {
                            NodeKeys.applyKeyHash(rowHash, parent, rowHash, rowKeySetter)
                        }
                        Effects.updateNode(parent, rowModifier, NodeSetters.setModifier)
                        AppText.text(
                            item.mark,
                            androidx.compose.foundation.layout.b_2.j(base, 0.0f, 0.0f, spacing, 0.0f, 11),
                            MarkdownColors.numberColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                            null, null, parent, 432, 0, 131064
                        )
                        AppText.annotatedText(
                            toAnnotatedText(item.detail), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0,
                            false, 0, 0, null, null,
                            (parent.consume(LocalAppTypography.local) as AppTypography).bodyStyle,
                            parent, 0, 0, 131070
                        )
                        // end(true) closes the row node opened for this item, and end(false) then
                        // closes its replace group, mirroring the order in which they were opened.
                        parent.end(true)
                        parent.end(false)
                    } else if (item is LabelMark) {
                        parent.startReplaceGroup(-1482299195)
                        val annotatedLab = toAnnotatedText(item.label)
                        val labelStyle = (parent.consume(LocalAppTypography.local) as AppTypography).smallStyle
                        AppText.annotatedText(
                            annotatedLab, null, (parent.consume(LocalAppColors.local) as AppColors).labelColor, 0L,
                            null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, labelStyle, parent,
                            0, 0, 131066
                        )
                        parent.end(false)
                    } else if (item is TextItem) {
                        parent.startReplaceGroup(90735978)
                        AppText.annotatedText(
                            toAnnotatedText(item.text), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0,
                            false, 0, 0, null, null,
                            (parent.consume(LocalAppTypography.local) as AppTypography).bodyStyle,
                            parent, 0, 0, 131070
                        )
                        parent.end(false)
                    } else {
                        // rawLines is filled only by the parser above, which adds just the five
                        // handled kinds, so only some other ContentItem subtype could reach this
                        // throw. The empty group keeps group opening and closing balanced before
                        // it throws.
                        if (item !is ListItem) {
                            parent.startReplaceGroup(90718959)
                            parent.end(false)
                            throw NoWhenBranchMatchedException()
                        }
                        parent.startReplaceGroup(90739126)
                        TableRows(item.items, parent, 0)
                        parent.end(false)
                    }
                }
                parent.end(false)
                parent.end(true)
                resultModifier = base
            }
            parent.endRestartGroup()?.block = SectionRestart(startXRaw, 1, text, resultModifier)
        }

        // Java-facing bridge with the same JVM name as TableRows. It casts the composer, which
        // throws ClassCastException for anything other than a ComposerImpl.
        @JvmStatic @JvmName("renderBlockList") fun tableRowsWide(rows: ArrayList<*>, composer: runtime.Composer, startXRaw: Int) = TableRows(rows, composer as ComposerImpl, startXRaw)

        // Draws rows of string cells inside a bordered column, with one row node per list entry
        // and one bordered text per cell. Inline bold markers inside cells are honoured through
        // toAnnotatedText. The body is skipped only when rows is marked unchanged, (dirty and 3)
        // == 2, and the composer allows skipping.
        @JvmStatic @JvmName("renderBlockList")
        fun TableRows(
            rows: ArrayList<*>,
            composer: ComposerImpl,
            startXRaw: Int
        ) {
            composer.startRestartGroup(-2047845283)
            val dirty = if ((startXRaw and 6) == 0) {
                (if (composer.changedInstance(rows)) 4 else 2) or startXRaw
            } else {
                startXRaw
            }
            if ((dirty and 3) == 2 && composer.skipping) {
                composer.skipToGroupEnd()
            } else {
                val borderColor = (composer.consume(LocalAppColors.local) as AppColors).outlineColor
                val base = EmptyModifier.instance
                val scrolled = UiKit.tableModifier(UiKit.rememberTableState(composer))
                val shape = (composer.consume(LocalAppShapes.local) as AppShapes).small
                // The table modifier is UiKit's table modifier for the remembered table state,
                // followed by a 1-unit border in the outline color shaped by the small shape.
                val tableModifier = scrolled.then(BorderModifierNodeElement(1f, SolidColor(borderColor), shape))
                val columnPolicy = ColumnPolicies.columnMeasurePolicy(Arrangements.top, Alignment.start, composer, 0)
                val columnHash = composer.compoundKeyHash
                val columnLocals = composer.currentCompositionLocalMap()
                val columnModifier = ComposedModifierKt.materialize(composer, tableModifier)
                val columnFactory = NodeSetters.factory
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(columnFactory)
                } else {
                    composer.useNode()
                }
                Effects.updateNode(composer, columnPolicy, NodeSetters.setMeasurePolicy)
                Effects.updateNode(composer, columnLocals, NodeSetters.setLocalMap)
                val columnKeySetter = NodeSetters.setKeyHash
                if (composer.inserting || composer.rememberedValue() != columnHash) {
                    NodeKeys.applyKeyHash(columnHash, composer, columnHash, columnKeySetter)
                }
                Effects.updateNode(composer, columnModifier, NodeSetters.setModifier)
                composer.startReplaceGroup(-1549962300)
                rows.forEachIndexed { rowIndex, row ->
                    val cells = row as List<String>
                    val rowPolicy = RowPolicies.rowMeasurePolicy(Arrangements.start, Alignment.centerVertically, composer, 0)
                    val rowHash = composer.compoundKeyHash
                    val rowLocals = composer.currentCompositionLocalMap()
                    val rowModifier = ComposedModifierKt.materialize(composer, base)
                    val rowFactory = NodeSetters.factory
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(rowFactory)
                    } else {
                        composer.useNode()
                    }
                    Effects.updateNode(composer, rowPolicy, NodeSetters.setMeasurePolicy)
                    Effects.updateNode(composer, rowLocals, NodeSetters.setLocalMap)
                    val rowKeySetter = NodeSetters.setKeyHash
                    if (composer.inserting || composer.rememberedValue() != rowHash) {
                        NodeKeys.applyKeyHash(rowHash, composer, rowHash, rowKeySetter)
                    }
                    Effects.updateNode(composer, rowModifier, NodeSetters.setModifier)
                    composer.startReplaceGroup(742168197)
                    for (cell in cells) {
                        val annotatedCell = toAnnotatedText(cell)
                        val sized = androidx.compose.foundation.layout.c_2.n(base, 64f, 220f)
                        // Each cell's border uses the table's outline color at 0.5 units, half the
                        // outer width, with ColorUtils.rectangle as its shape.
                        val cellShape = ColorUtils.rectangle
                        val cellModifier = androidx.compose.foundation.layout.b_2.h(
                            sized.then(BorderModifierNodeElement(0.5f, SolidColor(borderColor), cellShape)),
                            8f,
                            4f
                        )
                        val cellStyle = (composer.consume(LocalAppTypography.local) as AppTypography).smallStyle
                        // The first row is the header and is drawn bold
                        AppText.annotatedText(
                            annotatedCell, cellModifier, 0L, 0L, null,
                            if (rowIndex == 0) FontWeight.bold else FontWeight.normal,
                            null, 0L, null, null, 0L, 0, false, 0, 0, null, null, cellStyle, composer, 0, 0, 131036
                        )
                    }
                    // end(false) closes the cell loop's group, and end(true) closes this row's
                    // node.
                    composer.end(false)
                    composer.end(true)
                }
                composer.end(false)
                composer.end(true)
            }
            composer.endRestartGroup()?.block = TableRestart(startXRaw, 1, rows)
        }

        // Bridge for callers holding the general Composer type. The cast throws for anything but a
        // ComposerImpl.
        @JvmStatic fun TimestampRow(dxRaw: Double?, digitsAfterComma: String?, parent: runtime.Composer, startXRaw: Int) = TimestampRow(dxRaw, digitsAfterComma, parent as ComposerImpl, startXRaw)

        // Draws the money-over-time card. The date comes from the latest update info, or today's
        // date when there is none. Two saved states are seeded, one from the amount and one from
        // digitsAfterComma paired with that date, and the year parsed from the date is passed to
        // the section.
        @JvmStatic
        fun TimestampRow(
            dxRaw: Double?,
            digitsAfterComma: String?,
            parent: ComposerImpl,
            startXRaw: Int
        ) {
            parent.startRestartGroup(-983062294)
            var dirty = if ((startXRaw and 6) == 0) (if (parent.changed(dxRaw)) 4 else 2) or startXRaw else startXRaw
            if ((startXRaw and 0x30) == 0) {
                dirty = dirty or (if (parent.changed(digitsAfterComma)) 32 else 16)
            }
            if ((dirty and 0x13) == 18 && parent.skipping) {
                parent.skipToGroupEnd()
            } else {
                val info = UpdateManager.getInfo()
                val timeAgo = if (info != null) info.date else Formatter.today()
                parent.startReplaceGroup(1752411629)
                val amountChanged = (dirty and 0xe) == 4
                var amountInit = parent.rememberedValue()
                val empty = ComposerDefaults.empty
                if (amountChanged || amountInit === empty) {
                    amountInit = DoubleValueSupplier(dxRaw, 4)
                    parent.updateRememberedValue(amountInit)
                }
                parent.end(false)
                val dayPrice = rememberSaveableValue(arrayOf<Any?>(), null, amountInit as () -> Any?, parent, 0, 6) as MutableState<*>
                parent.startReplaceGroup(1752416081)
                // The key supplier also depends on the date, so it is rebuilt when either
                // digitsAfterComma or the date changes. parent.changed(timeAgo) is evaluated every
                // time because of the non-short-circuiting or.
                val keyChanged = ((dirty and 0x70) == 32) or parent.changed(timeAgo)
                var keyInit = parent.rememberedValue()
                if (keyChanged || keyInit === empty) {
                    keyInit = PairValueSupplier(1, digitsAfterComma, timeAgo)
                    parent.updateRememberedValue(keyInit)
                }
                parent.end(false)
                val keyState = rememberSaveableValue(arrayOf<Any?>(), null, keyInit as () -> Any?, parent, 0, 6) as MutableState<*>
                val dateParts = Formatter.parseDate(timeAgo)
                // When Formatter.parseDate returns null, the fixed fallback year is used instead.
                val year = if (dateParts != null) (dateParts.first as Number).toInt() else 1405
                UiKit.sectionCard(
                    "\u0627\u0631\u0632\u0634 \u067e\u0648\u0644 \u062f\u0631 \u06af\u0630\u0631 \u0632\u0645\u0627\u0646",
                    null,
                    ComposableLambdas.composableLambda(
                        331716738,
                        MoneyValueSection(dayPrice, keyState, year),
                        parent
                    ),
                    parent,
                    390,
                    2
                )
            }
            parent.endRestartGroup()?.block = SectionRestart(dxRaw, digitsAfterComma, startXRaw)
        }

        // Returns a new array two slots longer, with value and pair inserted at offset and offset
        // + 1. Earlier items keep their index and later ones move up by two. Example: [a, b] with
        // offset 1 gives [a, value, pair, b]. offset must lie in 0..size, otherwise copyInto
        // throws.
        @JvmStatic
        fun insertPair(
            items: Array<Any?>,
            offset: Int,
            value: Any?,
            pair: Any?
        ): Array<Any?> {
            val newArray = arrayOfNulls<Any>(items.size + 2)
            items.copyInto(newArray, 0, 0, offset)
            items.copyInto(newArray, offset + 2, offset, items.size)
            newArray[offset] = value
            newArray[offset + 1] = pair
            return newArray
        }

        // toman is the base unit and always prices at 1.0. Any other key takes its latest rate,
        // and a missing or non-positive rate gives null, so a rate of 0 is never returned as a
        // price.
        @JvmStatic
        fun getPrice(key: String): Double? {
            if (key == "toman") return 1.0
            val rateList = CurrencyRates.latestRate(CurrencyRates.INSTANCE, key)
            if (rateList != null) {
                val v = (rateList.second as Number).toDouble()
                if (v > 0.0) return v
            }
            return null
        }

        // Inverse of insertPair: drops the two slots at offset and offset + 1 and shifts the rest
        // down. Example: [a, v, p, b] with offset 1 gives [a, b]. Requires offset + 2 <= size.
        @JvmStatic
        fun removePair(
            offset: Int,
            values: Array<Any?>
        ): Array<Any?> {
            val newArray = arrayOfNulls<Any>(values.size - 2)
            values.copyInto(newArray, 0, 0, offset)
            values.copyInto(newArray, offset, offset + 2, values.size)
            return newArray
        }

        // Drops the single slot at offset and shifts later items down by one, so [a, b, c] with
        // offset 1 gives [a, c]. offset must be below size.
        @JvmStatic
        fun removeAt(
            offset: Int,
            values: Array<Any?>
        ): Array<Any?> {
            val newArray = arrayOfNulls<Any>(values.size - 1)
            values.copyInto(newArray, 0, 0, offset)
            values.copyInto(newArray, offset, offset + 1, values.size)
            return newArray
        }

        // toman is answered here without a lookup; every other key takes its label from
        // CurrencyRates.getLabel.
        @JvmStatic
        fun getUnitSuffix(key: String): String {
            if (key == "toman") return ""
            return CurrencyRates.getLabel(key)
        }

        // Seals the backing store, then returns the shared empty instance when it holds no
        // elements and the same builder otherwise. Callers must use the returned value rather than
        // keep their own reference.
        @JvmStatic
        fun finishSetBuilder(set: HashSetBuilder<*>): HashSetBuilder<*> {
            val backing = set.backing
            backing.seal()
            return if (backing.length <= 0) HashSetBuilder.empty else set
        }

        // Writes IdleStatus.instance into the holder's status state, replacing whatever status it
        // held.
        @JvmStatic
        fun resetState(state: AnimationHolder) {
            state.status.value = IdleStatus.instance
        }

        // A null argument is ignored, and an IOException from close is swallowed. Any other
        // exception type still propagates.
        @JvmStatic
        fun closeQuietly(closeable: Closeable?) {
            if (closeable != null) {
                try {
                    closeable.close()
                } catch (ignored: IOException) {
                }
            }
        }

        // All four edges are inclusive, so for a rect from (0, 0) to (10, 10) the corner point
        // (10, 10) counts as inside. A NaN coordinate makes every comparison false, so the result
        // is false.
        @JvmStatic
        fun containsPoint(rect: Rect, x: Float, y: Float): Boolean {
            return x <= rect.right && rect.left <= x && y <= rect.bottom && rect.top <= y
        }

        // The input stream is opened here and closed in finally, even when copying fails. A
        // missing resource id throws from openRawResource and propagates instead of returning
        // false.
        @JvmStatic
        fun copyResourceToFile(file: File, res: Resources, id: Int): Boolean {
            var inputStream: InputStream? = null
            try {
                inputStream = res.openRawResource(id)
                return copyStreamToFile(file, inputStream)
            } finally {
                closeQuietly(inputStream)
            }
        }

        // Overwrites the file with the stream's bytes in 1024-byte chunks and returns true at end
        // of stream. An IOException is logged and gives false. The input stream is left open for
        // the caller, which copyResourceToFile relies on.
        @JvmStatic
        fun copyStreamToFile(file: File, inStream: InputStream): Boolean {
            // StrictMode disk writes are allowed for this thread only during the copy. The
            // previous policy is restored in finally, after the output stream is closed.
            val policy = StrictMode.allowThreadDiskWrites()
            var out: FileOutputStream? = null
            try {
                out = FileOutputStream(file, false)
                val buffer = ByteArray(1024)
                while (true) {
                    val bytesRead = inStream.read(buffer)
                    if (bytesRead == -1) break
                    out.write(buffer, 0, bytesRead)
                }
                return true
            } catch (e: IOException) {
                Log.e("TypefaceCompatUtil", "Error copying resource contents to temp file: " + e.message)
                return false
            } finally {
                closeQuietly(out)
                StrictMode.setThreadPolicy(policy)
            }
        }

        // Creates a Handler for the looper with async set. From API 28 this goes through
        // AsyncHandlers; earlier versions use reflection on the three-argument Handler
        // constructor, passing async true. If that constructor cannot be reached or instantiated,
        // the method logs and returns an ordinary Handler.
        @JvmStatic
        fun createHandler(looper: Looper): Handler {
            if (Build.VERSION.SDK_INT >= 28) {
                return AsyncHandlers.create(looper)
            }
            try {
                return Handler::class.java.getDeclaredConstructor(
                    Looper::class.java,
                    Handler.Callback::class.java,
                    Boolean::class.javaPrimitiveType
                ).newInstance(looper, null, true)
            } catch (e: IllegalAccessException) {
                Log.w("HandlerCompat", "Unable to invoke Handler(Looper, Callback, boolean) constructor", e)
                return Handler(looper)
            } catch (e: InstantiationException) {
                Log.w("HandlerCompat", "Unable to invoke Handler(Looper, Callback, boolean) constructor", e)
                return Handler(looper)
            } catch (e: NoSuchMethodException) {
                Log.w("HandlerCompat", "Unable to invoke Handler(Looper, Callback, boolean) constructor", e)
                return Handler(looper)
            } catch (e: InvocationTargetException) {
                // An exception thrown inside the constructor itself is unwrapped. Runtime
                // exceptions and errors are rethrown as they are, and any checked cause is wrapped
                // in a RuntimeException.
                val cause = e.cause
                if (cause is RuntimeException) {
                    throw cause
                }
                if (cause is Error) {
                    throw cause
                }
                throw RuntimeException(cause)
            }
        }

        // describeLoadingMode uses this to compare the mode with each known value.
        @JvmStatic
        fun areEqualInts(a: Int, b: Int): Boolean {
            return a == b
        }

        // Same comparison as areEqualInts under a separate name.
        @JvmStatic
        fun areEqualIntValues(
            v1: Int,
            v2: Int
        ): Boolean {
            return v1 == v2
        }

        // Approximates the cube root without pow. The raw float bits divided by three, plus a
        // constant, give a first guess. Each following line is a Newton step y - (y - value / y²)
        // / 3, which equals y - (y³ - value) / (3y²) without forming y³, and each step refines the
        // guess.
        @JvmStatic
        fun fastCubeRoot(value: Float): Float {
            // Bit-level initial estimate refined by two Newton steps
            val estimate = Float.fromBits(
                ((value.toRawBits().toLong() and 0x1ffffffffL) / 3).toInt() + 709952852
            )
            val y = estimate - (estimate - value / (estimate * estimate)) * 0.33333334f
            return y - (y - value / (y * y)) * 0.33333334f
        }

        // Builds the error text for a value the registry cannot store, placing the value's
        // toString at the front.
        @JvmStatic
        fun unsavableMessage(value: Any?): String {
            return "$value cannot be saved using the current SaveableStateRegistry. " +
                    "The default implementation only supports types which can be stored " +
                    "inside the Bundle. Please consider implementing a custom Saver for this " +
                    "class and pass it to rememberSaveable()."
        }

        // Links a FutureCompleter and an AwaitResult in both directions and gives the completer a
        // fresh cancellation future. The completer's tag defaults to the job's class, and the job
        // is then attached to the completer. A non-null attach result replaces the tag. An
        // Exception thrown by attach goes to the result's logger instead of propagating, so the
        // result is returned unless attach throws an Error.
        @JvmStatic
        fun executeWithLogging(job: AlertsFlowSource): AwaitResult {
            val completer = FutureCompleter()
            completer.cancellationFuture = ResolvableResult()
            val candidate = AwaitResult(completer)
            completer.future = candidate
            completer.tag = job.javaClass
            try {
                val calculatedValue = job.attach(completer)
                if (calculatedValue != null) {
                    completer.tag = calculatedValue
                }
            } catch (exception: Exception) {
                candidate.logger.error(exception)
            }
            return candidate
        }

        // Reserves a new empty file in the cache directory, named ".font" plus process id, thread
        // id and a counter, for example ".font1234-1240-0". createNewFile fails for a name that
        // already exists, so the counter moves on through 0..99, and an IOException on one name
        // also moves on. Returns null when there is no cache directory or after 100 failed names.
        @JvmStatic
        fun createTempFontFile(context: Context): File? {
            val myCacheDir = context.cacheDir ?: return null
            val fileName = ".font" + Process.myPid() + "-" + Process.myTid() + "-"
            for (additionalSuffix in 0..<100) {
                val fontFile = File(myCacheDir, fileName + additionalSuffix)
                try {
                    if (fontFile.createNewFile()) return fontFile
                } catch (e: IOException) {
                }
            }
            return null
        }
    }
}
