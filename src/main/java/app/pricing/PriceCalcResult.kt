// App-own: the "price_calc" tool card. The purchase price is carried to today by the chosen rate's
// change since the purchase date (CurrencyRates.getRatio), with the market adjustment, and shown
// through the first commit's PriceDetailsSection.
package app.pricing

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalContext
import app.assistant.CalcResult
import app.assistant.CurrencyRates
import app.common.CommonUtils
import app.format.Formatter as FaText
import app.onboarding.PriceDetailsSection
import app.ui.screens.Section

@Composable
fun RenderPriceCalcResult(price: Double?, date: String?, series: String?, margin: Double?, adj: Double?) {
    val context = LocalContext.current
    val rate = remember { mutableStateOf(series ?: "dollar") }
    val day = remember { mutableStateOf(date ?: FaText.today()) }
    val ratio = if (price == null) null else CurrencyRates.INSTANCE.getRatio(rate.value, day.value)
    if (price == null || ratio == null) {
        Text("برای این تاریخ نرخ نداریم.")
        return
    }
    val adjust = adj ?: 0.0
    val cost = Math.round(price * ratio.now / ratio.then * (1 + adjust / 100))
    val sells = ArrayList<Any>()
    if (margin != null) sells.add(V1.i_2(margin, CommonUtils.markedUpPrice(margin, 1.0, 1.0, cost.toDouble())))
    Section("قیمت روز کالا", PriceDetailsSection(CalcResult(ratio, price, adjust, cost, sells), price, adjust, rate as J.g0_2<String>, day as J.g0_2<String>, context))
}
