// The app's Persian text helper app.common.FaText; the behaviour is in app.format.Formatter.
package app.common

import app.format.Formatter

object FaText {
    fun localize(text: String): String = Formatter.toPersianDigits(text)

    fun toLatinDigits(text: String): String = Formatter.toLatinDigits(text)

    fun today(): String = Formatter.today()

    fun parseDate(text: String): Triple<Int, Int, Int>? = Formatter.parseDate(text)

    fun formatNumber(value: Double, maxDecimals: Int): String = Formatter.formatNumber(value, maxDecimals)

    fun formatNumber(value: Long, maxDecimals: Int): String = Formatter.formatNumber(value, maxDecimals)
}
