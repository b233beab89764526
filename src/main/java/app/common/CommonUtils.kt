package app.common

import android.content.Context
import android.content.ContextWrapper
import android.content.Intent
import android.content.pm.PackageManager
import android.content.pm.ProviderInfo
import android.content.res.Resources
import android.database.Cursor
import android.graphics.Typeface
import android.net.NetworkRequest
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.util.Log
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt
import app.data.AppData
import app.data.Api
import app.data.ChatMessage
import app.assistant.ChatState
import app.assistant.CurrencyRates
import app.data.FileItem
import app.data.FileStore
import app.data.meta
import app.data.MessageAction
import app.data.PriceRow
import app.assistant.ToolCall
import app.format.Formatter
import app.ui.AmountFieldRestart
import app.ui.AmountTransformation
import app.ui.ContextAction
import app.ui.CurrencySelectorRestart
import app.ui.DateChange
import app.onboarding.ScaledValueCallback as DatePartChange
import app.ui.DateSelectorRestart
import app.ui.DropdownContent
import app.ui.FileCardContent
import app.ui.FileCardRestart
import app.ui.InfoRowRestart
import app.onboarding.FlagSupplierLambda
import app.ui.InitialFlag
import app.ui.InitialValue
import app.ui.NumberFieldRestart
import app.ui.PagesEffect
import app.onboarding.AppColors as Palette
import app.ui.PercentChangeRestart
import app.ui.PriceListAction
import app.ui.PriceListRestart
import app.onboarding.ChartLambdas
import app.ui.SaveListAction
import app.ui.SectionCardRestart
import app.ui.SelectorRestart
import app.ui.SparklineDrawer
import app.ui.SparklineRestart
import app.ui.StateSetter
import app.ui.TextSlot
import app.onboarding.PriceInputCallback as ValueFilter
import app.wallet.WalletEntries
import app.wallet.WalletHeader
import app.wallet.WalletLoadEffect
import app.wallet.WalletRetry
import app.wallet.WalletScreenRestart
import app.wallet.WalletTransactions
import app.widgets.BusyButtonLabel
import app.widgets.OptionLabel
import app.widgets.SectionBody
import app.widgets.StateToggle
import java.io.Closeable
import java.io.File
import java.io.InputStream
import java.util.Collections
import java.util.TreeMap
import java.util.concurrent.ConcurrentHashMap
import org.json.JSONArray
import org.json.JSONObject

/**
 * Subclasses must supply the three swap hooks on T0.h_2, the two waiter setters,
 * createFromFamilyEntry, createFromFonts and the findNext/findPrevious pair. The open font methods
 * and the a to d overrides of E0.e_2 are built on, or sit beside, those hooks.
 */
abstract class CommonUtils : E0.e_2 {

    constructor() {
        ConcurrentHashMap<Any, Any>()
    }

    constructor(variant: Int)

