// App-own: the read-aloud text of a price calculation (the "calc" button of PriceDetailsSection).
package app.calc

import app.assistant.CalcResult
import app.assistant.CurrencyRates
import app.format.Formatter

class CalculateAction(val purchase: Double?, val data: CalcResult, val dateState: J.g0_2<String>, val rateState: J.g0_2<String>, val kind: Int) : () -> String? {
    override fun invoke(): String? =
        "قیمت امروز " + Formatter.formatPrice(data.cost.toDouble()) + "، بر پایهٔ نرخ " + CurrencyRates.getLabel(rateState.value) +
            " از " + Formatter.formatDate(dateState.value)
}
