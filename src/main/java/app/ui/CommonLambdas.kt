// The app's missing app.ui lambdas that CommonUtils.kt builds for its composables: state setters,
// text slots, initial values, the dropdown menu content, the price-list effects and actions, and
// each composable's restart block (the composable called again with its arguments). Where the first
// commit holds the same lambda as a Java class, the name points at that class.
package app.ui

import android.content.Context
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.Text
import app.assistant.LocalItem
import app.common.CommonUtils
import app.onboarding.loadQuoteList
import kotlinx.coroutines.CoroutineScope

typealias PercentChangeRestart = app.onboarding.PriceRowContent

typealias InfoRowRestart = app.onboarding.TextRowContent

typealias SparklineDrawer = app.onboarding.ChartOrToggleAction

typealias ContextAction = app.onboarding.ContextAction

/** Writes the picked or typed value into its state (kind 6 the dropdown's expanded flag, 22-25 the price-list fields). */
class StateSetter(private val kind: Int, private val state: J.g0_2<Any?>) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        state.value = value
    }
}

/** A text field slot showing one text (kinds 3 and 6 the label, 4 and 5 the suffix). */
class TextSlot(private val text: String?, private val kind: Int) : (Any?, Any?) -> Unit {
    override fun invoke(composer: Any?, changed: Any?) {
        Text(text ?: "")
    }
}

/** The amount field's display: the digits grouped by thousands (the typed text keeps digits only). */
object AmountTransformation {
    @JvmField
    val a: (String) -> String = { text -> grouped(text) }

    private fun grouped(digits: String): String {
        if (digits.length <= 3) return digits
        val out = StringBuilder()
        val head = digits.length % 3
        for ((i, c) in digits.withIndex()) {
            if (i > 0 && (i - head) % 3 == 0) out.append(',')
            out.append(c)
        }
        return out.toString()
    }
}

/** Initial state of a saved field: kind 4 the list date (today), kind 3 the price unit (true = the list is in rial). */
class InitialValue(private val value: Any?, private val kind: Int) : () -> Any? {
    override fun invoke(): Any? = J.d_2.K(if (kind == 3) value == "rial" else value, J.a0_2.i)
}

/** The price list's date pick: stores the date and marks it picked (as InputValueSetter mode 1). */
class DateChange(private val date: J.g0_2<Any?>, private val picked: J.g0_2<Any?>, private val kind: Int) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        date.value = value as String
        picked.value = true
    }
}

/** The dropdown box content: the read-only field showing the selection, then the menu of options. */
class DropdownContent(
    private val show: Function1<*, *>,
    private val selected: Any?,
    private val label: String,
    private val expanded: J.g0_2<Any?>,
    private val options: List<*>,
    private val onSelect: Function1<*, *>
) : (Any?, Any?, Any?) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: Any?, composer: Any?, changed: Any?) {
        val labelOf = show as Function1<Any?, Any?>
        G.o2_2.a(
            labelOf.invoke(selected).toString(), { _: String -> }, null, true, true, null,
            TextSlot(label, 3), null, null, null, null, null, null, false, null, null, null, true, 1, 1,
            null, null, null, composer, 0, 0, 0, 0
        )
        DropdownMenu(expanded.value == true, { expanded.value = false }) {
            for (option in options) {
                DropdownMenuItem(text = { Text(labelOf.invoke(option).toString()) }, onClick = {
                    (onSelect as Function1<Any?, Any?>).invoke(option)
                    expanded.value = false
                })
            }
        }
    }
}

/** The file card's quote load: while pages are unread, the price per page and the reserve (list-quote). */
class PagesEffect(
    private val hasUnread: Boolean,
    private val pageState: J.g0_2<Any?>,
    completion: kotlin.coroutines.Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(scope: CoroutineScope) {
        loadQuoteList(hasUnread, pageState as J.g0_2<Pair<Int, Int>?>)
    }
}

/**
 * The price list's CSV export (context, ...) and its registration in the assistant's memory (scope,
 * ...): the ShareCsvAction modes 1 and 0.
 */
class PriceListAction private constructor(private val action: app.onboarding.ShareCsvAction) : () -> Any? {
    constructor(
        context: Context, listTitle: String, rows: List<*>, divisor: Double, factor: Double, margin: Double?,
        date: J.g0_2<Any?>, currency: J.g0_2<Any?>
    ) : this(app.onboarding.ShareCsvAction(context, listTitle, rows, divisor, factor, margin, date, currency))

    constructor(
        scope: CoroutineScope, rows: List<*>, registering: J.g0_2<Any?>, registerMessage: J.g0_2<Any?>,
        listTitle: String, margin: Double?, divisor: Double, factor: Double
    ) : this(
        app.onboarding.ShareCsvAction(
            scope as? s2.A_2 ?: ScopeNames(scope), rows, registering, registerMessage, listTitle, margin, divisor, factor
        )
    )

    override fun invoke(): Any? = action.invoke()
}