    companion object {
        // Memo for getArrowBackIcon: it stays null until the first call builds the vector, and
        // from then on every call returns that same object. Nothing in this class clears it, so a
        // change to the path data only appears in a fresh process.
        @JvmField
        var cachedArrowBack: i0.g_2? = null

        // Takes the value layout.f gives for offset, then picks one of two comparisons. If offset
        // equals neither layout.i nor layout.e(..., false) for that value, it compares layout.a at
        // offset with layout.a at offset - 1. Otherwise it compares layout.j(offset) with
        // layout.a(offset). The result is true when the two compared values differ.
        @JvmStatic
        fun isBoundaryAt(layout: C0.f0_2, offset: Int): Boolean {
            val line = layout.f(offset)
            return if (offset != layout.i(line) && offset != layout.e(line, false)) {
                layout.a(offset) != layout.a(offset - 1)
            } else {
                layout.j(offset) != layout.a(offset)
            }
        }

        // When size is below viewport, the result depends on isStart and on where offset falls.
        // Example with size 30 and viewport 100: with isStart true, offset 20 gives 20 (70 > 20)
        // and offset 80 gives 50 (30 <= 80, so 80 - 30). With isStart false, offset 50 gives 20
        // and offset 10 gives 10.
        @JvmStatic
        fun clampOffset(offset: Int, size: Int, viewport: Int, isStart: Boolean): Int {
            if (size < viewport) {
                if (if (isStart) viewport - size > offset else size <= offset) {
                    return if (isStart) offset else offset - size
                }
                if (if (isStart) size <= offset else viewport - size > offset) {
                    return if (isStart) offset - size else offset
                }
                // Reached only when neither test above matched, that is when size > offset and
                // offset >= viewport - size. Example with size 60, viewport 100 and offset 50: the
                // end case returns 0 here, while the start case falls through and returns 40.
                if (!isStart) {
                    return 0
                }
            } else if (isStart) {
                return 0
            }
            // Also the result when size is at least viewport and isStart is false, which is zero
            // or negative: size 120 with viewport 100 yields -20. In that same case isStart true
            // returns 0 above.
            return viewport - size
        }

        // Maps a change value to a palette color with a dead band of ±0.004. 0.005 gives positive
        // and -0.005 gives negative, while 0.004, -0.004, zero and null all give neutral because
        // both tests are strict. PercentChangeText picks its background with the same two limits,
        // so change them together.
        @JvmStatic
        fun pickChangeColor(pct: Double?): Long {
            return when {
                pct == null -> Palette.neutral
                pct > 0.004 -> Palette.positive
                pct < -0.004 -> Palette.negative
                else -> Palette.neutral
            }
        }

        // Closes resource the way a try-with-resources exit does. With no pending cause, a close
        // failure propagates. With a cause, the close failure is attached to it through
        // addSuppressed and swallowed, so the caller can rethrow the original. A null resource
        // does nothing.
        @JvmStatic
        fun closeSafely(resource: Closeable?, cause: Throwable?) {
            if (resource != null) {
                if (cause == null) {
                    resource.close()
                } else {
                    try {
                        resource.close()
                    } catch (e: Throwable) {
                        cause.addSuppressed(e)
                    }
                }
            }
        }

        // All four comparisons are inclusive, so a point exactly on an edge counts as inside.
        // pointX must lie between rect.a and rect.c, and pointY between rect.b and rect.d. With
        // rect (0, 0, 10, 5), the point (10, 5) is inside and (10.01, 5) is not.
        @JvmStatic
        fun rectContains(rect: b0.d_2, pointX: Float, pointY: Float): Boolean {
            val left = rect.a
            return pointX <= rect.c && left <= pointX && pointY <= rect.d && rect.b <= pointY
        }

        // Finds a content provider that answers the androidx.content.action.LOAD_EMOJI_FONT
        // intent, builds a font request from its authority, package and signing certificates, and
        // wraps the request in an h1.q_2. Returns null when no provider passes the flag test
        // below. It also returns null when the package lookup throws NameNotFoundException; that
        // exception is logged with Log.wtf, not rethrown.
        @JvmStatic
        fun createDefaultEmojiConfig(context: Context): h1.q_2? {
            // The helper type depends on the platform level: API 28 and above use h1.c_2, older
            // levels use H0.E. Both are built with the same argument, and only their k method is
            // used below.
            val signatureHelper: H0.E = if (Build.VERSION.SDK_INT >= 28) {
                h1.c_2(17)
            } else {
                H0.E(17)
            }
            val packageManager = context.packageManager
            z1.u_2.s("Package manager required to locate emoji font provider", packageManager)
            val query =
                packageManager.queryIntentContentProviders(Intent("androidx.content.action.LOAD_EMOJI_FONT"), 0)
            // Entries whose providerInfo is null are skipped, and the first entry passing the flag
            // test wins. Query order therefore decides between several matching providers.
            var provider: ProviderInfo? = null
            for (resolveInfo in query) {
                val info = resolveInfo.providerInfo ?: continue
                val applicationInfo = info.applicationInfo
                // only a provider shipped with the system image is trusted
                if (applicationInfo != null && (applicationInfo.flags and 1) == 1) {
                    provider = info
                    break
                }
            }
            val request: b1.e_2? = if (provider != null) {
                try {
                    val authority = provider.authority
                    val packageName = provider.packageName
                    val signatures = signatureHelper.k(packageManager, packageName)
                    val certificates = ArrayList<ByteArray>()
                    // Each signature's bytes go into one inner list, which singletonList then
                    // wraps. The request thus carries a single certificate set holding all of the
                    // package's signatures.
                    for (signature in signatures) {
                        certificates.add(signature.toByteArray())
                    }
                    // emojicompat-emoji-font is the query string sent to the provider along with
                    // the authority and package name.
                    b1.e_2(authority, packageName, "emojicompat-emoji-font", Collections.singletonList(certificates))
                } catch (e: PackageManager.NameNotFoundException) {
                    Log.wtf("emoji2.text.DefaultEmojiConfig", e)
                    null
                }
            } else {
                null
            }
            // h1.p_2 is built only when a request exists. A null request returns null without
            // using the context again.
            return if (request != null) h1.q_2(h1.p_2(context, request)) else null
        }

        // failure and J are two more JVM-visible names for failureOf and add no behavior.
        @JvmStatic fun failure(exception: Throwable) = failureOf(exception)
        @JvmStatic fun J(exception: Throwable) = failureOf(exception)

        // Wraps the exception in V1.k_2 without throwing it. FileCard tests read results with `is
        // V1.k_2` to detect a failed read, and throwIfFailure rethrows the wrapped field d, so all
        // three must agree on this type.
        @JvmStatic
        fun failureOf(exception: Throwable): V1.k_2 {
            return V1.k_2(exception)
        }

        // Adds each capability and then each transport type to a NetworkRequest.Builder, and wraps
        // the built request in I1.f_2. A capability the builder rejects with
        // IllegalArgumentException is dropped and the loop continues. Transport types have no such
        // guard, so an IllegalArgumentException from addTransportType reaches the caller.
        @JvmStatic
        fun buildNetworkRequest(capabilities: IntArray, transportTypes: IntArray): I1.f_2 {
            val builder = NetworkRequest.Builder()
            for (capability in capabilities) {
                try {
                    builder.addCapability(capability)
                } catch (e: IllegalArgumentException) {
                    val logger = y1.x_2.d()
                    val tag = I1.f_2.b
                    val message = "Ignoring adding capability '$capability'"
                    // 5 is the value of Log.WARN. The warning is written only when logger.a is 5
                    // or lower; otherwise the rejected capability is dropped without a log line.
                    if (logger.a <= 5) {
                        Log.w(tag, message, e)
                    }
                }
            }
            for (transportType in transportTypes) {
                builder.addTransportType(transportType)
            }
            val request = builder.build()
            return I1.f_2(request)
        }

        // Plain equality on two ints; overflowToString makes its comparisons through it, and
        // isSameIntValue below behaves the same.
        @JvmStatic
        fun intsEqual(first: Int, second: Int): Boolean {
            return first == second
        }

        @JvmStatic
        fun isSameIntValue(a: Int, b: Int): Boolean {
            return a == b
        }

        // Joins list into one string with no prefix, postfix or limit. Bits in defaults replace
        // arguments: bit 1 forces the separator to ", " and bit 0x20 drops transform. With no
        // transform, CharSequence and null elements are appended as they are, a Char as a
        // character, and anything else through toString. Example: [1, null, "a"] with defaults 1
        // gives "1, null, a".
        @JvmStatic @JvmName("joinToString")
        fun joinToText(list: List<*>, separator: String?, transform: H0.H_2?, defaults: Int): String {
            var usedSeparator = separator
            var usedTransform = transform
            if ((defaults and 1) != 0) {
                usedSeparator = ", "
            }
            if ((defaults and 0x20) != 0) {
                usedTransform = null
            }
            val builder = StringBuilder()
            builder.append("")
            var count = 0
            for (index in 0 until list.size) {
                val element = list[index]
                // count is incremented before the test, so a separator precedes every element
                // except the first, and an empty list appends nothing between the two empty
                // appends.
                if (++count > 1) {
                    builder.append(usedSeparator)
                }
                // The transform result is cast to CharSequence?, so a transform returning any
                // other non-null type throws ClassCastException.
                if (usedTransform != null) {
                    builder.append(usedTransform.invoke(element) as CharSequence?)
                } else if (element == null || element is CharSequence) {
                    builder.append(element as CharSequence?)
                } else if (element is Char) {
                    builder.append(element)
                } else {
                    builder.append(element.toString())
                }
            }
            builder.append("")
            return builder.toString()
        }

        // Builds text-field colors from the theme base that G.f2_2.c returns for
        // composer.l(G.g0_2.a), and overrides only a few slots with app colors. Nothing here goes
        // through composer.L or composer.f0, so each call reads the palette again and creates a
        // new G.q3. AmountField and NumberField both call it.
        @JvmStatic @JvmName("rememberTextStyle")
        fun rememberFieldColors(composer: J.q_2): G.q3 {
            composer.V(-1468299299)
            val fieldBackground = Palette.fieldBackground
            val outline = Palette.outline
            val accent = Palette.accent
            val clear = c0.u_2.c
            val textColor = c0.N_2.d(4294769917L)
            val unset = c0.u_2.g
            val base = G.f2_2.c(composer.l(G.g0_2.a) as G.e0_2, composer)
            // 16L is the packed value of an unspecified color
            fun pick(color: Long, fallback: Long): Long = if (color != 16L) color else fallback
            // Six slots take fixed values: clear at e, the textColor value at f, fieldBackground
            // at i and l, outline at m and accent at x. Every other slot passes unset and keeps
            // the base color whenever unset is 16L, and k_3 is copied from base unchanged. All
            // pick results are Long, so an argument shifted out of place still compiles; keep the
            // order of G.q3's constructor.
            val colors = G.q3(
                pick(unset, base.a),
                pick(unset, base.b),
                pick(unset, base.c),
                pick(unset, base.d),
                pick(clear, base.e),
                pick(textColor, base.f),
                pick(unset, base.g),
                pick(unset, base.h),
                pick(fieldBackground, base.i),
                pick(unset, base.j),
                base.k_3,
                pick(fieldBackground, base.l),
                pick(outline, base.m),
                pick(unset, base.n),
                pick(unset, base.o),
                pick(unset, base.p),
                pick(unset, base.q),
                pick(unset, base.r),
                pick(unset, base.s),
                pick(unset, base.t),
                pick(unset, base.u),
                pick(unset, base.v),
                pick(unset, base.w),
                pick(accent, base.x),
                pick(unset, base.y),
                pick(unset, base.z),
                pick(unset, base.A),
                pick(unset, base.B),
                pick(unset, base.C),
                pick(unset, base.D),
                pick(unset, base.E),
                pick(unset, base.F),
                pick(unset, base.G),
                pick(unset, base.H),
                pick(unset, base.I),
                pick(unset, base.J),
                pick(unset, base.K),
                pick(unset, base.L),
                pick(unset, base.M),
                pick(unset, base.N),
                pick(unset, base.O),
                pick(unset, base.P),
                pick(unset, base.Q)
            )
            composer.q(false)
            return colors
        }

        // Returns a cached B.b_2 when one matches all four inputs, trying the caller's prev first
        // and then the shared static B.b_2.h. The direction and the font resolver must be the same
        // objects, the style must be equal, and density.c() must equal the cached c.d. On a miss
        // it builds a new entry from the style passed through z1.u_2.T and an O0.c_2 of
        // density.c() and density.n(). That entry replaces the shared one in B.b_2.h.
        @JvmStatic
        fun getOrCreateTextLayout(
            prev: B.b_2?,
            layoutDirection: O0.k_2,
            textStyle: C0.i0_2,
            density: O0.b_2,
            fontResolver: H0.n_2
        ): B.b_2 {
            if (prev != null && layoutDirection === prev.a && textStyle == prev.b &&
                density.c() == prev.c.d && fontResolver === prev.d
            ) {
                return prev
            }
            val current = B.b_2.h
            if (current != null && layoutDirection === current.a && textStyle == current.b &&
                density.c() == current.c.d && fontResolver === current.d
            ) {
                return current
            }
            val resolvedStyle = z1.u_2.T(textStyle, layoutDirection)
            val scaledDensity = O0.c_2(density.c(), density.n())
            val newLayout = B.b_2(layoutDirection, resolvedStyle, scaledDensity, fontResolver)
            // Only one shared entry exists, so callers alternating between two sets of inputs
            // rebuild every time unless they keep their own prev.
            B.b_2.h = newLayout
            return newLayout
        }

        // Builds the 24 by 24 auto-mirrored back-arrow vector on first use and caches it in
        // cachedArrowBack. The nodes list, taken from path.d, also receives two i0.m_2 entries
        // directly between the path calls, so the call order fixes the drawn shape. i0.f_2.a
        // attaches those nodes with the fill c0.X_2(c0.u_2.b), and builder.b() produces the icon.
        @JvmStatic
        fun getArrowBackIcon(): i0.g_2 {
            val cached = cachedArrowBack
            if (cached != null) {
                return cached
            }
            val builder = i0.f_2("AutoMirrored.Filled.ArrowBack", 24.0f, 24.0f, true, 96)
            val fill = c0.X_2(c0.u_2.b)
            val path = D1.m_2(2)
            path.g(20.0f, 11.0f)
            val nodes = path.d
            nodes.add(i0.m_2(7.83f))
            path.f(5.59f, -5.59f)
            path.e(12.0f, 4.0f)
            path.f(-8.0f, 8.0f)
            path.f(8.0f, 8.0f)
            path.f(1.41f, -1.41f)
            path.e(7.83f, 13.0f)
            nodes.add(i0.m_2(20.0f))
            path.j(-2.0f)
            path.b()
            i0.f_2.a(builder, nodes, "", fill, 1.0f, 1.0f, 1.0f, 2, 1.0f, 14336)
            val icon = builder.b()
            cachedArrowBack = icon
            return icon
        }

        // Returns the index layoutResult.c gives for the position's e component, or -1 when the
        // position lies outside that entry's band widened by padding. The band runs from
        // layoutResult.d(index) - padding to layoutResult.b(index) + padding, and the d component
        // must lie between -padding and layoutResult.d + padding. With padding 4 and a band from
        // 100 to 120, an e value of 122 still hits while 125 returns -1. A null viewport means
        // zero padding.
        @JvmStatic
        fun findHitIndex(layoutResult: C0.o_2, dragPosition: Long, viewport: u0.u1_2?): Int {
            val padding = if (viewport != null) viewport.c() else 0.0f
            val index = layoutResult.c(b0.c_2.e(dragPosition))

            val hitMissed =
                b0.c_2.e(dragPosition) < layoutResult.d(index) - padding
                    || b0.c_2.e(dragPosition) > layoutResult.b(index) + padding
                    || b0.c_2.d(dragPosition) < -padding
                    || b0.c_2.d(dragPosition) > layoutResult.d + padding

            return if (hitMissed) {
                -1
            } else {
                index
            }
        }

        // On API 34 and newer the lookup goes to a1.b_2.a. On older levels the untyped
        // getParcelable is used, and the value is returned only when it is an f.b_2. A missing key
        // or a value of another type gives null, since isInstance(null) is false.
        @JvmStatic
        fun getParcelableCompat(key: String, bundle: Bundle): Any? {
            if (Build.VERSION.SDK_INT >= 34) {
                return a1.b_2.a(key, bundle)
            }
            val parcelable: Parcelable? = bundle.getParcelable(key)
            return if (!f.b_2::class.java.isInstance(parcelable)) null else parcelable
        }

        // Needs both the layout reached through state.d().a.b and the coordinates from state.c().
        // If either is null it returns the constant C0.h0.b, which selectionBetween tests for.
        // Otherwise the point is adjusted through point.j with coordinates.l(0L) and passed to
        // layout.f with the granularity and C0.d0_2.b.
        @JvmStatic
        fun resolveHitOffset(state: y.t0_2, point: b0.d_2, granularity: Int): Long {
            val result = state.d()
            val layout = if (result != null) result.a.b else null
            val coordinates = state.c()
            val adjustment = C0.d0_2.b

            return if (layout != null && coordinates != null) {
                layout.f(point.j(coordinates.l(0L)), granularity, adjustment)
            } else {
                C0.h0.b
            }
        }

        // Built the same way as verticalScrollModifier, except that the last flag passed to
        // androidx.compose.foundation.f_2 is false here and true there. It also always starts from
        // V.n_2.a instead of a caller's modifier.
        @JvmStatic
        fun horizontalScrollModifier(scrollState: o.N0_2): V.q_2 {
            return V.a_2.b(V.n_2.a, u0.V0_2.e, androidx.compose.foundation.f_2(scrollState, false, null, true, false))
        }

        // True for the seven punctuation categories Character.getType reports: connector, dash,
        // start, end, initial quote, final quote and other. '-' and ',' qualify, while '+' (a math
        // symbol) and '$' (a currency symbol) do not.
        @JvmStatic
        fun isSeparatorType(codePoint: Int): Boolean {
            val type = Character.getType(codePoint)
            return type == Character.CONNECTOR_PUNCTUATION.toInt()
                || type == Character.DASH_PUNCTUATION.toInt()
                || type == Character.END_PUNCTUATION.toInt()
                || type == Character.FINAL_QUOTE_PUNCTUATION.toInt()
                || type == Character.INITIAL_QUOTE_PUNCTUATION.toInt()
                || type == Character.OTHER_PUNCTUATION.toInt()
                || type == Character.START_PUNCTUATION.toInt()
        }

        // Adds U+00A0, the no-break space, which Character.isWhitespace rejects. Other no-break
        // spaces such as U+2007 and U+202F are still rejected.
        @JvmStatic
        fun isWhitespaceChar(codePoint: Int): Boolean {
            return Character.isWhitespace(codePoint) || codePoint == 160
        }

        // Whitespace that does not end a line. isWhitespaceChar must accept the code point, and it
        // must be neither a line separator (type 13), nor a paragraph separator (type 14), nor the
        // line feed 10. A space, a tab or U+00A0 returns true; a line feed returns false; a
        // carriage return, whose type is CONTROL, returns true.
        @JvmStatic
        fun isInlineWhitespace(codePoint: Int): Boolean {
            if (isWhitespaceChar(codePoint)) {
                val type = Character.getType(codePoint)
                if (type != 14 && type != 13 && codePoint != 10) {
                    return true
                }
            }
            return false
        }

        // Draws a rounded pill holding the formatted percentage. The text is colored through
        // pickChangeColor, and one of three backgrounds is picked with the same ±0.004 limits. A
        // null value draws nothing and returns at once. Both exits store a PercentChangeRestart,
        // with last argument 0 on the null path and 1 otherwise.
        @JvmStatic
        fun PercentChangeText(percentChange: Double?, modifier: V.q_2?, composer: J.q_2, changed: Int) {
            composer.X(1603558373)
            val usedModifier: V.q_2?
            val dirty = (if ((changed and 6) == 0) (if (composer.g(percentChange)) 4 else 2) or changed else changed) or 0x30
            // Only the first slot is checked, since 0x30 is ORed in unconditionally and the second
            // slot never affects skipping. Example: changed 0 with composer.g returning false
            // gives 2 | 0x30 = 50, and 50 and 0x13 is 18, so the body is skipped when composer.C()
            // is true.
            if ((dirty and 0x13) == 18 && composer.C()) {
                composer.Q()
                usedModifier = modifier
            } else {
                val defaultModifier = V.n_2.a
                // A null value returns here from inside the body, so the restart below with last
                // argument 1 is not reached.
                if (percentChange == null) {
                    val scope = composer.u()
                    if (scope != null) {
                        scope.d = PercentChangeRestart(percentChange, defaultModifier, changed, 0)
                    }
                    return
                }
                // The background picks mirror pickChangeColor: one above 0.004, one below -0.004,
                // and a fixed color from c0.N_2.d for the band in between, where the text color is
                // Palette.neutral.
                val background = if (percentChange > 0.004) {
                    Palette.positiveBackground
                } else if (percentChange < -0.004) {
                    Palette.negativeBackground
                } else {
                    c0.N_2.d(4294112503L)
                }
                val countStr = Formatter.percent(percentChange)
                val textColor = pickChangeColor(percentChange)
                val style = (composer.l(G.G3.a) as G.F3).n
                val weight = H0.B_2.j
                val corner = x.c_2(50f)
                G.x3.b(
                    countStr,
                    androidx.compose.foundation.layout.b_2.h(
                        androidx.compose.foundation.a_2.b(defaultModifier, background, x.d_2(corner, corner, corner, corner)),
                        8f,
                        1f
                    ),
                    textColor, 0L, null, weight, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    style, composer, 196608, 0, 65496
                )
                usedModifier = defaultModifier
            }
            val scope = composer.u()
            if (scope != null) {
                scope.d = PercentChangeRestart(percentChange, usedModifier, changed, 1)
            }
        }

        // optionPicker and labeledSelectorWide cast the runtime.Composer to J.q_2 and forward
        // every argument unchanged; any other composer object throws ClassCastException.
        @JvmStatic fun optionPicker(label: String, options: List<*>, selected: Any?, show: Function1<*, *>, onSelect: Function1<*, *>, modifier: V.q_2?, composer: runtime.Composer, changed: Int, defaults: Int) = LabeledSelector(label, options, selected, show, onSelect, modifier, composer as J.q_2, changed, defaults)

        @JvmStatic @JvmName("LabeledSelector") fun labeledSelectorWide(label: String, options: List<*>, selected: Any?, show: Function1<*, *>, onSelect: Function1<*, *>, modifier: V.q_2?, composer: runtime.Composer, changed: Int, defaults: Int) = LabeledSelector(label, options, selected, show, onSelect, modifier, composer as J.q_2, changed, defaults)

        // Shows label and the selected option in a dropdown built by G.L0_2.a, with the open flag
        // kept in a remembered state. The change bitmask has one slot per parameter: label 0x6,
        // options 0x30, selected 0x180, show 0xc00, onSelect 0x6000 and modifier 0x30000. A slot
        // is copied from changed when the caller already filled it. Otherwise the true branch of
        // the check call sets the slot's upper bit (4, 32, 256...) and the false branch its lower
        // bit (2, 16, 128...).
        @JvmStatic
        fun LabeledSelector(
            label: String,
            options: List<*>,
            selected: Any?,
            show: Function1<*, *>,
            onSelect: Function1<*, *>,
            modifier: V.q_2?,
            composer: J.q_2,
            changed: Int,
            defaults: Int
        ) {
            composer.X(1831783921)
            var dirty = if ((changed and 6) == 0) (if (composer.g(label)) 4 else 2) or changed else changed
            if ((changed and 0x30) == 0) {
                dirty = dirty or (if (composer.i(options)) 32 else 16)
            }
            if ((changed and 0x180) == 0) {
                // selected is checked through composer.g unless changed carries bit 0x200, in
                // which case composer.i is used. Either way the slot gets 256 or 128.
                dirty = dirty or (if (if ((changed and 0x200) == 0) composer.g(selected) else composer.i(selected)) 256 else 128)
            }
            if ((changed and 0xc00) == 0) {
                dirty = dirty or (if (composer.i(show)) 2048 else 1024)
            }
            if ((changed and 0x6000) == 0) {
                dirty = dirty or (if (composer.i(onSelect)) 16384 else 8192)
            }
            // Bit 0x20 of defaults means the caller left modifier out. The slot is then marked
            // 0x30000 without a check, and V.n_2.a is substituted before drawing.
            val modifierDefault = defaults and 0x20
            var usedModifier = modifier
            if (modifierDefault != 0) {
                dirty = dirty or 0x30000
            } else if ((0x30000 and changed) == 0) {
                dirty = dirty or (if (composer.g(modifier)) 131072 else 65536)
            }
            // The skip test needs bit 0 clear and the lower bit of all six slots set. 0x12493
            // selects bits 0, 1, 4, 7, 10, 13 and 16, and 74898 is 0x12492, the same bits without
            // bit 0. If any slot carries only its upper bit, or composer.C() is false, the body
            // runs.
            if ((0x12493 and dirty) == 74898 && composer.C()) {
                composer.Q()
            } else {
                if (modifierDefault != 0) {
                    usedModifier = V.n_2.a
                }
                composer.V(-1995251649)
                // When the slot holds J.m_2.a, the expanded state is created with J.d_2.K(false,
                // J.a0_2.i) and handed to composer.f0. Later passes get the same object back, so
                // the dropdown's open flag persists across recomposition.
                var expandedValue = composer.L()
                val empty = J.m_2.a
                if (expandedValue === empty) {
                    expandedValue = J.d_2.K(false, J.a0_2.i)
                    composer.f0(expandedValue)
                }
                val expanded = expandedValue as J.g0_2<Any?>
                composer.q(false)
                val isExpanded = expanded.value as Boolean
                composer.V(-1995248534)
                var onExpandedChange = composer.L()
                if (onExpandedChange === empty) {
                    // StateSetter(6, expanded) is likewise created only once. It never needs a
                    // rebuild, because its only capture is that remembered state.
                    onExpandedChange = StateSetter(6, expanded)
                    composer.f0(onExpandedChange)
                }
                composer.q(false)
                // The last argument moves the modifier slot into the third position of G.L0_2.a's
                // mask: 0x30000 shr 9 is 0x180, and 0xc30 sets the 0x30 and 0xc00 positions as
                // given. DropdownContent is rebuilt on every pass and wrapped by R.f_2.b under the
                // fixed key -102453241.
                G.L0_2.a(
                    isExpanded,
                    onExpandedChange as Function1<*, *>,
                    usedModifier,
                    R.f_2.b(-102453241, DropdownContent(show, selected, label, expanded, options, onSelect), composer),
                    composer,
                    ((dirty shr 9) and 0x380) or 0xc30
                )
            }
            // Runs on both paths. The restart gets usedModifier and the original defaults, so a
            // rerun applies the same defaults again.
            val scope = composer.u()
            if (scope != null) {
                scope.d = SelectorRestart(label, options, selected, show, onSelect, usedModifier, changed, defaults)
            }
        }

        // Builds a ChatState from JSON through org.json's opt calls: missing arrays become empty,
        // missing strings "", numbers 0 and booleans false. Entries in messages and actions are
        // read with getJSONObject, so a non-object there throws JSONException, whereas non-object
        // tool entries are skipped. Example: {"messages":[{"text":"hi"}]} gives one message with
        // index 0, an empty role and empty lists, in a state with credit 0 and reserve 1000.
        @JvmStatic
        fun parseStateFromJson(raw: JSONObject): ChatState {
            val arr = raw.optJSONArray("messages") ?: JSONArray()
            val messages = ArrayList<ChatMessage>(arr.length())
            for (i in 0 until arr.length()) {
                val m = arr.getJSONObject(i)
                val acts = m.optJSONArray("actions") ?: JSONArray()
                val tools = m.optJSONArray("tools") ?: JSONArray()
                val lookups = m.optJSONArray("lookups") ?: JSONArray()

                // Falls back to the array position, so the third message without "i" gets 2. An
                // explicit value is kept as given, even if it repeats or skips numbers.
                val messageIndex = m.optInt("i", i)
                val role = m.optString("role")
                val text = m.optString("text")
                val at = m.optString("at")
                val charge = m.optInt("charge")
                val error = m.optBoolean("error")
                val free = m.optBoolean("free")

                // Each action's value defaults to 0.0 through optDouble("value", 0.0), instead of
                // the NaN that the one-argument optDouble returns.
                val actions = ArrayList<MessageAction>(acts.length())
                for (j in 0 until acts.length()) {
                    val action = acts.getJSONObject(j)
                    actions.add(
                        MessageAction(
                            action.optString("kind"),
                            action.optString("id"),
                            action.optString("name"),
                            action.optDouble("value", 0.0),
                            action.optString("done"),
                            action.optString("label")
                        )
                    )
                }

                val toolCalls = ArrayList<ToolCall>()
                for (j in 0 until tools.length()) {
                    // optJSONObject returns null for a non-object entry, which continue skips. A
                    // missing args gets its own new empty JSONObject on each call, never a shared
                    // one.
                    val tool = tools.optJSONObject(j) ?: continue
                    toolCalls.add(
                        ToolCall(
                            tool.optString("name"),
                            tool.optJSONObject("args") ?: JSONObject()
                        )
                    )
                }

                // Lookups are kept as strings via optString, so a number stored there comes back
                // in its text form; memory below is read the same way.
                val lookupsList = ArrayList<String>(lookups.length())
                for (j in 0 until lookups.length()) {
                    lookupsList.add(lookups.optString(j))
                }

                messages.add(
                    ChatMessage(
                        messageIndex,
                        role,
                        text,
                        at,
                        charge,
                        error,
                        free,
                        actions,
                        toolCalls,
                        lookupsList
                    )
                )
            }

            // name and placeholder use built-in fallback texts when their keys are absent. reserve
            // falls back to 1000, while credit, free_left and free_daily fall back to zero.
            val memoryArr = raw.optJSONArray("memory") ?: JSONArray()
            val name = raw.optString("name", "\u062f\u0633\u062a\u06cc\u0627\u0631 \u0646\u0631\u062e\u200c\u0633\u0646\u062c")
            val named = raw.optBoolean("named")
            val boss = raw.optString("boss")
            val placeholder = raw.optString(
                "placeholder",
                "\u067e\u0631\u0633\u0634\u062a\u0627\u0646 \u0631\u0627 \u0628\u0646\u0648\u06cc\u0633\u06cc\u062f\u2026"
            )
            val busy = raw.optBoolean("busy")
            val credit = raw.optLong("credit")
            val reserve = raw.optLong("reserve", 1000L)
            val freeLeft = raw.optInt("free_left")
            val freeDaily = raw.optInt("free_daily")
            val memory = ArrayList<String>(memoryArr.length())
            for (i in 0 until memoryArr.length()) {
                memory.add(memoryArr.optString(i))
            }

            return ChatState(
                name,
                named,
                boss,
                placeholder,
                busy,
                credit,
                reserve,
                freeLeft,
                freeDaily,
                memory,
                messages
            )
        }

        // Pairs a font resource id with a weight in H0.F_2. The other three constructor arguments
        // are fixed, and each call creates a new H0.A_2.
        @JvmStatic @JvmName("createLayoutSpec")
        fun fontResource(resId: Int, weight: H0.B_2): H0.F_2 {
            return H0.F_2(resId, weight, 0, H0.A_2(), 0)
        }

        // textField is overloaded. This form, with Int year bounds, reaches DateSelector; the form
        // taking label, modifier and suffix reaches AmountField. Kotlin picks between them by
        // argument types.
        @JvmStatic fun textField(date: String, onDate: Function1<*, *>, minYear: Int, maxYear: Int, composer: runtime.Composer, changed: Int) = DateSelector(date, onDate, minYear, maxYear, composer as J.q_2, changed)

        // Shows day, month and year as three LabeledSelector dropdowns in one row spaced 8 apart,
        // with weights 0.9, 1.3 and 1.1. Each dropdown gets a DatePartChange holding onDate and
        // the other two current parts, so choosing one part reports the whole date through onDate.
        // The options are 1 to 31, 1 to 12, and maxYear down to minYear.
        @JvmStatic @JvmName("PersianDatePicker")
        fun DateSelector(
            date: String,
            onDate: Function1<*, *>,
            minYear: Int,
            maxYear: Int,
            composer: J.q_2,
            changed: Int
        ) {
            composer.X(157372087)
            var dirty = if ((changed and 6) == 0) (if (composer.g(date)) 4 else 2) or changed else changed
            if ((changed and 0x30) == 0) {
                dirty = dirty or (if (composer.i(onDate)) 32 else 16)
            }
            if ((changed and 0x180) == 0) {
                dirty = dirty or (if (composer.e(minYear)) 256 else 128)
            }
            if ((changed and 0xc00) == 0) {
                dirty = dirty or (if (composer.e(maxYear)) 2048 else 1024)
            }
            // Same skip rule as LabeledSelector over four slots: 0x493 selects bits 0, 1, 4, 7 and
            // 10, and 1170 is 0x492.
            if ((dirty and 0x493) == 1170 && composer.C()) {
                composer.Q()
            } else {
                // When Formatter.parseDate returns null, the selectors show maxYear, month 1 and
                // day 1 without calling onDate, so the caller's string stays unchanged until the
                // user picks.
                val parts = Formatter.parseDate(date) ?: Triple(maxYear, 1, 1)
                val year = (parts.first as Number).toInt()
                val month = (parts.second as Number).toInt()
                val day = (parts.third as Number).toInt()
                val rowModifier = V.n_2.a
                val rowPolicy = s.c0_2.a(s.h_2(8f), V.b_2.m, composer, 6)
                val keyHash = composer.P
                val localMap = composer.n()
                val materialized = V.a_2.d(composer, rowModifier)
                val factory = t0.j_2.b
                // Every block in this file that starts with composer.Z() is later matched by
                // composer.q(true) or composer.s(); here it is the q(true) after the year
                // selector. Keep them paired when adding or removing rows or columns.
                composer.Z()
                if (composer.O) {
                    composer.m(factory)
                } else {
                    composer.i0()
                }
                J.d_2.S(composer, rowPolicy, t0.j_2.e)
                J.d_2.S(composer, localMap, t0.j_2.d)
                val setHash = t0.j_2.f
                if (composer.O || composer.L() != keyHash) {
                    k.s_2.v(keyHash, composer, keyHash, setHash)
                }
                J.d_2.S(composer, materialized, t0.j_2.c)
                // Days run from 1 to 31 whatever month is selected.
                val days = (1..31).toList()
                composer.V(148346254)
                var dayLabel = composer.L()
                val empty = J.m_2.a
                if (dayLabel === empty) {
                    dayLabel = OptionLabel(11)
                    composer.f0(dayLabel)
                }
                composer.q(false)
                composer.V(148347242)
                // True when the onDate slot holds 32, which is set when composer.i(onDate) returns
                // true or when the caller passes it that way. All three part handlers are then
                // rebuilt.
                val onDateChanged = (dirty and 0x70) == 32
                // The day handler captures year and month, so it is rebuilt when either of them or
                // onDate changes. The month and year handlers below follow the same rule for their
                // own two captured parts.
                val dayInvalid = onDateChanged or composer.e(year) or composer.e(month)
                var onDay = composer.L()
                if (dayInvalid || onDay === empty) {
                    onDay = DatePartChange(onDate, year, month, 0)
                    composer.f0(onDay)
                }
                composer.q(false)
                // 3078 is 0xc06, which fills LabeledSelector's label and show slots so it skips
                // its own checks on those two. Defaults 0 means the weighted modifier passed here
                // is used.
                LabeledSelector(
                    "\u0631\u0648\u0632", days, day, dayLabel as Function1<*, *>, onDay as Function1<*, *>,
                    k.s_2.C(rowModifier, 0.9f), composer, 3078, 0
                )
                val months = (1..12).toList()
                composer.V(148351175)
                var monthLabel = composer.L()
                if (monthLabel === empty) {
                    monthLabel = OptionLabel(12)
                    composer.f0(monthLabel)
                }
                composer.q(false)
                composer.V(148351947)
                val monthInvalid = onDateChanged or composer.e(year) or composer.e(day)
                var onMonth = composer.L()
                if (monthInvalid || onMonth === empty) {
                    onMonth = DatePartChange(onDate, year, day, 1)
                    composer.f0(onMonth)
                }
                composer.q(false)
                LabeledSelector(
                    "\u0645\u0627\u0647", months, month, monthLabel as Function1<*, *>, onMonth as Function1<*, *>,
                    k.s_2.C(rowModifier, 1.3f), composer, 3078, 0
                )
                // Years run newest first. If minYear exceeds maxYear, downTo yields an empty list
                // and the year dropdown has no options.
                val years = (maxYear downTo minYear).toList()
                composer.V(148356558)
                var yearLabel = composer.L()
                if (yearLabel === empty) {
                    yearLabel = OptionLabel(13)
                    composer.f0(yearLabel)
                }
                composer.q(false)
                composer.V(148357522)
                val yearInvalid = composer.e(month) or onDateChanged or composer.e(day)
                var onYear = composer.L()
                if (yearInvalid || onYear === empty) {
                    onYear = DatePartChange(onDate, month, day, 2)
                    composer.f0(onYear)
                }
                composer.q(false)
                LabeledSelector(
                    "\u0633\u0627\u0644", years, year, yearLabel as Function1<*, *>, onYear as Function1<*, *>,
                    k.s_2.C(rowModifier, 1.1f), composer, 3078, 0
                )
                composer.q(true)
            }
            val scope = composer.u()
            if (scope != null) {
                scope.d = DateSelectorRestart(date, onDate, minYear, maxYear, changed)
            }
        }

        // ResultRow, labeledRow and infoRowWide cast the composer and forward everything to
        // InfoRow.
        @JvmStatic fun ResultRow(label: String, value: String, emphasized: Boolean, color: Long, composer: runtime.Composer, changed: Int, defaults: Int) = InfoRow(label, value, emphasized, color, composer as J.q_2, changed, defaults)
        @JvmStatic fun labeledRow(label: String, value: String, emphasized: Boolean, color: Long, composer: runtime.Composer, changed: Int, defaults: Int) = InfoRow(label, value, emphasized, color, composer as J.q_2, changed, defaults)

        @JvmStatic @JvmName("LabeledValueRow") fun infoRowWide(label: String, value: String, emphasized: Boolean, color: Long, composer: runtime.Composer, changed: Int, defaults: Int) = InfoRow(label, value, emphasized, color, composer as J.q_2, changed, defaults)

        // Draws label with weight 1 in the theme object's color slot s, followed by value, in a
        // row laid out by s.c0_2.a. When emphasized, the value uses typography h and weight
        // H0.B_2.k; otherwise it uses typography j and H0.B_2.i. Defaults bit 4 forces emphasized
        // to false and bit 8 forces the color to c0.u_2.g, whatever was passed. PriceListScreen's
        // calls with defaults 12 get both.
        @JvmStatic @JvmName("LabeledValueRow")
        fun InfoRow(
            label: String,
            value: String,
            emphasized: Boolean,
            color: Long,
            composer: J.q_2,
            changed: Int,
            defaults: Int
        ) {
            var isEmphasized = emphasized
            var valueColor = color
            composer.X(-1573661943)
            var dirty = if ((changed and 6) == 0) (if (composer.g(label)) 4 else 2) or changed else changed
            if ((changed and 0x30) == 0) {
                dirty = dirty or (if (composer.g(value)) 32 else 16)
            }
            val emphasizedDefault = defaults and 4
            if (emphasizedDefault != 0) {
                dirty = dirty or 0x180
            } else if ((changed and 0x180) == 0) {
                dirty = dirty or (if (composer.h(emphasized)) 256 else 128)
            }
            val colorDefault = defaults and 8
            if (colorDefault != 0) {
                dirty = dirty or 0xc00
            } else if ((changed and 0xc00) == 0) {
                dirty = dirty or (if (composer.f(color)) 2048 else 1024)
            }
            // Four slots take part, with the same 0x493 against 1170 rule as DateSelector.
            if ((dirty and 0x493) == 1170 && composer.C()) {
                composer.Q()
            } else {
                if (emphasizedDefault != 0) {
                    isEmphasized = false
                }
                if (colorDefault != 0) {
                    valueColor = c0.u_2.g
                }
                val defaultModifier = V.n_2.a
                val fillWidth = androidx.compose.foundation.layout.c_2.a
                val rowPolicy = s.c0_2.a(s.k_2.a, V.b_2.n, composer, 48)
                val keyHash = composer.P
                val localMap = composer.n()
                val materialized = V.a_2.d(composer, fillWidth)
                val factory = t0.j_2.b
                composer.Z()
                if (composer.O) {
                    composer.m(factory)
                } else {
                    composer.i0()
                }
                J.d_2.S(composer, rowPolicy, t0.j_2.e)
                J.d_2.S(composer, localMap, t0.j_2.d)
                val setHash = t0.j_2.f
                if (composer.O || composer.L() != keyHash) {
                    k.s_2.v(keyHash, composer, keyHash, setHash)
                }
                J.d_2.S(composer, materialized, t0.j_2.c)
                val labelModifier = k.s_2.C(defaultModifier, 1.0f)
                val labelColor = (composer.l(G.g0_2.a) as G.e0_2).s
                val typography = G.G3.a
                G.x3.b(
                    label, labelModifier, labelColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    (composer.l(typography) as G.F3).k, composer, dirty and 0xe, 0, 65528
                )
                val valueStyle: C0.i0_2
                if (isEmphasized) {
                    composer.V(-1183128262)
                    valueStyle = (composer.l(typography) as G.F3).h
                } else {
                    composer.V(-1183126920)
                    valueStyle = (composer.l(typography) as G.F3).j
                }
                composer.q(false)
                // (dirty shr 3) and 0x38e moves the value slot from 0x30 to 0x6 and the color slot
                // from 0xc00 to 0x180 for G.x3.b. The label call above passes dirty and 0xe,
                // leaving its slot where it is.
                G.x3.b(
                    value, null, valueColor, 0L, null, if (isEmphasized) H0.B_2.k else H0.B_2.i, null, 0L, null, null,
                    0L, 0, false, 0, 0, null, valueStyle, composer, (dirty shr 3) and 0x38e, 0, 65498
                )
                composer.q(true)
            }
            // The restart stores the values after defaults were applied, together with the
            // original defaults, so the next run shows the same row.
            val scope = composer.u()
            if (scope != null) {
                scope.d = InfoRowRestart(label, value, isEmphasized, valueColor, changed, defaults)
            }
        }

        // PriceInputField, textField, numberField and LabeledField all cast the composer and
        // forward to AmountField with the same arguments.
        @JvmStatic fun PriceInputField(value: String, onValue: Function1<*, *>, label: String, modifier: V.q_2?, suffix: String?, composer: runtime.Composer, changed: Int) = AmountField(value, onValue, label, modifier, suffix, composer as J.q_2, changed)
        @JvmStatic fun textField(value: String, onValue: Function1<*, *>, label: String, modifier: V.q_2?, suffix: String?, composer: runtime.Composer, changed: Int) = AmountField(value, onValue, label, modifier, suffix, composer as J.q_2, changed)
        @JvmStatic fun numberField(value: String, onValue: Function1<*, *>, label: String, modifier: V.q_2?, suffix: String?, composer: runtime.Composer, changed: Int) = AmountField(value, onValue, label, modifier, suffix, composer as J.q_2, changed)
        @JvmStatic fun LabeledField(value: String, onValue: Function1<*, *>, label: String, modifier: V.q_2?, suffix: String?, composer: runtime.Composer, changed: Int) = AmountField(value, onValue, label, modifier, suffix, composer as J.q_2, changed)

        // Draws a money input through G.o2_2.a, passing AmountTransformation.a as the
        // transformation, the colors from rememberFieldColors, a label slot from TextSlot(label,
        // 3) and a fixed trailing text. G.o2_2.a receives ValueFilter(0, onValue) in place of
        // onValue, and that filter is rebuilt only when the onValue slot holds 32.
        @JvmStatic @JvmName("ValueInputField")
        fun AmountField(
            value: String,
            onValue: Function1<*, *>,
            label: String,
            modifier: V.q_2?,
            suffix: String?,
            composer: J.q_2,
            changed: Int
        ) {
            composer.X(1379001769)
            var dirty = if ((changed and 6) == 0) (if (composer.g(value)) 4 else 2) or changed else changed
            if ((changed and 0x30) == 0) {
                dirty = dirty or (if (composer.i(onValue)) 32 else 16)
            }
            // 0x6c00 marks the modifier and suffix slots as already set. Only value, onValue,
            // label and bit 0 then decide skipping under the 0x2493 mask, where 9362 is 0x2492.
            val fullDirty = (if ((changed and 0x180) == 0) dirty or (if (composer.g(label)) 256 else 128) else dirty) or 0x6c00
            val usedModifier: V.q_2?
            val usedSuffix: String?
            if ((fullDirty and 0x2493) == 9362 && composer.C()) {
                composer.Q()
                usedModifier = modifier
                usedSuffix = suffix
            } else {
                val defaultModifier = V.n_2.a
                val transformation = AmountTransformation.a
                val keyboard = y.p0_2(3, 0, 123)
                val shape = (composer.l(G.Z2.a) as G.Y2).c
                val colors = rememberFieldColors(composer)
                val fillWidth = androidx.compose.foundation.layout.c_2.a
                composer.V(-228477068)
                val onValueChanged = (fullDirty and 0x70) == 32
                var filter = composer.L()
                if (onValueChanged || filter === J.m_2.a) {
                    filter = ValueFilter(0, onValue)
                    composer.f0(filter)
                }
                composer.q(false)
                G.o2_2.a(
                    value, filter as Function1<*, *>, fillWidth, false, false, null,
                    R.f_2.b(-61184561, TextSlot(label, 3), composer), null, null, null, null,
                    R.f_2.b(921449121, TextSlot("\u062a\u0648\u0645\u0627\u0646", 4), composer), null, false,
                    transformation, keyboard, null, true, 0, 0, null, shape, colors, composer,
                    (fullDirty and 0xe) or 0x180000, 12804144, 0, 1914808
                )
                // The skip path passes the caller's modifier and suffix to the restart; the
                // drawing path passes V.n_2.a and the fixed trailing text it showed.
                usedModifier = defaultModifier
                usedSuffix = "\u062a\u0648\u0645\u0627\u0646"
            }
            val scope = composer.u()
            if (scope != null) {
                scope.d = AmountFieldRestart(value, onValue, label, usedModifier, usedSuffix, changed)
            }
        }

        @JvmStatic
        fun readForeignKeyRows(cursor: Cursor): List<q1.c_2> {
            val idColumnIndex = cursor.getColumnIndex("id")
            val seqColumnIndex = cursor.getColumnIndex("seq")
            val fromColumnIndex = cursor.getColumnIndex("from")
            val toColumnIndex = cursor.getColumnIndex("to")
            val rows = buildList {
                while (cursor.moveToNext()) {
                    val id = cursor.getInt(idColumnIndex)
                    val seq = cursor.getInt(seqColumnIndex)
                    val from = cursor.getString(fromColumnIndex)
                    val to = cursor.getString(toColumnIndex)
                    add(q1.c_2(id, seq, from, to))
                }
            }
            return rows.sorted()
        }

        // ValueInputField casts the composer and forwards to NumberField, defaults included.
        @JvmStatic fun ValueInputField(value: String, onValue: Function1<*, *>, label: String, modifier: V.q_2?, suffix: String?, composer: runtime.Composer, changed: Int, defaults: Int) = NumberField(value, onValue, label, modifier, suffix, composer as J.q_2, changed, defaults)

        // Numeric input through G.o2_2.a with the colors from rememberFieldColors, using the given
        // modifier and suffix. Defaults bit 8 substitutes V.n_2.a and bit 0x10 sets suffix to
        // null. A non-null suffix becomes the trailing slot, and null leaves that slot out.
        // G.o2_2.a receives ValueFilter(1, onValue) in place of onValue.
        @JvmStatic @JvmName("EditableField")
        fun NumberField(
            value: String,
            onValue: Function1<*, *>,
            label: String,
            modifier: V.q_2?,
            suffix: String?,
            composer: J.q_2,
            changed: Int,
            defaults: Int
        ) {
            composer.X(555375396)
            var dirty = if ((changed and 6) == 0) (if (composer.g(value)) 4 else 2) or changed else changed
            if ((changed and 0x30) == 0) {
                dirty = dirty or (if (composer.i(onValue)) 32 else 16)
            }
            if ((changed and 0x180) == 0) {
                dirty = dirty or (if (composer.g(label)) 256 else 128)
            }
            val modifierDefault = defaults and 8
            var usedModifier = modifier
            if (modifierDefault != 0) {
                dirty = dirty or 0xc00
            } else if ((changed and 0xc00) == 0) {
                dirty = dirty or (if (composer.g(modifier)) 2048 else 1024)
            }
            val suffixDefault = defaults and 0x10
            var usedSuffix = suffix
            if (suffixDefault != 0) {
                dirty = dirty or 0x6000
            } else if ((changed and 0x6000) == 0) {
                dirty = dirty or (if (composer.g(suffix)) 16384 else 8192)
            }
            if ((dirty and 0x2493) == 9362 && composer.C()) {
                composer.Q()
            } else {
                if (modifierDefault != 0) {
                    usedModifier = V.n_2.a
                }
                if (suffixDefault != 0) {
                    usedSuffix = null
                }
                // This composer.V and q(false) pair brackets the conditional trailing slot, so the
                // group stays in place whether or not a suffix exists.
                composer.V(347647369)
                val trailing = if (usedSuffix != null) R.f_2.b(-849585513, TextSlot(usedSuffix, 5), composer) else null
                composer.q(false)
                val keyboard = y.p0_2(9, 0, 123)
                val shape = (composer.l(G.Z2.a) as G.Y2).c
                val colors = rememberFieldColors(composer)
                // modifier is non-null here only if the caller passed one or defaults bit 8
                // applied. A null modifier with that bit clear fails the !! with
                // NullPointerException.
                val fieldModifier = usedModifier!!.i(androidx.compose.foundation.layout.c_2.a)
                composer.V(347642484)
                // The filter is rebuilt only when the onValue slot holds 32.
                val onValueChanged = (dirty and 0x70) == 32
                var filter = composer.L()
                if (onValueChanged || filter === J.m_2.a) {
                    filter = ValueFilter(1, onValue)
                    composer.f0(filter)
                }
                composer.q(false)
                G.o2_2.a(
                    value, filter as Function1<*, *>, fieldModifier, false, false, null,
                    R.f_2.b(-1140727874, TextSlot(label, 6), composer), null, null, null, null, trailing, null,
                    false, null, keyboard, null, true, 0, 0, null, shape, colors, composer,
                    (dirty and 0xe) or 0x180000, 12779520, 0, 1931192
                )
            }
            val scope = composer.u()
            if (scope != null) {
                scope.d = NumberFieldRestart(value, onValue, label, usedModifier, usedSuffix, changed, defaults)
            }
        }

        @JvmStatic
        fun readIndexInfo(db: t1.b_2, name: String, unique: Boolean): q1.d_2? {
            db.j("PRAGMA index_xinfo(`$name`)").use { cursor ->
                val seqnoColumnIndex = cursor.getColumnIndex("seqno")
                val cidColumnIndex = cursor.getColumnIndex("cid")
                val nameColumnIndex = cursor.getColumnIndex("name")
                val descColumnIndex = cursor.getColumnIndex("desc")
                if (seqnoColumnIndex == -1 || cidColumnIndex == -1 || nameColumnIndex == -1 || descColumnIndex == -1) {
                    return null
                }
                val columnsMap = TreeMap<Int, String>()
                val ordersMap = TreeMap<Int, String>()
                while (cursor.moveToNext()) {
                    // negative cid marks rowid or expression columns
                    if (cursor.getInt(cidColumnIndex) < 0) {
                        continue
                    }
                    // TreeMap keys by seqno, so both lists come out sorted whatever order the
                    // cursor returns. A repeated seqno keeps the last row read.
                    val seq = cursor.getInt(seqnoColumnIndex)
                    val columnName = cursor.getString(nameColumnIndex)
                    // Any positive desc value means DESC; zero or a negative value means ASC.
                    val order = if (cursor.getInt(descColumnIndex) > 0) "DESC" else "ASC"
                    columnsMap[seq] = columnName
                    ordersMap[seq] = order
                }
                return q1.d_2(name, unique, columnsMap.values.toList(), ordersMap.values.toList())
            }
        }

        // HandlerRow casts the composer and forwards to WalletScreen.
        @JvmStatic fun HandlerRow(controller: AppController, refreshKey: Int, composer: runtime.Composer, changed: Int) = WalletScreen(controller, refreshKey, composer as J.q_2, changed)

        // Loads the wallet JSON, with refreshKey and the filter text passed alongside the loader,
        // and shows a loading view, an error with retry, or a scrolling column of cards. Each
        // state is remembered once with J.a0_2.i as policy: filter, wallet, error, summary tab
        // (starting at 2), amount, and the paying and header flags. The header and transactions
        // cards are always shown; summary, daily and payments appear only when their part of the
        // JSON is non-empty.
        @JvmStatic
        fun WalletScreen(controller: AppController, refreshKey: Int, composer: J.q_2, changed: Int) {
            composer.X(-173670156)
            val dirty = if ((changed and 6) == 0) (if (composer.i(controller)) 4 else 2) or changed else changed
            val fullDirty = if ((changed and 0x30) == 0) dirty or (if (composer.e(refreshKey)) 32 else 16) else dirty
            if ((fullDirty and 0x13) == 18 && composer.C()) {
                composer.Q()
            } else {
                val context = composer.l(AndroidCompositionLocals_androidKt.b) as Context
                val rememberedScope = composer.L()
                val empty = J.m_2.a
                // The scope is field d of the remembered J.z_2 object. WalletRetry and
                // WalletHeader both capture it.
                val scope = ((if (rememberedScope === empty) n.j_2.b(J.d_2.y(composer), composer) else rememberedScope) as J.z_2).d
                composer.V(-692536074)
                var filterValue = composer.L()
                val neverEqual = J.a0_2.i
                if (filterValue === empty) {
                    filterValue = J.d_2.K("", neverEqual)
                    composer.f0(filterValue)
                }
                val filter = filterValue as J.g0_2<Any?>
                var walletValue = B.r_2.y(composer, false, -692534523)
                if (walletValue === empty) {
                    walletValue = J.d_2.K(null, neverEqual)
                    composer.f0(walletValue)
                }
                val wallet = walletValue as J.g0_2<Any?>
                var errorValue = B.r_2.y(composer, false, -692532479)
                if (errorValue === empty) {
                    errorValue = J.d_2.K(null, neverEqual)
                    composer.f0(errorValue)
                }
                val error = errorValue as J.g0_2<Any?>
                var summaryTabValue = B.r_2.y(composer, false, -692530539)
                if (summaryTabValue === empty) {
                    summaryTabValue = J.d_2.K(2, neverEqual)
                    composer.f0(summaryTabValue)
                }
                val summaryTab = summaryTabValue as J.g0_2<Any?>
                var amountValue = B.r_2.y(composer, false, -692528266)
                if (amountValue === empty) {
                    amountValue = J.d_2.K("", neverEqual)
                    composer.f0(amountValue)
                }
                val amount = amountValue as J.g0_2<Any?>
                var payingValue = B.r_2.y(composer, false, -692526567)
                if (payingValue === empty) {
                    payingValue = J.d_2.K(false, neverEqual)
                    composer.f0(payingValue)
                }
                val paying = payingValue as J.g0_2<Any?>
                var headerFlagValue = B.r_2.y(composer, false, -692524935)
                if (headerFlagValue === empty) {
                    headerFlagValue = J.d_2.K(false, neverEqual)
                    composer.f0(headerFlagValue)
                }
                val headerFlag = headerFlagValue as J.g0_2<Any?>
                composer.q(false)
                val currentFilter = filter.value as String
                composer.V(-692514604)
                // The loader is rebuilt only when controller changes. It captures the filter,
                // wallet and error states, whose objects stay the same after creation.
                val controllerChanged = composer.i(controller)
                var loader = composer.L()
                if (controllerChanged || loader === empty) {
                    loader = WalletLoadEffect(controller, filter, wallet, error, null)
                    composer.f0(loader)
                }
                composer.q(false)
                // J.d_2.g receives refreshKey and the current filter text together with the
                // loader, so a new refreshKey or filter value changes these arguments on the next
                // pass.
                J.d_2.g(refreshKey, currentFilter, loader as Function2<*, *, *>, composer)
                val walletJson = wallet.value as JSONObject?
                composer.V(-692512846)
                // The loading and error views appear only while wallet is null. After a successful
                // load, loadWallet keeps the old JSON on a later failure and only sets error, so
                // this screen keeps showing the cards and not that error.
                if (walletJson == null) {
                    if (error.value as String? != null) {
                        composer.V(-692511518)
                        val message = error.value as String
                        composer.V(-692511022)
                        val retryInvalid = composer.i(scope) or composer.i(controller)
                        var retry = composer.L()
                        if (retryInvalid || retry === empty) {
                            retry = WalletRetry(scope, controller, filter, wallet, error)
                            composer.f0(retry)
                        }
                        composer.q(false)
                        ErrorView(message, retry as () -> Unit)
                    } else {
                        composer.V(-692509984)
                        LoadingView()
                    }
                    // These close the branch group and the group opened just before the null
                    // check; the normal path closes the latter once after this block.
                    composer.q(false)
                    composer.q(false)
                    val restart = composer.u()
                    if (restart != null) {
                        restart.d = WalletScreenRestart(controller, refreshKey, changed, 9)
                    }
                    return
                }
                composer.q(false)
                // The column uses verticalScrollModifier with a scroll state from rememberScroll,
                // and passes 0 and 8 through b_2.i.
                val columnModifier = androidx.compose.foundation.layout.b_2.i(
                    verticalScrollModifier(androidx.compose.foundation.layout.c_2.b, rememberScroll(composer)),
                    0.0f, 8f, 1
                )
                val columnPolicy = s.t_2.a(s.k_2.c, V.b_2.p, composer, 0)
                val keyHash = composer.P
                val localMap = composer.n()
                val materialized = V.a_2.d(composer, columnModifier)
                val factory = t0.j_2.b
                composer.Z()
                if (composer.O) {
                    composer.m(factory)
                } else {
                    composer.i0()
                }
                J.d_2.S(composer, columnPolicy, t0.j_2.e)
                J.d_2.S(composer, localMap, t0.j_2.d)
                val setHash = t0.j_2.f
                if (composer.O || composer.L() != keyHash) {
                    k.s_2.v(keyHash, composer, keyHash, setHash)
                }
                J.d_2.S(composer, materialized, t0.j_2.c)
                val header = WalletHeader(walletJson, scope, controller, context, paying, amount, headerFlag, filter, wallet, error)
                // 384 is 0x180, marking SectionCard's content slot as given, and defaults 3 leaves
                // title null and modifier at its default. The titled cards below pass 390 (0x186,
                // title and content given) with defaults 2.
                SectionCard(null, null, R.f_2.b(727126742, header, composer), composer, 384, 3)
                // Each section comes from l2.a_2.a0 by key, and an empty result hides that card.
                // The transactions card is always shown and receives walletJson and filter itself.
                val summary = l2.a_2.a0("summary", walletJson)
                composer.V(-2072608115)
                if (!summary.isEmpty()) {
                    SectionCard(
                        "\u0647\u0632\u06cc\u0646\u0647\u200c\u0647\u0627", null,
                        R.f_2.b(-159186853, SectionBody(summary, 11, summaryTab), composer), composer, 390, 2
                    )
                }
                composer.q(false)
                val daily = l2.a_2.a0("daily", walletJson)
                composer.V(-2072584361)
                if (!daily.isEmpty()) {
                    SectionCard(
                        "\u0647\u0632\u06cc\u0646\u0647\u0654 \u0631\u0648\u0632\u0627\u0646\u0647 \u0627\u0632 \u06a9\u06cc\u0641 \u067e\u0648\u0644 (\u06f3\u06f0 \u0631\u0648\u0632)",
                        null, R.f_2.b(139925060, WalletEntries(0, daily), composer), composer, 390, 2
                    )
                }
                composer.q(false)
                SectionCard(
                    "\u062a\u0631\u0627\u06a9\u0646\u0634\u200c\u0647\u0627", null,
                    R.f_2.b(1483765247, WalletTransactions(walletJson, filter, 2), composer), composer, 390, 2
                )
                val payments = l2.a_2.a0("payments", walletJson)
                composer.V(-2072517838)
                if (!payments.isEmpty()) {
                    SectionCard(
                        "\u067e\u0631\u062f\u0627\u062e\u062a\u200c\u0647\u0627\u06cc \u062f\u0631\u06af\u0627\u0647", null,
                        R.f_2.b(284334755, WalletEntries(1, payments), composer), composer, 390, 2
                    )
                }
                composer.q(false)
                composer.q(true)
            }
            val restart = composer.u()
            if (restart != null) {
                restart.d = WalletScreenRestart(controller, refreshKey, changed, 10)
            }
        }

        @JvmStatic @JvmName("rememberLauncher") fun rememberLauncherWide(contract: g.a_2, onResult: Function1<*, *>, composer: runtime.Composer, changed: Int) = rememberLauncher(contract, onResult, composer as J.q_2, changed)

        // Returns a launcher object that stays the same across recompositions while its
        // registration is renewed underneath. The owner comes from the d.h_2.a local or, failing
        // that, from walking ContextWrapper.baseContext until an f.h_2 appears; with no owner it
        // throws IllegalStateException. The owner must also be a c.l_2, whose field l serves as
        // registry, or the cast fails.
        @JvmStatic
        fun rememberLauncher(contract: g.a_2, onResult: Function1<*, *>, composer: J.q_2, changed: Int): d.j_2 {
            composer.W(-1408504823)
            J.d_2.O(contract, composer)
            val currentOnResult = J.d_2.O(onResult, composer)
            // The key is a String from a.a_2.N with no inputs and the d.c_2.f factory. register
            // and the disposable are both rebuilt when the key changes.
            val key = a.a_2.N(arrayOf<Any>(), null, d.c_2.f, composer, 3072, 6) as String
            composer.W(1418020823)
            var owner = composer.l(d.h_2.a) as f.h_2?
            if (owner == null) {
                var context: Context? = composer.l(AndroidCompositionLocals_androidKt.b) as Context
                // Unwraps ContextWrapper layers until one is an f.h_2. A context that is not a
                // ContextWrapper ends the walk with null.
                while (true) {
                    if (context is ContextWrapper) {
                        if (context !is f.h_2) {
                            context = context.baseContext
                            continue
                        }
                    } else {
                        context = null
                    }
                    owner = context as f.h_2?
                    break
                }
            }
            composer.q(false)
            if (owner == null) {
                throw IllegalStateException("No ActivityResultRegistryOwner was provided via LocalActivityResultRegistryOwner")
            }
            val activity = owner as c.l_2
            composer.W(-1672765924)
            var holderValue = composer.L()
            val empty = J.m_2.a
            // holder and launcher are each created only when their slot is empty, and launcher
            // keeps a reference to that same holder.
            if (holderValue === empty) {
                holderValue = d.a_2()
                composer.f0(holderValue)
            }
            val holder = holderValue as d.a_2
            composer.q(false)
            composer.W(-1672765850)
            var launcherValue = composer.L()
            if (launcherValue === empty) {
                launcherValue = d.j_2(holder)
                composer.f0(launcherValue)
            }
            val launcher = launcherValue as d.j_2
            composer.q(false)
            composer.W(-1672765582)
            val holderChanged = composer.g(holder)
            val registry = activity.l
            // register is rebuilt when registry, holder, key, contract or the latest onResult
            // changes. Every check runs, because `or` on Booleans does not short-circuit.
            val registerInvalid = composer.g(registry) or holderChanged or composer.g(key) or
                composer.g(contract) or composer.g(currentOnResult)
            var register = composer.L()
            if (registerInvalid || register === empty) {
                register = d.b_2(holder, registry, key, contract, currentOnResult)
                composer.f0(register)
            }
            val registerEffect = register as Function1<*, *>
            composer.q(false)
            // The disposable J.J_2 is rebuilt only when registry, key or contract changes, not
            // when onResult alone changes. The register object it receives captures
            // currentOnResult.
            val registryChanged = composer.g(registry)
            val keyChanged = composer.g(key) or registryChanged
            val contractChanged = composer.g(contract) or keyChanged
            var disposable = composer.L()
            if (contractChanged || disposable === empty) {
                disposable = J.J_2(registerEffect)
                composer.f0(disposable)
            }
            composer.q(false)
            // The last composer.q(false) above pairs with the first composer.W call at the top.
            return launcher
        }

        // BookListItem casts item to FileItem as well as casting the composer, so a LocalItem of
        // another type throws ClassCastException.
        @JvmStatic fun BookListItem(item: app.assistant.LocalItem, composer: runtime.Composer, changed: Int) = FileCard(item as FileItem, composer as J.q_2, changed)

        // Shows one stored file as a card titled with a fixed prefix and the meta name, with its
        // body from FileCardContent. hasUnread is true only for type "pages" when read is below
        // pages; for example pages 10 and read 7 gives true. Price rows are loaded from rows.json
        // in the file's directory and remembered per fid and row count.
        @JvmStatic
        fun FileCard(item: FileItem, composer: J.q_2, changed: Int) {
            composer.X(-1094838382)
            val dirty = if ((changed and 6) == 0) (if (composer.i(item)) 4 else 2) or changed else changed
            if ((dirty and 3) == 2 && composer.C()) {
                composer.Q()
            } else {
                val context = composer.l(AndroidCompositionLocals_androidKt.b) as Context
                val rememberedScope = composer.L()
                val empty = J.m_2.a
                val scope = ((if (rememberedScope === empty) n.j_2.b(J.d_2.y(composer), composer) else rememberedScope) as J.z_2).d
                val meta = item.meta
                val fid = meta.optString("fid")
                val pages = meta.optInt("pages")
                val isPaged = meta.optString("type") == "pages"
                val hasUnread = isPaged && meta.optInt("read") < pages
                composer.V(-59445379)
                var expandedValue = composer.L()
                val neverEqual = J.a0_2.i
                if (expandedValue === empty) {
                    expandedValue = J.d_2.K(false, neverEqual)
                    composer.f0(expandedValue)
                }
                val expanded = expandedValue as J.g0_2<Any?>
                // progress starts as Pair(0, pages) on first composition, and a later change to
                // pages in meta does not reset it.
                var progressValue = B.r_2.y(composer, false, -59443614)
                if (progressValue === empty) {
                    progressValue = J.d_2.K(Pair(0, pages), neverEqual)
                    composer.f0(progressValue)
                }
                val progress = progressValue as J.g0_2<Any?>
                var resultValue = B.r_2.y(composer, false, -59441787)
                if (resultValue === empty) {
                    resultValue = J.d_2.K(null, neverEqual)
                    composer.f0(resultValue)
                }
                val result = resultValue as J.g0_2<Any?>
                var pageStateValue = B.r_2.y(composer, false, -59439859)
                if (pageStateValue === empty) {
                    pageStateValue = J.d_2.K(null, neverEqual)
                    composer.f0(pageStateValue)
                }
                val pageState = pageStateValue as J.g0_2<Any?>
                composer.q(false)
                val rowCount = meta.optInt("rows")
                composer.V(-59435432)
                // Rows are reread when fid or the rows count changes, and a count of 0 or less
                // reads nothing and gives an empty list. The file is read on the composing thread.
                // Any Throwable during reading or parsing becomes an empty list through failureOf.
                val rowsInvalid = composer.g(fid) or composer.e(rowCount)
                var rowsValue = composer.L()
                if (rowsInvalid || rowsValue === empty) {
                    if (rowCount > 0) {
                        val parsed: Any = try {
                            val dir = FileStore.dirFor(context, fid)
                            val array = JSONArray(File(dir, "rows.json").readText())
                            val list = ArrayList<PriceRow>(array.length())
                            for (index in 0 until array.length()) {
                                val row = array.getJSONObject(index)
                                val rowName = row.optString("n")
                                val code = row.optString("c")
                                val unit = row.optString("u")
                                // optDouble("p") yields NaN when the key is missing or not
                                // numeric, and the row keeps that NaN.
                                val price = row.optDouble("p")
                                list.add(PriceRow(rowName, code, unit, price))
                            }
                            list
                        } catch (e: Throwable) {
                            failureOf(e)
                        }
                        rowsValue = if (parsed is V1.k_2) emptyList<PriceRow>() else parsed
                    } else {
                        rowsValue = emptyList<PriceRow>()
                    }
                    composer.f0(rowsValue)
                }
                val rows = rowsValue as List<*>
                composer.q(false)
                composer.V(-59431314)
                // PagesEffect is rebuilt when hasUnread flips and is passed with hasUnread to
                // J.d_2.f. It captures pageState.
                val unreadChanged = composer.h(hasUnread)
                var pagesEffect = composer.L()
                if (unreadChanged || pagesEffect === empty) {
                    pagesEffect = PagesEffect(hasUnread, pageState, null)
                    composer.f0(pagesEffect)
                }
                composer.q(false)
                J.d_2.f(composer, hasUnread, pagesEffect as Function2<*, *, *>)
                // 384 marks the content slot as given and defaults 2 keeps the default modifier.
                // The title string is rebuilt on every pass.
                SectionCard(
                    "\ud83d\udcc4 " + meta.optString("name"), null,
                    R.f_2.b(
                        -312573654,
                        FileCardContent(isPaged, pages, meta, hasUnread, scope, context, item, rows, expanded, progress, pageState, result),
                        composer
                    ),
                    composer, 384, 2
                )
            }
            val restart = composer.u()
            if (restart != null) {
                restart.d = FileCardRestart(item, changed, 2)
            }
        }

        // Creates the o.G0_2(0) factory when composer.e(0) is true or the slot is empty, and
        // passes it with saver o.N0_2.i to a.a_2.N. WalletScreen uses the result for its vertical
        // scroll.
        @JvmStatic @JvmName("rememberScrollStateHolder")
        fun rememberScroll(composer: J.q_2): o.N0_2 {
            val inputs = arrayOf<Any>()
            val saver = o.N0_2.i
            val initialChanged = composer.e(0)
            var factory = composer.L()
            if (initialChanged || factory === J.m_2.a) {
                factory = o.G0_2(0)
                composer.f0(factory)
            }
            return a.a_2.N(inputs, saver, factory as Function0<*>, composer, 0, 4) as o.N0_2
        }

        // Right adds b0.f_2.d(size) to the offset's d component, and bottom adds b0.f_2.b(size) to
        // its e component. Components (10, 20) with size parts (30, 5) give (10, 20, 40, 25).
        @JvmStatic
        fun rectOf(offset: Long, size: Long): b0.d_2 {
            val left = b0.c_2.d(offset)
            val top = b0.c_2.e(offset)
            val right = b0.f_2.d(size) + b0.c_2.d(offset)
            val bottom = b0.f_2.b(size) + b0.c_2.e(offset)
            return b0.d_2(left, top, right, bottom)
        }

        // Always wraps the value in double quotes and doubles each inner quote, so a"b becomes
        // "a""b". Commas and line breaks inside a quoted field then need no other handling.
        @JvmStatic @JvmName("quoteCsvField")
        fun csvQuote(value: String): String {
            return "\"" + value.replace("\"", "\"\"") + "\""
        }

        // priceListScreenWide casts the composer and forwards to PriceListScreen.
        @JvmStatic @JvmName("StatsSection") fun priceListScreenWide(rows: List<*>, listUnit: String, listTitle: String, readCost: Int, composer: runtime.Composer, changed: Int) = PriceListScreen(rows, listUnit, listTitle, readCost, composer as J.q_2, changed)

        // Repricing screen for a list of price rows. The user picks the list's date, a reference
        // currency, the listInRial choice, an optional margin and a market adjustment. Each row is
        // then shown with its list price and its price scaled by today's rate. It returns early
        // with a notice when rate history is missing or no rate exists for the chosen date. Export
        // is always offered; save and register need an active account.
        @JvmStatic @JvmName("StatsSection")
        fun PriceListScreen(
            rows: List<*>,
            listUnit: String,
            listTitle: String,
            readCost: Int,
            composer: J.q_2,
            changed: Int
        ) {
            composer.X(-1560813357)
            var dirty = if ((changed and 6) == 0) (if (composer.i(rows)) 4 else 2) or changed else changed
            if ((changed and 0x30) == 0) {
                dirty = dirty or (if (composer.g(listUnit)) 32 else 16)
            }
            if ((changed and 0x180) == 0) {
                dirty = dirty or (if (composer.g(listTitle)) 256 else 128)
            }
            if ((changed and 0xc00) == 0) {
                dirty = dirty or (if (composer.e(readCost)) 2048 else 1024)
            }
            if ((dirty and 0x493) == 1170 && composer.C()) {
                composer.Q()
            } else {
                val context = composer.l(AndroidCompositionLocals_androidKt.b) as Context
                // The server's date wins over the device date whenever serverInfo() provides one.
                // It seeds the date state and bounds maxYear.
                val today = AppData.serverInfo()?.date() ?: Formatter.today()
                composer.V(135374955)
                val todayChanged = composer.g(today)
                var dateInit = composer.L()
                val empty = J.m_2.a
                if (todayChanged || dateInit === empty) {
                    dateInit = InitialValue(today, 4)
                    composer.f0(dateInit)
                }
                composer.t()
                // Each a.a_2.N call gets no inputs and an initializer remembered just before it.
                // The InitialValue for date is rebuilt when today changes, and the one for
                // listInRial when the listUnit slot holds 32.
                val date = a.a_2.N(arrayOf<Any>(), null, dateInit as Function0<*>, composer, 0, 6) as J.g0_2<Any?>
                composer.V(135377714)
                var datePickedInit = composer.L()
                if (datePickedInit === empty) {
                    datePickedInit = FlagSupplierLambda(0, false)
                    composer.f0(datePickedInit)
                }
                composer.t()
                val datePicked = a.a_2.N(arrayOf<Any>(), null, datePickedInit as Function0<*>, composer, 3072, 6) as J.g0_2<Any?>
                composer.V(135379675)
                var currencyInit = composer.L()
                if (currencyInit === empty) {
                    currencyInit = InitialFlag(3)
                    composer.f0(currencyInit)
                }
                composer.t()
                val currency = a.a_2.N(arrayOf<Any>(), null, currencyInit as Function0<*>, composer, 3072, 6) as J.g0_2<Any?>
                composer.V(135381856)
                val unitChanged = (dirty and 0x70) == 32
                var unitInit = composer.L()
                if (unitChanged || unitInit === empty) {
                    unitInit = InitialValue(listUnit, 3)
                    composer.f0(unitInit)
                }
                composer.t()
                val listInRial = a.a_2.N(arrayOf<Any>(), null, unitInit as Function0<*>, composer, 0, 6) as J.g0_2<Any?>
                composer.V(135384245)
                var marginInit = composer.L()
                if (marginInit === empty) {
                    marginInit = InitialFlag(4)
                    composer.f0(marginInit)
                }
                composer.t()
                val marginText = a.a_2.N(arrayOf<Any>(), null, marginInit as Function0<*>, composer, 3072, 6) as J.g0_2<Any?>
                composer.V(135386197)
                var adjustInit = composer.L()
                if (adjustInit === empty) {
                    adjustInit = InitialFlag(5)
                    composer.f0(adjustInit)
                }
                composer.t()
                val adjustText = a.a_2.N(arrayOf<Any>(), null, adjustInit as Function0<*>, composer, 3072, 6) as J.g0_2<Any?>
                composer.V(135388146)
                var showAllInit = composer.L()
                if (showAllInit === empty) {
                    showAllInit = FlagSupplierLambda(0, false)
                    composer.f0(showAllInit)
                }
                composer.t()
                val showAll = a.a_2.N(arrayOf<Any>(), null, showAllInit as Function0<*>, composer, 3072, 6) as J.g0_2<Any?>
                val formatter = Formatter
                // The row count, followed by either the reading cost from Formatter.amount when
                // readCost is positive or a fixed label for zero and negative costs.
                val summary = formatter.count(rows.size) + " \u0631\u062f\u06cc\u0641" + (
                    if (readCost > 0) {
                        " \u00b7 \u0647\u0632\u06cc\u0646\u0647\u0654 \u062e\u0648\u0627\u0646\u062f\u0646 " + formatter.amount(readCost.toLong())
                    } else {
                        " \u00b7 \u062e\u0648\u0627\u0646\u062f\u0646 \u0631\u0627\u06cc\u06af\u0627\u0646"
                    })
                val summaryStyle = G.f1_2.m(composer).a()
                G.x3.b(
                    summary, null, G.f1_2.k(composer).s, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    summaryStyle, composer, 0, 0, 65530
                )
                // Before a date is picked, the longer prompt is shown in Palette.accent;
                // afterwards the shorter one is shown in the theme color.
                val prompt = if (datePicked.value as Boolean) {
                    "\u062a\u0627\u0631\u06cc\u062e \u0644\u06cc\u0633\u062a \u06cc\u0627 \u0641\u0627\u06a9\u062a\u0648\u0631:"
                } else {
                    "\u062a\u0627\u0631\u06cc\u062e \u0627\u06cc\u0646 \u0644\u06cc\u0633\u062a \u06cc\u0627 \u0641\u0627\u06a9\u062a\u0648\u0631 \u0631\u0627 \u0627\u0646\u062a\u062e\u0627\u0628 \u06a9\u0646\u06cc\u062f (\u0642\u06cc\u0645\u062a\u200c\u0647\u0627 \u0628\u0627 \u0646\u0631\u062e \u0647\u0645\u0627\u0646 \u0631\u0648\u0632 \u0633\u0646\u062c\u06cc\u062f\u0647 \u0645\u06cc\u200c\u0634\u0648\u0646\u062f):"
                }
                val promptStyle = G.f1_2.m(composer).m
                composer.V(135403898)
                val promptColor = if (datePicked.value as Boolean) G.f1_2.k(composer).a() else Palette.accent
                composer.t()
                G.x3.b(
                    prompt, null, promptColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    promptStyle, composer, 0, 0, 65530
                )
                val dateValue = date.value as String
                composer.V(135406870)
                val dateInvalid = composer.g(date) or composer.g(datePicked)
                var onDateChange = composer.L()
                if (dateInvalid || onDateChange === empty) {
                    // DateChange receives both date and datePicked, and is rebuilt when either
                    // state object changes.
                    onDateChange = DateChange(date, datePicked, 1)
                    composer.f0(onDateChange)
                }
                composer.t()
                val rates = CurrencyRates.INSTANCE
                // minYear comes from the first date CurrencyRates.getFirstAlias reports for the
                // currency, else from the year of "1390/01/01", else 1390. maxYear is today's
                // year, else 1405. A currency whose history starts later therefore offers fewer
                // years.
                val firstDate = CurrencyRates.getFirstAlias(currencyOf(currency))
                val first = Formatter.parseDate(firstDate ?: "1390/01/01")
                val minYear = if (first != null) (first.first as Number).toInt() else 1390
                val current = Formatter.parseDate(today)
                val maxYear = if (current != null) (current.first as Number).toInt() else 1405
                DateSelector(dateValue, onDateChange as Function1<*, *>, minYear, maxYear, composer, 0)
                val spacing = 8f
                val spaced = s.k_2.g(spacing)
                val modifier = V.n_2.a
                val centerVertically = V.b_2.m
                val rowPolicy = s.c0_2.a(spaced, centerVertically, composer, 6)
                val rowHash = J.d_2.E(composer)
                val rowLocals = composer.y()
                val rowContent = V.a_2.d(composer, modifier)
                val rowFactory = t0.j_2.a()
                composer.Z()
                if (composer.B()) {
                    composer.m(rowFactory)
                } else {
                    composer.i0()
                }
                J.d_2.S(composer, rowPolicy, t0.j_2.c())
                J.d_2.S(composer, rowLocals, t0.j_2.e())
                val rowSetHash = t0.j_2.b()
                if (composer.B() || composer.L() != rowHash) {
                    k.s_2.v(rowHash, composer, rowHash, rowSetHash)
                }
                J.d_2.S(composer, rowContent, t0.j_2.d())
                val currencyCode = currencyOf(currency)
                composer.V(202745639)
                val currencyChanged = composer.g(currency)
                var onCurrency = composer.L()
                if (currencyChanged || onCurrency === empty) {
                    onCurrency = StateSetter(22, currency)
                    composer.f0(onCurrency)
                }
                composer.t()
                // changed 6 marks only the label slot as given, and defaults 8 sets includeToman
                // to false, so "toman" is not among the options.
                CurrencySelector(
                    "\u0645\u0639\u06cc\u0627\u0631", currencyCode, onCurrency as Function1<*, *>, false,
                    k.s_2.C(modifier, 1.4f), composer, 6, 8
                )
                // The options are true then false; OptionLabel(19) renders them and
                // StateSetter(23, listInRial) stores the choice. 3126 is 0xc36, marking label,
                // options and show as given.
                val unitOptions = listOf(true, false)
                val unitValue = listInRial.value as Boolean
                composer.V(202749143)
                var unitLabel = composer.L()
                if (unitLabel === empty) {
                    unitLabel = OptionLabel(19)
                    composer.f0(unitLabel)
                }
                composer.t()
                composer.V(202750181)
                val listInRialChanged = composer.g(listInRial)
                var onUnit = composer.L()
                if (listInRialChanged || onUnit === empty) {
                    onUnit = StateSetter(23, listInRial)
                    composer.f0(onUnit)
                }
                composer.t()
                val unitModifier = k.s_2.C(modifier, 1.0f)
                LabeledSelector(
                    "\u0648\u0627\u062d\u062f \u0642\u06cc\u0645\u062a\u200c\u0647\u0627", unitOptions, unitValue,
                    unitLabel as Function1<*, *>, onUnit as Function1<*, *>, unitModifier, composer, 3126, 0
                )
                composer.s()
                val fieldsPolicy = s.c0_2.a(s.k_2.g(spacing), centerVertically, composer, 6)
                val fieldsHash = J.d_2.E(composer)
                val fieldsLocals = composer.y()
                val fieldsContent = V.a_2.d(composer, modifier)
                val fieldsFactory = t0.j_2.a()
                composer.Z()
                if (composer.B()) {
                    composer.m(fieldsFactory)
                } else {
                    composer.i0()
                }
                J.d_2.S(composer, fieldsPolicy, t0.j_2.c())
                J.d_2.S(composer, fieldsLocals, t0.j_2.e())
                val fieldsSetHash = t0.j_2.b()
                if (composer.B() || composer.L() != fieldsHash) {
                    k.s_2.v(fieldsHash, composer, fieldsHash, fieldsSetHash)
                }
                J.d_2.S(composer, fieldsContent, t0.j_2.d())
                val marginValue = marginText.value as String
                composer.V(202754407)
                val marginChanged = composer.g(marginText)
                var onMargin = composer.L()
                if (marginChanged || onMargin === empty) {
                    onMargin = StateSetter(24, marginText)
                    composer.f0(onMargin)
                }
                composer.t()
                val marginModifier = k.s_2.C(modifier, 1.0f)
                // 24960 is 0x6180, marking label and suffix as given. Defaults 0 means the
                // weighted modifier and the fixed suffix are both used.
                NumberField(
                    marginValue, onMargin as Function1<*, *>,
                    "\u0633\u0648\u062f (\u0627\u062e\u062a\u06cc\u0627\u0631\u06cc)", marginModifier, "\u066a",
                    composer, 24960, 0
                )
                val adjustValue = adjustText.value as String
                composer.V(202757124)
                val adjustChanged = composer.g(adjustText)
                var onAdjust = composer.L()
                if (adjustChanged || onAdjust === empty) {
                    onAdjust = StateSetter(25, adjustText)
                    composer.f0(onAdjust)
                }
                composer.t()
                val adjustModifier = k.s_2.C(modifier, 1.0f)
                NumberField(
                    adjustValue, onAdjust as Function1<*, *>,
                    "\u062a\u0639\u062f\u06cc\u0644 \u0628\u0627\u0632\u0627\u0631", adjustModifier, "\u066a",
                    composer, 24960, 0
                )
                composer.s()
                composer.V(135428165)
                // "unknown" is matched exactly; any other listUnit value shows no note.
                if (listUnit == "unknown") {
                    val noteStyle = G.f1_2.m(composer).a()
                    G.x3.b(
                        "\u0648\u0627\u062d\u062f \u067e\u0648\u0644 \u0631\u0648\u06cc \u0644\u06cc\u0633\u062a \u0646\u0648\u0634\u062a\u0647 \u0646\u0634\u062f\u0647 \u0628\u0648\u062f\u061b \u00ab\u0631\u06cc\u0627\u0644\u00bb \u06cc\u0627 \u00ab\u062a\u0648\u0645\u0627\u0646\u00bb \u0631\u0627 \u062f\u0631\u0633\u062a \u0627\u0646\u062a\u062e\u0627\u0628 \u06a9\u0646\u06cc\u062f.",
                        null, Palette.accent, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                        noteStyle, composer, 390, 0, 65530
                    )
                }
                composer.t()
                composer.V(135433789)
                // In both early exits below, composer.t() runs first to pair with the composer.V
                // before the check, and the restart then carries 1 (no history) or 2 (no
                // comparison).
                if (AppData.rateHistory() == null) {
                    G.x3.b(
                        "\u062a\u0627\u0631\u06cc\u062e\u0686\u0647\u0654 \u0646\u0631\u062e\u200c\u0647\u0627 \u062f\u0631 \u062d\u0627\u0644 \u062f\u0631\u06cc\u0627\u0641\u062a \u0627\u0633\u062a\u2026",
                        null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0,
                        131070
                    )
                    composer.t()
                    val restart = composer.u()
                    if (restart != null) {
                        restart.f(PriceListRestart(rows, listUnit, listTitle, readCost, changed, 1))
                    }
                    return
                }
                composer.t()
                val comparison = rates.compare(currencyOf(currency), date.value as String)
                composer.V(135438383)
                if (comparison == null) {
                    G.x3.b(
                        "\u0628\u0631\u0627\u06cc \u0627\u06cc\u0646 \u062a\u0627\u0631\u06cc\u062e \u0646\u0631\u062e " +
                            CurrencyRates.toPersianName(currencyOf(currency)) + " \u0646\u062f\u0627\u0631\u06cc\u0645.",
                        null, Palette.errorColor(), 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                        composer, 384, 0, 131066
                    )
                    composer.t()
                    val restart = composer.u()
                    if (restart != null) {
                        restart.f(PriceListRestart(rows, listUnit, listTitle, readCost, changed, 2))
                    }
                    return
                }
                composer.t()
                // Margin is kept only within 0 to 1000. Anything else, including unparseable text,
                // becomes null, which changes the third header and leaves out the with-margin
                // line. Because the tests are negated comparisons, NaN fails too.
                var margin: Double? = (marginText.value as String).toDoubleOrNull()
                if (margin != null) {
                    val marginPercent = margin
                    if (!(0.0 <= marginPercent) || !(marginPercent <= 1000.0)) {
                        margin = null
                    }
                }
                // The adjustment is accepted from -99 to 1000 and otherwise counts as 0, so the
                // adjustment part of the factor is never below 0.01.
                var adjust: Double? = (adjustText.value as String).toDoubleOrNull()
                val adjustPercent: Double
                if (adjust != null) {
                    val adjustValueParsed = adjust
                    if (!(-99.0 <= adjustValueParsed) || !(adjustValueParsed <= 1000.0)) {
                        adjust = null
                    }
                    adjustPercent = adjust ?: 0.0
                } else {
                    adjustPercent = 0.0
                }
                // Example: adjust 5, with today's rate 600000 against 500000 on the list date,
                // gives 1.05 × 1.2 = 1.26. Each row's today price is its list price after the
                // divisor, times 1.26.
                val factor = (adjustPercent / 100 + 1) * (comparison.todayRate / comparison.listRate)
                // When listInRial holds true, prices are divided by 10 before display; otherwise
                // they are used as they are.
                val divisor = if (listInRial.value as Boolean) 10.0 else 1.0
                G.f1_2.e(null, 0.0f, G.f1_2.k(composer).B, composer, 0)
                val currencyLabel = CurrencyRates.getLabel(currencyOf(currency))
                val pickedDate = date.value as String
                val rateDate = comparison.rateDate
                // The rate date is added in brackets only when the comparison used a date other
                // than the one picked. Defaults 12 applies both of InfoRow's defaults, so the
                // passed false and 0L are ignored.
                InfoRow(
                    "\u0646\u0631\u062e " + currencyLabel + " \u0631\u0648\u0632 \u0644\u06cc\u0633\u062a" +
                        (if (rateDate != pickedDate) " (" + Formatter.displayDate(rateDate) + ")" else ""),
                    formatter.amount(comparison.listAmount()), false, 0L, composer, 0, 12
                )
                InfoRow(
                    "\u0646\u0631\u062e " + CurrencyRates.getLabel(currencyOf(currency)) + " \u0627\u0645\u0631\u0648\u0632",
                    formatter.amount(comparison.todayAmount()), false, 0L, composer, 0, 12
                )
                // 3462 is 0xd86, marking label, emphasized and color as given. Emphasized with
                // Palette.accent, the row shows the factor to 4 decimals.
                InfoRow(
                    "\u0636\u0631\u06cc\u0628 \u0647\u0645\u0647\u0654 \u0642\u06cc\u0645\u062a\u200c\u0647\u0627",
                    "\u00d7 " + Formatter.decimal(factor, 4), true, Palette.accent, composer, 3462, 0
                )
                G.f1_2.e(null, 0.0f, G.f1_2.k(composer).B, composer, 0)
                val headerModifier = androidx.compose.foundation.layout.c_2.c(modifier)
                val headerPolicy = s.c0_2.a(s.k_2.a, centerVertically, composer, 0)
                val headerHash = J.d_2.E(composer)
                val headerLocals = composer.y()
                val headerContent = V.a_2.d(composer, headerModifier)
                val headerFactory = t0.j_2.a()
                composer.Z()
                if (composer.B()) {
                    composer.m(headerFactory)
                } else {
                    composer.i0()
                }
                J.d_2.S(composer, headerPolicy, t0.j_2.c())
                J.d_2.S(composer, headerLocals, t0.j_2.e())
                val headerSetHash = t0.j_2.b()
                if (composer.B() || composer.L() != headerHash) {
                    k.s_2.v(headerHash, composer, headerHash, headerSetHash)
                }
                J.d_2.S(composer, headerContent, t0.j_2.d())
                val nameHeaderModifier = k.s_2.C(modifier, 1.6f)
                val headerStyle = G.f1_2.m(composer).n
                val bold = H0.B_2.j
                G.x3.b(
                    "\u06a9\u0627\u0644\u0627", nameHeaderModifier, 0L, 0L, null, bold, null, 0L, null, null, 0L, 0,
                    false, 0, 0, null, headerStyle, composer, 196614, 0, 65500
                )
                G.x3.b(
                    "\u0644\u06cc\u0633\u062a", k.s_2.C(modifier, 1.0f), 0L, 0L, null, bold, null, 0L, null, null, 0L,
                    0, false, 0, 0, null, G.f1_2.m(composer).n, composer, 196614, 0, 65500
                )
                // The third header changes with margin, so that it matches whether the rows below
                // show a with-margin figure.
                G.x3.b(
                    if (margin != null) {
                        "\u0627\u0645\u0631\u0648\u0632 / \u0628\u0627 \u0633\u0648\u062f"
                    } else {
                        "\u0642\u06cc\u0645\u062a \u0627\u0645\u0631\u0648\u0632"
                    },
                    k.s_2.C(modifier, 1.2f), 0L, 0L, null, bold, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    G.f1_2.m(composer).n, composer, 196608, 0, 65500
                )
                composer.s()
                // Only the first 25 rows are composed until showAll is set, and the toggle below
                // appears only when there are more than 25 rows.
                val visibleRows: List<*> = if (showAll.value as Boolean) rows else rows.take(25)
                composer.V(135484744)
                for (entry in visibleRows) {
                    val row = entry as PriceRow
                    val itemModifier = androidx.compose.foundation.layout.b_2.i(
                        androidx.compose.foundation.layout.c_2.c(modifier), 0.0f, 3f, 1
                    )
                    val centerItems = V.b_2.n
                    val itemPolicy = s.c0_2.a(s.k_2.a, centerItems, composer, 48)
                    val itemHash = J.d_2.E(composer)
                    val itemLocals = composer.y()
                    val itemContent = V.a_2.d(composer, itemModifier)
                    val itemFactory = t0.j_2.a()
                    composer.Z()
                    if (composer.B()) {
                        composer.m(itemFactory)
                    } else {
                        composer.i0()
                    }
                    J.d_2.S(composer, itemPolicy, t0.j_2.c())
                    J.d_2.S(composer, itemLocals, t0.j_2.e())
                    val itemSetHash = t0.j_2.b()
                    if (composer.B() || composer.L() != itemHash) {
                        k.s_2.v(itemHash, composer, itemHash, itemSetHash)
                    }
                    J.d_2.S(composer, itemContent, t0.j_2.d())
                    val nameModifier = k.s_2.C(modifier, 1.6f)
                    val top = s.k_2.c
                    val start = V.b_2.p
                    val namePolicy = s.t_2.a(top, start, composer, 0)
                    val nameHash = J.d_2.E(composer)
                    val nameLocals = composer.y()
                    val nameContent = V.a_2.d(composer, nameModifier)
                    val nameFactory = t0.j_2.a()
                    composer.Z()
                    if (composer.B()) {
                        composer.m(nameFactory)
                    } else {
                        composer.i0()
                    }
                    J.d_2.S(composer, namePolicy, t0.j_2.c())
                    J.d_2.S(composer, nameLocals, t0.j_2.e())
                    val nameSetHash = t0.j_2.b()
                    if (composer.B() || composer.L() != nameHash) {
                        k.s_2.v(nameHash, composer, nameHash, nameSetHash)
                    }
                    J.d_2.S(composer, nameContent, t0.j_2.d())
                    G.x3.b(
                        Formatter.digits(row.name), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 2, false, 2, 0,
                        null, (composer.l(G.G3.a) as G.F3).a(), composer, 0, 3120, 55294
                    )
                    composer.V(36836473)
                    val code = row.code
                    val codeBlank = code.isBlank()
                    val unit = row.unit
                    // Code and unit are joined with a middle dot, skipping blank parts; when both
                    // are blank the details line is left out.
                    if (!codeBlank || !unit.isBlank()) {
                        val parts = listOf(code, unit)
                        val nonBlank = ArrayList<String>()
                        for (part in parts) {
                            if (!part.isBlank()) {
                                nonBlank.add(part)
                            }
                        }
                        val details = Formatter.digits(nonBlank.joinToString(" \u00b7 "))
                        val detailStyle = (composer.l(G.G3.a) as G.F3).b()
                        G.x3.b(
                            details, null, (composer.l(G.g0_2.a) as G.e0_2).s, 0L, null, null, null, 0L, null, null,
                            0L, 0, false, 0, 0, null, detailStyle, composer, 0, 0, 65530
                        )
                    }
                    composer.t()
                    composer.s()
                    val price = row.price
                    // Example with listInRial true, price 125000, factor 1.26 and margin 20: list
                    // 12500, today round(15750.0) = 15750, with margin round(1.2 × 15750) = 18900.
                    val listPrice = Formatter.roundedAmount(formatter, Math.round(price / divisor))
                    val listModifier = k.s_2.C(modifier, 1.0f)
                    val typography = G.G3.a
                    G.x3.b(
                        listPrice, listModifier, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                        (composer.l(typography) as G.F3).a(), composer, 0, 0, 65532
                    )
                    val todayModifier = k.s_2.C(modifier, 1.2f)
                    val todayPolicy = s.t_2.a(s.k_2.c, start, composer, 0)
                    val todayHash = J.d_2.E(composer)
                    val todayLocals = composer.y()
                    val todayContent = V.a_2.d(composer, todayModifier)
                    val todayFactory = t0.j_2.a()
                    composer.Z()
                    if (composer.B()) {
                        composer.m(todayFactory)
                    } else {
                        composer.i0()
                    }
                    J.d_2.S(composer, todayPolicy, t0.j_2.c())
                    J.d_2.S(composer, todayLocals, t0.j_2.e())
                    val todaySetHash = t0.j_2.b()
                    if (composer.B() || composer.L() != todayHash) {
                        k.s_2.v(todayHash, composer, todayHash, todaySetHash)
                    }
                    J.d_2.S(composer, todayContent, t0.j_2.d())
                    val todayPrice = Formatter.roundedAmount(formatter, Math.round(price / divisor * factor))
                    val todayStyle = (composer.l(typography) as G.F3).a()
                    val todayWeight = H0.B_2.j
                    G.x3.b(
                        todayPrice, null, Palette.accent, 0L, null, todayWeight, null, 0L, null, null, 0L, 0, false, 0,
                        0, null, todayStyle, composer, 196992, 0, 65498
                    )
                    // markedUpPrice applies the margin to the already rounded today price, so the
                    // with-margin figure follows the displayed today figure rather than the
                    // unrounded one.
                    val withMargin = markedUpPrice(margin, divisor, factor, row.price)
                    composer.V(36856710)
                    if (withMargin != null) {
                        G.x3.b(
                            Formatter.roundedAmount(formatter, withMargin), null, 0L, 0L, null, null, null, 0L, null,
                            null, 0L, 0, false, 0, 0, null, (composer.l(typography) as G.F3).b(), composer, 0, 0, 65534
                        )
                    }
                    composer.t()
                    composer.s()
                    composer.s()
                }
                composer.t()
                composer.V(135518246)
                if (rows.size > 25) {
                    composer.V(135519431)
                    val showAllChanged = composer.g(showAll)
                    var toggle = composer.L()
                    if (showAllChanged || toggle === empty) {
                        toggle = StateToggle(12, showAll)
                        composer.f0(toggle)
                    }
                    composer.t()
                    val toggleLabel = R.f_2.b(-1009960798, SectionBody(rows, 5, showAll), composer)
                    G.f1_2.i(toggle as Function0<*>, null, false, null, null, null, null, null, null, toggleLabel, composer, 805306368)
                }
                composer.t()
                val typography = G.G3.a
                val noteStyle = (composer.l(typography) as G.F3).b()
                G.x3.b(
                    "\u0642\u06cc\u0645\u062a\u200c\u0647\u0627 \u0628\u0647 \u062a\u0648\u0645\u0627\u0646", null,
                    (composer.l(G.g0_2.a) as G.e0_2).s, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    noteStyle, composer, 6, 0, 65530
                )
                val rememberedScope = composer.L()
                val scope = ((if (rememberedScope === empty) n.j_2.b(J.d_2.y(composer), composer) else rememberedScope) as J.z_2).d
                composer.V(135528603)
                // These four states come from J.d_2.L instead of a.a_2.N, and the save and
                // register actions report through them.
                var savingValue = composer.L()
                if (savingValue === empty) {
                    savingValue = J.d_2.L(false)
                    composer.f0(savingValue)
                }
                val saving = savingValue as J.g0_2<Any?>
                composer.t()
                composer.V(135530275)
                var saveMessageValue = composer.L()
                if (saveMessageValue === empty) {
                    saveMessageValue = J.d_2.L(null)
                    composer.f0(saveMessageValue)
                }
                val saveMessage = saveMessageValue as J.g0_2<Any?>
                composer.t()
                composer.V(135532315)
                var registeringValue = composer.L()
                if (registeringValue === empty) {
                    registeringValue = J.d_2.L(false)
                    composer.f0(registeringValue)
                }
                val registering = registeringValue as J.g0_2<Any?>
                composer.t()
                composer.V(135534019)
                var registerMessageValue = composer.L()
                if (registerMessageValue === empty) {
                    registerMessageValue = J.d_2.L(null)
                    composer.f0(registerMessageValue)
                }
                val registerMessage = registerMessageValue as J.g0_2<Any?>
                composer.t()
                val actionsPolicy = s.c0_2.a(s.k_2.g(spacing), centerVertically, composer, 6)
                val actionsHash = J.d_2.E(composer)
                val actionsLocals = composer.y()
                val actionsContent = V.a_2.d(composer, modifier)
                val actionsFactory = t0.j_2.a()
                composer.Z()
                if (composer.B()) {
                    composer.m(actionsFactory)
                } else {
                    composer.i0()
                }
                J.d_2.S(composer, actionsPolicy, t0.j_2.c())
                J.d_2.S(composer, actionsLocals, t0.j_2.e())
                val actionsSetHash = t0.j_2.b()
                if (composer.B() || composer.L() != actionsHash) {
                    k.s_2.v(actionsHash, composer, actionsHash, actionsSetHash)
                }
                J.d_2.S(composer, actionsContent, t0.j_2.d())
                composer.V(202869742)
                // Export is rebuilt when context, title, rows, divisor, factor, margin, date or
                // currency changes; composer.c checks the two Double values.
                val contextChanged = composer.i(context)
                // True when the listTitle slot holds 256.
                val titleChanged = (dirty and 0x380) == 256
                val exportInvalid = contextChanged or titleChanged or composer.i(rows) or composer.c(divisor) or
                    composer.c(factor) or composer.g(margin) or composer.g(date) or composer.g(currency)
                var export = composer.L()
                if (exportInvalid || export === empty) {
                    export = PriceListAction(context, listTitle, rows, divisor, factor, margin, date, currency)
                    composer.f0(export)
                }
                composer.t()
                G.f1_2.h(
                    export as Function0<*>, null, false, null, null, null, null, null, null, ChartLambdas.lambdaPrimary,
                    composer, 805306368, 510
                )
                composer.V(202880483)
                val account = AppData.account()
                if (account != null && account.isActive()) {
                    // Save needs a picked date and no save in progress; register below needs
                    // non-empty rows and no registration in progress.
                    val saveEnabled = !(saving.value as Boolean) && (datePicked.value as Boolean)
                    composer.V(202882866)
                    // Save captures adjustPercent instead of factor, together with scope, rows,
                    // margin, divisor, title, date and currency, and is rebuilt when any of them
                    // changes.
                    val saveInvalid = composer.i(scope) or composer.i(rows) or composer.g(date) or composer.c(divisor) or
                        composer.c(adjustPercent) or titleChanged or composer.g(currency) or composer.g(margin)
                    var save = composer.L()
                    if (saveInvalid || save === empty) {
                        save = SaveListAction(scope, rows, margin, saving, saveMessage, divisor, adjustPercent, listTitle, date, currency)
                        composer.f0(save)
                    }
                    composer.t()
                    G.f1_2.b(
                        save as Function0<*>, null, saveEnabled, null, null, null, null, null, null,
                        R.f_2.b(-344113813, BusyButtonLabel(6, saving), composer), composer, 805306368, 506
                    )
                }
                composer.t()
                composer.s()
                composer.V(135590028)
                val registerAccount = AppData.account()
                if (registerAccount != null && registerAccount.isActive()) {
                    val registerEnabled = !(registering.value as Boolean) && !rows.isEmpty()
                    composer.V(135593060)
                    val registerInvalid = composer.i(scope) or composer.i(rows) or composer.g(margin) or
                        composer.c(divisor) or composer.c(factor) or titleChanged
                    var register = composer.L()
                    if (registerInvalid || register === empty) {
                        register = PriceListAction(scope, rows, registering, registerMessage, listTitle, margin, divisor, factor)
                        composer.f0(register)
                    }
                    composer.t()
                    G.f1_2.h(
                        register as Function0<*>, null, registerEnabled, null, null, null, null, null, null,
                        R.f_2.b(-2109569812, BusyButtonLabel(7, registering), composer), composer, 805306368, 506
                    )
                }
                composer.t()
                composer.V(135631605)
                if (!(datePicked.value as Boolean)) {
                    val hintAccount = AppData.account()
                    if (hintAccount != null && hintAccount.isActive()) {
                        val hintStyle = (composer.l(typography) as G.F3).b()
                        G.x3.b(
                            "\u0628\u0631\u0627\u06cc \u0630\u062e\u06cc\u0631\u0647\u060c \u0627\u0648\u0644 \u062a\u0627\u0631\u06cc\u062e \u0644\u06cc\u0633\u062a \u0631\u0627 \u0627\u0646\u062a\u062e\u0627\u0628 \u06a9\u0646\u06cc\u062f.",
                            null, Palette.accentColor(), 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                            null, hintStyle, composer, 390, 0, 65530
                        )
                    }
                }
                composer.t()
                // Each status text is colored positive only if it contains its fixed success
                // phrase. The save success phrase also adds a button built from
                // ContextAction(context, 5).
                val registerText = registerMessageOf(registerMessage)
                composer.V(135636970)
                if (registerText != null) {
                    val registerStyle = (composer.l(typography) as G.F3).a()
                    G.x3.b(
                        registerText, null,
                        if (registerText.contains("\u062b\u0628\u062a \u0634\u062f")) Palette.positive else Palette.errorColor(),
                        0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, registerStyle, composer, 0, 0,
                        65530
                    )
                }
                composer.t()
                val saveText = saveMessageOf(saveMessage)
                if (saveText != null) {
                    val saveStyle = (composer.l(typography) as G.F3).a()
                    G.x3.b(
                        saveText, null,
                        if (saveText.contains("\u0630\u062e\u06cc\u0631\u0647 \u0634\u062f")) Palette.positive else Palette.errorColor(),
                        0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, saveStyle, composer, 0, 0, 65530
                    )
                    composer.V(135645432)
                    if (saveText.contains("\u0630\u062e\u06cc\u0631\u0647 \u0634\u062f")) {
                        composer.V(202978175)
                        val openContextChanged = composer.i(context)
                        var open = composer.L()
                        if (openContextChanged || open === empty) {
                            open = ContextAction(context, 5)
                            composer.f0(open)
                        }
                        composer.t()
                        G.f1_2.i(
                            open as Function0<*>, null, false, null, null, null, null, null, null,
                            ChartLambdas.lambdaSecondary, composer, 805306368
                        )
                    }
                    composer.t()
                }
            }
            // The normal end stores the restart with 0. Throughout this screen, restart.f is used
            // where the other composables assign scope.d.
            val restart = composer.u()
            if (restart != null) {
                restart.f(PriceListRestart(rows, listUnit, listTitle, readCost, changed, 0))
            }
        }

        // Always throws. Its return type is still Unit, so a caller that needs a value must follow
        // the call with its own return or throw.
        @JvmStatic
        fun throwIllegalArgument(message: String) {
            throw IllegalArgumentException(message)
        }

        // Reads the currency code stored in the state; a null or non-String value throws on the
        // cast.
        @JvmStatic
        fun currencyOf(state: J.g0_2<Any?>): String {
            return state.value as String
        }

        // Rethrows the exception a failureOf wrapper carries in d; any other value, null included,
        // passes without effect.
        @JvmStatic
        fun throwIfFailure(value: Any?) {
            if (value is V1.k_2) {
                throw value.d
            }
        }

        // saveMessageOf and registerMessageOf are the same nullable cast of a state's value, and
        // null means no message to show.
        @JvmStatic
        fun saveMessageOf(state: J.g0_2<Any?>): String? {
            return state.value as String?
        }

        // Names the text overflow modes 1 to 3 as Clip, Ellipsis and Visible; 0, 4 and any other
        // value give "Invalid".
        @JvmStatic
        fun overflowToString(value: Int): String {
            return if (intsEqual(value, 1)) {
                "Clip"
            } else if (intsEqual(value, 2)) {
                "Ellipsis"
            } else if (intsEqual(value, 3)) {
                "Visible"
            } else {
                "Invalid"
            }
        }

        @JvmStatic
        fun registerMessageOf(state: J.g0_2<Any?>): String? {
            return state.value as String?
        }

        // Shorthand that starts from V.n_2.a.
        @JvmStatic fun verticalScrollModifier(scrollState: o.N0_2) = verticalScrollModifier(V.n_2.a, scrollState)

        // Wraps modifier with u0.V0_2.e through V.a_2.b, passing the scroll state to
        // androidx.compose.foundation.f_2 with true as the last flag.
        @JvmStatic
        fun verticalScrollModifier(modifier: V.q_2, scrollState: o.N0_2): V.q_2 {
            return V.a_2.b(modifier, u0.V0_2.e, androidx.compose.foundation.f_2(scrollState, false, null, true, true))
        }

        // Returns null when margin is null. Otherwise it rounds the scaled price first and then
        // applies the margin. Example: price 999, divisor 10, factor 1.0 and margin 10 give
        // round(99.9) = 100, then round(1.1 × 100) = 110.
        @JvmStatic @JvmName("sellPrice")
        fun markedUpPrice(margin: Double?, divisor: Double, factor: Double, price: Double): Long? {
            return if (margin != null) {
                Math.round((margin / 100 + 1) * Math.round(price / divisor * factor))
            } else {
                null
            }
        }

        // sectionCard casts the composer and forwards to SectionCard.
        @JvmStatic fun sectionCard(title: String?, modifier: V.q_2?, content: R.a_2, composer: runtime.Composer, changed: Int, defaults: Int) = SectionCard(title, modifier, content, composer as J.q_2, changed, defaults)

        // Draws a card with a border, an optional title and the content. Defaults bit 1 clears
        // title and bit 2 substitutes V.n_2.a; content is always required. The card uses the given
        // modifier plus c_2.a, with 14f and 6f passed through b_2.h, a 1-wide Palette.outline
        // border and shape d from the G.Z2.a local.
        @JvmStatic @JvmName("SectionHeader")
        fun SectionCard(
            title: String?,
            modifier: V.q_2?,
            content: R.a_2,
            composer: J.q_2,
            changed: Int,
            defaults: Int
        ) {
            composer.X(1210781809)
            val titleDefault = defaults and 1
            var usedTitle = title
            var dirty: Int
            if (titleDefault != 0) {
                dirty = changed or 6
            } else if ((changed and 6) == 0) {
                dirty = (if (composer.g(title)) 4 else 2) or changed
            } else {
                dirty = changed
            }
            val modifierDefault = defaults and 2
            var usedModifier = modifier
            if (modifierDefault != 0) {
                dirty = dirty or 0x30
            } else if ((changed and 0x30) == 0) {
                dirty = dirty or (if (composer.g(modifier)) 32 else 16)
            }
            val fullDirty = if ((changed and 0x180) == 0) dirty or (if (composer.i(content)) 256 else 128) else dirty
            // Skips only when bit 0 is clear and the title, modifier and content slots all carry
            // their lower bit: 0x93 against 146, which is 0x92.
            if ((fullDirty and 0x93) == 146 && composer.C()) {
                composer.Q()
            } else {
                if (titleDefault != 0) {
                    usedTitle = null
                }
                if (modifierDefault != 0) {
                    usedModifier = V.n_2.a
                }
                val cardModifier = androidx.compose.foundation.layout.b_2.h(
                    usedModifier!!.i(androidx.compose.foundation.layout.c_2.a), 14f, 6f
                )
                val containerColor = c0.u_2.c
                val contentColor = G.g0_2.b(containerColor, composer)
                val unset = c0.u_2.g
                val disabledContentColor = c0.u_2.b(contentColor, 0.38f)
                val cardDefaults = G.f1_2.l(composer.l(G.g0_2.a) as G.e0_2)
                // Each of the four colors falls back to the matching cardDefaults field when it
                // equals the packed unspecified value 16L.
                val colors = G.J_2(
                    if (containerColor == 16L) cardDefaults.a else containerColor,
                    if (contentColor == 16L) cardDefaults.b else contentColor,
                    if (unset == 16L) cardDefaults.c else unset,
                    if (disabledContentColor == 16L) cardDefaults.d else disabledContentColor
                )
                val restingElevation = if ((0x3e and 1) != 0) I.g_2.a else 0f
                val elevation = G.K_2(restingElevation, I.g_2.h, I.g_2.f, I.g_2.g, I.g_2.e, I.g_2.c)
                val border = l2.a_2.b(Palette.outline, 1f)
                G.f1_2.c(
                    cardModifier, (composer.l(G.Z2.a) as G.Y2).d, colors, elevation, border,
                    R.f_2.b(1641776739, SectionBody(usedTitle, 3, content), composer), composer, 221184
                )
            }
            val scope = composer.u()
            if (scope != null) {
                // The restart receives the title and modifier after defaults, plus the original
                // defaults.
                scope.d = SectionCardRestart(usedTitle, usedModifier, content, changed, defaults)
            }
        }

        // selectField and currencySelectorWide cast the composer and forward to CurrencySelector.
        @JvmStatic fun selectField(label: String, selected: String, onSelect: Function1<*, *>, includeToman: Boolean, modifier: V.q_2?, composer: runtime.Composer, changed: Int, defaults: Int) = CurrencySelector(label, selected, onSelect, includeToman, modifier, composer as J.q_2, changed, defaults)

        @JvmStatic @JvmName("OptionSelector") fun currencySelectorWide(label: String, selected: String, onSelect: Function1<*, *>, includeToman: Boolean, modifier: V.q_2?, composer: runtime.Composer, changed: Int, defaults: Int) = CurrencySelector(label, selected, onSelect, includeToman, modifier, composer as J.q_2, changed, defaults)

        // Currency dropdown: builds the option list and forwards to LabeledSelector with
        // OptionLabel(10) as the option renderer. includeToman becomes false through defaults bit
        // 8, and modifier becomes V.n_2.a through bit 0x10.
        @JvmStatic @JvmName("OptionSelector")
        fun CurrencySelector(
            label: String,
            selected: String,
            onSelect: Function1<*, *>,
            includeToman: Boolean,
            modifier: V.q_2?,
            composer: J.q_2,
            changed: Int,
            defaults: Int
        ) {
            var withToman = includeToman
            composer.X(-795571040)
            var dirty = if ((changed and 6) == 0) (if (composer.g(label)) 4 else 2) or changed else changed
            if ((changed and 0x30) == 0) {
                dirty = dirty or (if (composer.g(selected)) 32 else 16)
            }
            if ((changed and 0x180) == 0) {
                dirty = dirty or (if (composer.i(onSelect)) 256 else 128)
            }
            val tomanDefault = defaults and 8
            if (tomanDefault != 0) {
                dirty = dirty or 0xc00
            } else if ((changed and 0xc00) == 0) {
                dirty = dirty or (if (composer.h(includeToman)) 2048 else 1024)
            }
            val modifierDefault = defaults and 0x10
            var usedModifier = modifier
            if (modifierDefault != 0) {
                dirty = dirty or 0x6000
            } else if ((changed and 0x6000) == 0) {
                dirty = dirty or (if (composer.g(modifier)) 16384 else 8192)
            }
            if ((dirty and 0x2493) == 9362 && composer.C()) {
                composer.Q()
            } else {
                if (tomanDefault != 0) {
                    withToman = false
                }
                if (modifierDefault != 0) {
                    usedModifier = V.n_2.a
                }
                // "toman" leads the list only when requested. The remaining options follow the
                // iteration order of CurrencyRates.persianNames.
                val leading: List<String> = if (withToman) listOf("toman") else emptyList()
                // options is a new list on every pass, built from the key set as it stands at that
                // moment.
                val codes = CurrencyRates.persianNames.keys
                val options = leading + codes.toList()
                composer.V(1953647174)
                var optionLabel = composer.L()
                if (optionLabel === J.m_2.a) {
                    optionLabel = OptionLabel(10)
                    composer.f0(optionLabel)
                }
                composer.q(false)
                val shifted = dirty shl 3
                // The mask is moved into LabeledSelector's slots. label stays at 0xe and 0xc00
                // marks show as given. selected moves from 0x30 to 0x180 (shl 3), onSelect from
                // 0x180 to 0x6000 (shl 6), and modifier from 0x6000 to 0x30000 (shl 3). The
                // options slot is left clear, so LabeledSelector checks it itself.
                LabeledSelector(
                    label, options, selected, optionLabel as Function1<*, *>, onSelect, usedModifier, composer,
                    (dirty and 0xe) or 0xc00 or (shifted and 0x380) or ((dirty shl 6) and 0xe000) or (0x70000 and shifted),
                    0
                )
            }
            val scope = composer.u()
            if (scope != null) {
                scope.d = CurrencySelectorRestart(label, selected, onSelect, withToman, usedModifier, changed, defaults)
            }
        }

        // lineChart casts the composer and forwards to Sparkline.
        @JvmStatic fun lineChart(points: DoubleArray, color: Long, modifier: V.q_2, composer: runtime.Composer, changed: Int) = Sparkline(points, color, modifier, composer as J.q_2, changed)

        // Draws points through app.panel.F_2.a with a SparklineDrawer. Fewer than 3 points draws
        // nothing and stores the restart with 0 before returning. The drawer is rebuilt when
        // composer.i(points) is true or the color slot holds 32, and (dirty shr 6) and 0xe moves
        // the modifier slot from 0x180 to 0x6.
        @JvmStatic
        fun Sparkline(points: DoubleArray, color: Long, modifier: V.q_2, composer: J.q_2, changed: Int) {
            composer.X(-1322551815)
            var dirty = if ((changed and 6) == 0) (if (composer.i(points)) 4 else 2) or changed else changed
            if ((changed and 0x30) == 0) {
                dirty = dirty or (if (composer.f(color)) 32 else 16)
            }
            if ((changed and 0x180) == 0) {
                dirty = dirty or (if (composer.g(modifier)) 256 else 128)
            }
            if ((dirty and 0x93) == 146 && composer.C()) {
                composer.Q()
            } else {
                if (points.size < 3) {
                    val scope = composer.u()
                    if (scope != null) {
                        scope.d = SparklineRestart(points, color, modifier, changed, 0)
                    }
                    return
                }
                composer.V(-414696717)
                val drawInvalid = composer.i(points) or ((dirty and 0x70) == 32)
                var draw = composer.L()
                if (drawInvalid || draw === J.m_2.a) {
                    draw = SparklineDrawer(points, color)
                    composer.f0(draw)
                }
                composer.q(false)
                app.panel.F_2.a(modifier, draw as Function1<*, *>, composer, (dirty shr 6) and 0xe)
            }
            val scope = composer.u()
            if (scope != null) {
                scope.d = SparklineRestart(points, color, modifier, changed, 1)
            }
        }

        // Fetches panel/wallet, adding ?type= and the filter text when the filter is non-empty,
        // and writes the outcome into the states. A 404 whose body lacks "ok" calls
        // controller.onNotFound() and leaves both states alone. Success replaces wallet and clears
        // error; any other failure sets error to response.error and keeps the previous wallet.
        @JvmStatic
        suspend fun loadWallet(controller: AppController, filter: J.g0_2<Any?>, wallet: J.g0_2<Any?>, error: J.g0_2<Any?>) {
            val path = "panel/wallet" +
                if ((filter.value as String).length > 0) "?type=" + (filter.value as String) else ""
            val response = Api.request("GET", path)
            val json = response.json
            val missing = response.status == 404 && !json.has("ok")
            if (missing) {
                controller.onNotFound()
            } else {
                val message: String?
                if (response.ok) {
                    wallet.value = json
                    message = null
                } else {
                    message = response.error
                }
                error.value = message
            }
        }

        /**
         * The panel's wallet refresh (top-up and retry): GET panel/wallet into panel, or the error text
         * into error, with loading set while it runs. A 404 without "ok" goes to onNotFound.
         */
        @JvmStatic
        suspend fun fetchWalletPanel(
            repository: AlertHandler,
            loading: androidx.compose.runtime.MutableState<Boolean>,
            panel: androidx.compose.runtime.MutableState<Any?>,
            error: androidx.compose.runtime.MutableState<String?>
        ) {
            loading.value = true
            val response = Api.request("GET", "panel/wallet")
            // Reset as soon as the request returns and before the outcome is examined, so
            // onNotFound runs with loading already false.
            loading.value = false
            if (response.status == 404 && !response.json.has("ok")) {
                repository.onNotFound()
            } else if (response.ok) {
                panel.value = response.json
                error.value = null
            } else {
                error.value = response.error
            }
        }

        /** The name Java's TopupContinuation re-enters: fetchWalletPanel. */
        @JvmStatic
        suspend fun topup(
            repository: AlertHandler,
            loading: androidx.compose.runtime.MutableState<Boolean>,
            panel: androidx.compose.runtime.MutableState<Any?>,
            error: androidx.compose.runtime.MutableState<String?>
        ) = fetchWalletPanel(repository, loading, panel, error)

        // Valid indices run from 0 to size - 1: with three elements, 2 passes while 3 or -1 throws
        // IndexOutOfBoundsException.
        @JvmStatic
        fun checkIndex(index: Int, list: List<*>) {
            val size = list.size
            if (index < 0 || index >= size) {
                throw IndexOutOfBoundsException("Index $index is out of bounds. The list has $size elements.")
            }
        }

        // Order is checked before bounds, so (5, 2) throws IllegalArgumentException even on an
        // empty list. toIndex may equal size as an exclusive end: on a 3-element list, (0, 3)
        // passes and (0, 4) throws IndexOutOfBoundsException.
        @JvmStatic
        fun checkRange(list: List<*>, fromIndex: Int, toIndex: Int) {
            val size = list.size
            if (fromIndex > toIndex) {
                throw IllegalArgumentException(
                    "Indices are out of order. fromIndex ($fromIndex) is greater than toIndex ($toIndex)."
                )
            }
            if (fromIndex < 0) {
                throw IndexOutOfBoundsException("fromIndex ($fromIndex) is less than 0.")
            }
            if (toIndex > size) {
                throw IndexOutOfBoundsException("toIndex ($toIndex) is more than than the list size ($size)")
            }
        }

        // Resolves both rectangles with resolveHitOffset and returns C0.h0.b when either fails;
        // once the start fails, the end rectangle is not resolved at all. Otherwise
        // app.panel.F_2.s packs the upper 32 bits of the start result with the lower 32 bits of
        // the end result. Results packing (4, 9) and (12, 20) give a range from 4 to 20.
        @JvmStatic
        fun selectionBetween(state: y.t0_2, startRect: b0.d_2, endRect: b0.d_2, granularity: Int): Long {
            val startRange = resolveHitOffset(state, startRect, granularity)
            val range: Long
            if (C0.h0.b(startRange)) {
                range = C0.h0.b
            } else {
                val endRange = resolveHitOffset(state, endRect, granularity)
                if (C0.h0.b(endRange)) {
                    range = C0.h0.b
                } else {
                    // start of the first range, end of the second
                    val start = (startRange shr 32).toInt()
                    val min = Math.min(start, start)
                    val end = (endRange and 0xffffffffL).toInt()
                    range = app.panel.F_2.s(min, Math.max(end, end))
                }
            }
            return range
        }
    }

