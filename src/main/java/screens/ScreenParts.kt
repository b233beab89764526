// The app's missing screens names that AppUtils.kt uses for the converter, gold and money-value cards:
// the initial-value suppliers of their saved fields (the first commit holds them as RateTextSupplier,
// UnitLabelSupplier and SettingsLookup), the card bodies (PriceSectionRenderer 3 and PriceCardSection),
// the markdown number colour and each card's restart.
package screens

import app.ui.AppUtils
import app.onboarding.AppColors as Palette
import runtime.ComposerImpl
import runtime.MutableState

typealias DoubleValueSupplier = app.onboarding.RateTextSupplier

typealias PairValueSupplier = app.onboarding.UnitLabelSupplier

typealias TextValueSupplier = app.onboarding.SettingsLookup

/** The karat field's initial text: the given karat when it is 18, 21, 22 or 24, else "18" (as ActionLambda 4). */
class IntValueSupplier(private val kind: Int, private val karat: Int?) : () -> Any? {
    override fun invoke(): Any? {
        val text = if (karat != null && karat in listOf(18, 21, 22, 24)) karat.toString() else "18"
        return J.d_2.K(text, J.a0_2.i)
    }
}

/** The converter card's body: amount, from and to (PriceSectionRenderer kind 3 takes them as to, from, amount). */
class ConverterSection(amount: MutableState<*>, from: MutableState<*>, to: MutableState<*>) : (Any?, Any?, Any?) -> Any? {
    private val body = app.onboarding.PriceSectionRenderer(to, from, amount, 3)

    override fun invoke(scope: Any?, composer: Any?, changed: Any?): Any? = body.invoke(scope, composer, changed)
}

/** The money-value card's body: the amount and date fields and the value now (PriceCardSection). */
class MoneyValueSection(amount: MutableState<*>, date: MutableState<*>, maxYear: Int) : (Any?, Any?, Any?) -> Any? {
    private val body = app.onboarding.PriceCardSection(amount as J.g0_2<*>, date as J.g0_2<*>, maxYear)

    override fun invoke(scope: Any?, composer: Any?, changed: Any?): Any? = body.invoke(scope, composer, changed)
}

object MarkdownColors {
    /** The colour of a numbered line's number. */
    @JvmField
    val numberColor: Long = Palette.accent
}

private fun flags(changed: Int): Int = J.d_2.W(changed or 1)

class ConverterRestart(
    private val amount: Double?, private val from: String?, private val to: String?, private val changed: Int
) : (Any?, Any?) -> Unit {
    override fun invoke(composer: Any?, ignored: Any?) =
        AppUtils.GoldPriceRow(amount, from, to, composer as ComposerImpl, flags(changed))
}

class JewelryRestart(
    private val weight: Double?, private val karat: Int?, private val wage: Double?, private val profit: Double?,
    private val tax: Double?, private val changed: Int
) : (Any?, Any?) -> Unit {
    override fun invoke(composer: Any?, ignored: Any?) =
        AppUtils.CoinPriceList(weight, karat, wage, profit, tax, composer as ComposerImpl, flags(changed))
}

/** Restart of MarkdownText (changed, kind, text, modifier) or of TimestampRow (amount, date, changed). */
class SectionRestart private constructor(
    private val changed: Int, private val text: String?, private val modifier: modifiers.Modifier?,
    private val amount: Double?, private val date: String?, private val markdown: Boolean
) : (Any?, Any?) -> Unit {
    constructor(changed: Int, kind: Int, text: String, modifier: modifiers.Modifier?) :
        this(changed, text, modifier, null, null, true)

    constructor(amount: Double?, date: String?, changed: Int) : this(changed, null, null, amount, date, false)

    override fun invoke(composer: Any?, ignored: Any?) {
        if (markdown) {
            AppUtils.MarkdownText(text!!, modifier, composer as ComposerImpl, flags(changed))
        } else {
            AppUtils.TimestampRow(amount, date, composer as ComposerImpl, flags(changed))
        }
    }
}

class TableRestart(private val changed: Int, private val kind: Int, private val rows: ArrayList<*>) : (Any?, Any?) -> Unit {
    override fun invoke(composer: Any?, ignored: Any?) = AppUtils.TableRows(rows, composer as ComposerImpl, flags(changed))
}