/** The price list's "save in my products" (LaunchJobAction: SaveProducts on the screen's scope). */
class SaveListAction(
    scope: CoroutineScope, rows: List<*>, margin: Double?, saving: J.g0_2<Any?>, saveMessage: J.g0_2<Any?>,
    divisor: Double, adjustPercent: Double, listTitle: String, date: J.g0_2<Any?>, currency: J.g0_2<Any?>
) : () -> Any? {
    private val action = app.onboarding.LaunchJobAction(
        scope, rows, margin, saving as state.MutableState<*>, saveMessage as state.MutableState<*>, divisor,
        adjustPercent, listTitle, date as state.MutableState<*>, currency as state.MutableState<*>
    )

    override fun invoke(): Any? = action.invoke()
}

/** A coroutine scope under the app's scope names, for a scope that the composition made. */
internal class ScopeNames(scope: CoroutineScope) : s2.A_2, coroutines.CoroutineScopeType {
    override val coroutineContext = scope.coroutineContext
}

internal fun flags(changed: Int): Int = J.d_2.W(changed or 1)

class AmountFieldRestart(
    private val value: String, private val onValue: Function1<*, *>, private val label: String,
    private val modifier: V.q_2?, private val suffix: String?, private val changed: Int
) : (Any?, Any?) -> Unit {
    override fun invoke(composer: Any?, ignored: Any?) =
        CommonUtils.AmountField(value, onValue, label, modifier, suffix, composer as J.q_2, flags(changed))
}

class NumberFieldRestart(
    private val value: String, private val onValue: Function1<*, *>, private val label: String,
    private val modifier: V.q_2?, private val suffix: String?, private val changed: Int, private val defaults: Int
) : (Any?, Any?) -> Unit {
    override fun invoke(composer: Any?, ignored: Any?) =
        CommonUtils.NumberField(value, onValue, label, modifier, suffix, composer as J.q_2, flags(changed), defaults)
}

class SelectorRestart(
    private val label: String, private val options: List<*>, private val selected: Any?,
    private val show: Function1<*, *>, private val onSelect: Function1<*, *>, private val modifier: V.q_2?,
    private val changed: Int, private val defaults: Int
) : (Any?, Any?) -> Unit {
    override fun invoke(composer: Any?, ignored: Any?) =
        CommonUtils.LabeledSelector(label, options, selected, show, onSelect, modifier, composer as J.q_2, flags(changed), defaults)
}

class CurrencySelectorRestart(
    private val label: String, private val selected: String, private val onSelect: Function1<*, *>,
    private val includeToman: Boolean, private val modifier: V.q_2?, private val changed: Int, private val defaults: Int
) : (Any?, Any?) -> Unit {
    override fun invoke(composer: Any?, ignored: Any?) =
        CommonUtils.CurrencySelector(label, selected, onSelect, includeToman, modifier, composer as J.q_2, flags(changed), defaults)
}

class DateSelectorRestart(
    private val date: String, private val onDate: Function1<*, *>, private val minYear: Int,
    private val maxYear: Int, private val changed: Int
) : (Any?, Any?) -> Unit {
    override fun invoke(composer: Any?, ignored: Any?) =
        CommonUtils.DateSelector(date, onDate, minYear, maxYear, composer as J.q_2, flags(changed))
}

class SectionCardRestart(
    private val title: String?, private val modifier: V.q_2?, private val content: R.a_2,
    private val changed: Int, private val defaults: Int
) : (Any?, Any?) -> Unit {
    override fun invoke(composer: Any?, ignored: Any?) =
        CommonUtils.SectionCard(title, modifier, content, composer as J.q_2, flags(changed), defaults)
}

class SparklineRestart(
    private val points: DoubleArray, private val color: Long, private val modifier: V.q_2,
    private val changed: Int, private val variant: Int
) : (Any?, Any?) -> Unit {
    override fun invoke(composer: Any?, ignored: Any?) =
        CommonUtils.Sparkline(points, color, modifier, composer as J.q_2, flags(changed))
}

class FileCardRestart(private val item: LocalItem, private val changed: Int, private val variant: Int) : (Any?, Any?) -> Unit {
    override fun invoke(composer: Any?, ignored: Any?) = CommonUtils.FileCard(item, composer as J.q_2, flags(changed))
}

class PriceListRestart(
    private val rows: List<*>, private val listUnit: String, private val listTitle: String,
    private val readCost: Int, private val changed: Int, private val variant: Int
) : (Any?, Any?) -> Unit {
    override fun invoke(composer: Any?, ignored: Any?) =
        CommonUtils.PriceListScreen(rows, listUnit, listTitle, readCost, composer as J.q_2, flags(changed))
}

/** The file card's body (PageReadingSection: the page reading, its progress and errors, and the rows). */
class FileCardContent(
    isPaged: Boolean, pages: Int, meta: org.json.JSONObject, hasUnread: Boolean, scope: CoroutineScope,
    context: Context, item: LocalItem, rows: List<*>, expanded: J.g0_2<Any?>, progress: J.g0_2<Any?>,
    pageState: J.g0_2<Any?>, result: J.g0_2<Any?>
) : (Any?, Any?, Any?) -> Any? {
    private val body = app.onboarding.PageReadingSection(
        isPaged, pages, meta, hasUnread, scope as? coroutines.CoroutineScopeType ?: ScopeNames(scope), context, item,
        rows, expanded, progress, pageState, result
    )

    override fun invoke(scope: Any?, composer: Any?, changed: Any?): Any? = body.invoke(scope, composer, changed)
}