    /**
     * The base version always throws, so a subclass that lets callers reach it must override it.
     */
    open fun createFromFontInfoWithFallback(context: Context, fonts: List<*>): Typeface? {
        throw IllegalStateException("createFromFontInfoWithFallback must only be called on API 29+")
    }

    /**
     * Copies the stream into the file a.a_2.z returns and loads a Typeface from that file's path.
     * Returns null when no file is available, when a.a_2.s returns false, or when loading throws a
     * RuntimeException. Once the file exists, the finally block deletes it on every path, success
     * included.
     */
    open fun createFromInputStream(context: Context, stream: InputStream): Typeface? {
        val file = a.a_2.z(context) ?: return null
        try {
            if (!a.a_2.s(file, stream)) {
                return null
            }
            return Typeface.createFromFile(file.path)
        } catch (e: RuntimeException) {
            return null
        } finally {
            file.delete()
        }
    }

    /**
     * Follows the same temporary-file pattern as createFromInputStream, with a.a_2.r writing the
     * resource id from resources into the file.
     */
    open fun createFromResourceFile(context: Context, resources: Resources, id: Int, path: String?): Typeface? {
        val file = a.a_2.z(context) ?: return null
        try {
            if (!a.a_2.r(file, resources, id)) {
                return null
            }
            return Typeface.createFromFile(file.path)
        } catch (e: RuntimeException) {
            return null
        } finally {
            file.delete()
        }
    }

