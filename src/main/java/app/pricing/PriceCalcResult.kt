// App-own: the "price_calc" tool card: the first commit's form PriceSettingsSection, started with the
// tool's arguments; the purchase price is carried to today by the chosen rate's change since the
// purchase date (CurrencyRates.getRatio), with the market adjustment, and shown through the first
// commit's PriceDetailsSection.
package app.pricing

import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalContext
import app.assistant.CalcResult
import app.assistant.CurrencyRates
import app.common.CommonUtils
import app.format.Formatter as FaText
import app.onboarding.PriceDetailsSection
import app.onboarding.PriceSettingsSection
import app.settings.ComposableScreens
import app.ui.screens.Section

/** Java form: RenderPriceCalcResult(price, date, series, margin, adj, composer, changed). */
@Composable
fun RenderPriceCalcResult(price: Double?, date: String?, series: String?, margin: Double?, adj: Double?, composer: Any?, changed: Int) =
    RenderPriceCalcResult(price, date, series, margin, adj)

@Composable
fun RenderPriceCalcResult(price: Double?, date: String?, series: String?, margin: Double?, adj: Double?) {
    val context = LocalContext.current
    val purchase = remember { mutableStateOf(price?.let { Math.round(it).toString() } ?: "") }
    val rate = remember { mutableStateOf(series ?: "dollar") }
    val day = remember { mutableStateOf(date ?: FaText.today()) }
    val profit = remember { mutableStateOf(margin?.toBigDecimal()?.stripTrailingZeros()?.toPlainString() ?: "") }
    val market = remember { mutableStateOf(adj?.toBigDecimal()?.stripTrailingZeros()?.toPlainString() ?: "") }
    val year = FaText.parseDate(FaText.today())?.first ?: 1405
    Section("قیمت روز کالا", PriceSettingsSection(purchase as J.g0_2<String>, day as J.g0_2<String>, 1390, year, rate as J.g0_2<String>, profit as J.g0_2<String>, market as J.g0_2<String>))
    val amount = FaText.toLatinDigits(purchase.value).toDoubleOrNull() ?: return
    val ratio = CurrencyRates.INSTANCE.getRatio(rate.value, day.value)
    if (ratio == null) {
        Section(null, ComposableScreens(1, rate as J.g0_2<String>))
        return
    }
    val adjust = FaText.toLatinDigits(market.value).toDoubleOrNull() ?: 0.0
    val cost = Math.round(amount * ratio.now / ratio.then * (1 + adjust / 100))
    val sells = ArrayList<Any>()
    val percent = FaText.toLatinDigits(profit.value).toDoubleOrNull()
    if (percent != null) sells.add(V1.i_2(percent, CommonUtils.markedUpPrice(percent, 1.0, 1.0, cost.toDouble())))
    Section(null, PriceDetailsSection(CalcResult(ratio, amount, adjust, cost, sells), amount, adjust, rate as J.g0_2<String>, day as J.g0_2<String>, context))
}
