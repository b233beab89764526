// The app's Formatter under the name format.Formatter; the behaviour is in app.format.Formatter.
package format

import app.format.Formatter as Main
import basics.ValueTriple

object Formatter {
    @JvmField
    val instance: Formatter = this

    @JvmStatic
    fun localizeDigits(text: String): String = Main.localizeDigits(text)

    @JvmStatic
    fun toPersianDigits(text: String): String = Main.toPersianDigits(text)

    @JvmStatic
    fun format(text: String): String = Main.format(text)

    /** Text shown on screen: digits in Persian. */
    @JvmStatic
    fun normalize(text: String): String = Main.toPersianDigits(text)

    @JvmStatic
    fun keepDigits(maxLength: Int, text: String): String = Main.keepDigits(maxLength, text)

    @JvmStatic
    fun formatNumber(value: Double, maxDecimals: Int): String = Main.formatNumber(value, maxDecimals)

    @JvmStatic
    fun formatNumber(value: Long, maxDecimals: Int): String = Main.formatNumber(value, maxDecimals)

    /** Number text for an editable field (Latin digits, no grouping). */
    @JvmStatic
    fun formatNumber(value: Double): String = Main.plainNumber(value)

    @JvmStatic
    fun formatValue(value: Double): String = Main.plainNumber(value)

    @JvmStatic
    fun formatAmount(value: Double, maxDecimals: Int): String = Main.formatNumber(value, maxDecimals)

    @JvmStatic
    fun formatPrice(value: Double): String = Main.formatPrice(value)

    @JvmStatic
    fun formatRate(value: Double): String = Main.formatPrice(value)

    @JvmStatic
    fun formatChange(percent: Double): String = Main.formatPercent(percent)

    @JvmStatic
    fun today(): String = Main.today()

    @JvmStatic
    fun parseDate(text: String): Triple<Int, Int, Int>? = Main.parseDate(text)

    @JvmStatic
    fun buildDate(year: Int, month: Int, day: Int): String = Main.buildDate(year, month, day)

    @JvmStatic
    fun formatComponents(year: Int, month: Int, day: Int): String = Main.buildDate(year, month, day)

    /** (year, month, day) of a Jalali date, or null. */
    @JvmStatic
    fun parseComponents(text: String): ValueTriple? =
        Main.parseDate(text)?.let { ValueTriple(it.first, it.second, it.third) }

    /** The date the given number of months before date (today when date is not a date). */
    @JvmStatic
    fun fallbackLabel(months: Int, date: String): String = Main.monthsBefore(months, date)

    @JvmStatic
    fun formatValue(months: Int, date: String): String = Main.monthsBefore(months, date)

    @JvmStatic
    fun formatDate(date: String): String = Main.formatDate(date)

    @JvmStatic
    fun toDateTime(millis: Long): String = Main.toDateTime(millis)

    @JvmStatic
    fun formatDateTime(dateTime: String): String = Main.formatDateTime(dateTime)

    @JvmStatic
    fun formatHour(hour: String): String = Main.formatHour(hour)
}