    /**
     * The score is twice the distance of font.c from 400, plus 1 when font.d is true. The strict
     * comparison keeps the earliest of any tied fonts. Example: (400, true) scores 1, (400, false)
     * scores 0 and (500, false) scores 200. An empty array returns null.
     */
    open fun findBestFont(fonts: Array<b1.j_2>): b1.j_2? {
        var best: b1.j_2? = null
        var bestScore = Int.MAX_VALUE
        for (font in fonts) {
            // closest to regular weight, upright preferred
            val score = Math.abs(font.c - 400) * 2 + (if (font.d) 1 else 0)
            if (best == null || bestScore > score) {
                best = font
                bestScore = score
            }
        }
        return best
    }

    /**
     * a and b go straight to findNext and findPrevious, while c and d step twice and keep the
     * first step only when a second one exists.
     */
    override fun a(offset: Int): Int {
        return findNext(offset)
    }

    override fun b(offset: Int): Int {
        return findPrevious(offset)
    }

    /**
     * Example: if findPrevious(10) is 6 and findPrevious(6) is -1, then c(10) is -1; if
     * findPrevious(6) is 2, then c(10) is 6.
     */
    override fun c(offset: Int): Int {
        val previous = findPrevious(offset)
        if (previous == -1) {
            return -1
        }
        return if (findPrevious(previous) == -1) -1 else previous
    }

