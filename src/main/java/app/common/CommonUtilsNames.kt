// Names CommonUtils.kt reads that its classes carry under other names: the rate comparison of the price
// list (CurrencyRates.getRatio and its PriceRatio: listRate = then, todayRate = now, rateDate = the date
// of the list rate) and the restart scope's setter f (its field d).
package app.common

import app.assistant.CurrencyRates
import app.assistant.PriceRatio

internal fun CurrencyRates.compare(key: String, date: String): PriceRatio? = getRatio(key, date)

internal val PriceRatio.listRate: Double get() = then

internal val PriceRatio.todayRate: Double get() = now

internal val PriceRatio.rateDate: String get() = thenDate

internal fun PriceRatio.listAmount(): Long = Math.round(then)

internal fun PriceRatio.todayAmount(): Long = Math.round(now)

internal fun J.v0.f(block: Any?) {
    d = block
}