    /**
     * Mirror of c using findNext: the next position is returned only when another position follows
     * it.
     */
    override fun d(offset: Int): Int {
        val next = findNext(offset)
        if (next == -1) {
            return -1
        }
        return if (findNext(next) == -1) -1 else next
    }

    /**
     * Three abstract boolean hooks on T0.h_2, each taking an expected and an update value of its
     * own type; subclasses define the comparison and the write.
     */
    abstract fun swapListener(future: T0.h_2, expected: T0.d_2?, update: T0.d_2?): Boolean

    abstract fun swapValue(future: T0.h_2, expected: Any?, update: Any?): Boolean

    abstract fun swapWaiter(future: T0.h_2, expected: T0.g_2?, update: T0.g_2?): Boolean

    /**
     * Abstract font sources every subclass must provide, next to the shared temporary-file loaders
     * above.
     */
    abstract fun createFromFamilyEntry(context: Context, entry: X0.b_2, resources: Resources): Typeface?

    abstract fun createFromFonts(context: Context, fonts: Array<b1.j_2>): Typeface?

    abstract fun findPrevious(offset: Int): Int

    /**
     * findNext and findPrevious drive a, b, c and d. Both must return -1 when no position exists,
     * since c and d test for exactly that value.
     */
    abstract fun findNext(offset: Int): Int

    /**
     * Subclass-defined setters that link a T0.g_2 to the next waiter and to a thread; null clears
     * either link.
     */
    abstract fun setNextWaiter(waiter: T0.g_2, next: T0.g_2?)

    abstract fun setWaiterThread(waiter: T0.g_2, thread: Thread?)
}
