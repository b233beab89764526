// The app's own Formatter (digits, numbers, amounts, Jalali dates), under every name its callers use
// (Kotlin files reach it as FaText too).
package app.format

import basics.ValueTriple
import java.math.BigDecimal
import java.math.RoundingMode
import java.util.Calendar

object Formatter {
    @JvmField
    val instance: Formatter = this

    /** Jalali month names, Farvardin first. */
    @JvmField
    val monthNames: List<String> = listOf(
        "فروردین", "اردیبهشت", "خرداد", "تیر", "مرداد", "شهریور",
        "مهر", "آبان", "آذر", "دی", "بهمن", "اسفند"
    )

    private const val TOMAN = " تومان"
    private const val GROUP_SEPARATOR = '\u066c'
    private const val DECIMAL_SEPARATOR = '\u066b'
    private const val DASH = "—"

    // ---- digits ----

    /** Latin (and Arabic-Indic) digits to Persian digits. */
    @JvmStatic
    fun toPersianDigits(text: String): String {
        val sb = StringBuilder(text.length)
        for (c in text) {
            sb.append(
                when (c) {
                    in '0'..'9' -> '\u06f0' + (c - '0')
                    in '\u0660'..'\u0669' -> '\u06f0' + (c - '\u0660')
                    else -> c
                }
            )
        }
        return sb.toString()
    }

    /** Persian and Arabic-Indic digits to Latin digits. */
    @JvmStatic
    fun toLatinDigits(text: String): String {
        val sb = StringBuilder(text.length)
        for (c in text) {
            sb.append(
                when (c) {
                    in '\u06f0'..'\u06f9' -> '0' + (c - '\u06f0')
                    in '\u0660'..'\u0669' -> '0' + (c - '\u0660')
                    else -> c
                }
            )
        }
        return sb.toString()
    }

    @JvmStatic
    fun localizeDigits(text: String): String = toPersianDigits(text)

    @JvmStatic
    fun toLocalDigits(text: String): String = toPersianDigits(text)

    @JvmStatic
    fun digits(text: String): String = toPersianDigits(text)

    /** Text shown to the user: digits in Persian. */
    @JvmStatic
    fun format(text: String): String = toPersianDigits(text)

    @JvmStatic
    fun normalize(text: String): String = toPersianDigits(text)

    @JvmStatic
    fun toPersian(text: String): String = toPersianDigits(text)

    @JvmStatic
    fun localize(text: String): String = toPersianDigits(text)

    @JvmStatic
    fun persianToEnglish(text: String): String = toLatinDigits(text)

    @JvmStatic
    fun normalizeDigits(text: String): String = toLatinDigits(text)

    /** Arabic letter forms to Persian ones, runs of white space to one space, digits in Persian. */
    @JvmStatic
    fun normalizeName(name: String): String {
        val letters = name.replace('\u064a', '\u06cc').replace('\u0649', '\u06cc').replace('\u0643', '\u06a9')
        return toPersianDigits(letters.trim().replace(Regex("\\s+"), " "))
    }

    /** Keeps the digits only (Persian digits become Latin), at most maxLength of them. */
    @JvmStatic
    fun keepDigits(maxLength: Int, text: String): String {
        val digitsOnly = toLatinDigits(text).filter { it in '0'..'9' }
        return if (digitsOnly.length > maxLength) digitsOnly.substring(0, maxLength) else digitsOnly
    }

    @JvmStatic
    fun cleanNumberInput(maxLength: Int, text: String): String = keepDigits(maxLength, text)

    /** Left-to-right isolate, so numbers and Latin text keep their order inside Persian text. */
    @JvmStatic
    fun wrapLtr(text: String): String = "\u2066" + text + "\u2069"

    @JvmStatic
    fun formatId(id: String): String = wrapLtr(id)

    @JvmStatic
    fun formatVersion(version: String): String = wrapLtr(toPersianDigits(version))

    // ---- numbers ----

    /**
     * Persian digits, "٬" between thousands and "٫" before the decimals; at most maxDecimals
     * decimals, trailing zeros dropped. NaN and infinities show as a dash.
     */
    @JvmStatic
    fun formatNumber(value: Double, maxDecimals: Int): String {
        if (value.isNaN() || value.isInfinite()) return DASH
        var number = BigDecimal.valueOf(value).setScale(maxOf(maxDecimals, 0), RoundingMode.HALF_UP)
        number = if (number.signum() == 0) BigDecimal.ZERO else number.stripTrailingZeros()
        if (number.scale() < 0) number = number.setScale(0)
        val plain = number.abs().toPlainString()
        val dot = plain.indexOf('.')
        val whole = if (dot < 0) plain else plain.substring(0, dot)
        val sb = StringBuilder()
        if (number.signum() < 0) sb.append('-')
        for (i in whole.indices) {
            if (i > 0 && (whole.length - i) % 3 == 0) sb.append(GROUP_SEPARATOR)
            sb.append(whole[i])
        }
        if (dot >= 0) sb.append(DECIMAL_SEPARATOR).append(plain, dot + 1, plain.length)
        return toPersianDigits(sb.toString())
    }

    @JvmStatic
    fun formatNumber(value: Long, maxDecimals: Int): String = formatNumber(value.toDouble(), maxDecimals)

    @JvmStatic
    fun formatCount(value: Long, maxDecimals: Int): String = formatNumber(value, maxDecimals)

    @JvmStatic
    fun formatDecimal(value: Double, maxDecimals: Int): String = formatNumber(value, maxDecimals)

    @JvmStatic
    fun formatDecimal(value: Long, maxDecimals: Int): String = formatNumber(value, maxDecimals)

    @JvmStatic
    fun decimal(value: Double, maxDecimals: Int): String = formatNumber(value, maxDecimals)

    @JvmStatic
    fun formatAmount(value: Double, maxDecimals: Int): String = formatNumber(value, maxDecimals)

    /** A rate or price: no decimals from 1000 up, two below that, four below 1. */
    @JvmStatic
    fun formatPrice(value: Double): String {
        val size = Math.abs(value)
        return formatNumber(value, if (size >= 1000) 0 else if (size >= 1) 2 else 4)
    }

    @JvmStatic
    fun formatDecimal(value: Double): String = formatPrice(value)

    @JvmStatic
    fun formatRate(value: Double): String = formatPrice(value)

    @JvmStatic
    fun count(value: Int): String = formatNumber(value.toLong(), 0)

    /** An amount in toman: whole number and the currency word. */
    @JvmStatic
    fun formatMoney(value: Double): String = formatNumber(value, 0) + TOMAN

    @JvmStatic
    fun formatAmount(value: Double): String = formatMoney(value)

    @JvmStatic
    fun format(value: Double): String = formatMoney(value)

    @JvmStatic
    fun format(value: Long): String = formatMoney(value.toDouble())

    @JvmStatic
    fun amount(value: Long): String = formatMoney(value.toDouble())

    @JvmStatic
    fun formatCharge(value: Int): String = formatMoney(value.toDouble())

    /** A table cell amount: whole number, no currency word. */
    @JvmStatic
    fun roundedAmount(formatter: Formatter, value: Long): String = formatter.formatNumber(value, 0)

    /** A change in percent with its sign, e.g. +1.25 -> "+۱٫۲۵٪". */
    @JvmStatic
    fun formatPercent(value: Double): String {
        if (value.isNaN() || value.isInfinite()) return DASH
        return (if (value > 0) "+" else "") + formatNumber(value, 2) + "\u066a"
    }

    @JvmStatic
    fun percent(value: Double): String = formatPercent(value)

    @JvmStatic
    fun formatChange(value: Double): String = formatPercent(value)

    /** Number text for an editable field: Latin digits, no grouping, no ".0" on whole numbers. */
    @JvmStatic
    fun plainNumber(value: Double): String {
        if (value.isNaN() || value.isInfinite()) return ""
        if (value == Math.rint(value) && Math.abs(value) < 1e15) return value.toLong().toString()
        return BigDecimal.valueOf(value).stripTrailingZeros().toPlainString()
    }

    @JvmStatic
    fun formatNumber(value: Double): String = plainNumber(value)

    @JvmStatic
    fun formatValue(value: Double): String = plainNumber(value)

    // ---- Jalali dates ("yyyy/mm/dd", Latin digits) ----

    /** Today's Jalali date on the device clock, e.g. "1403/05/12". */
    @JvmStatic
    fun today(): String = toDateTime(System.currentTimeMillis()).substring(0, 10)

    /** Jalali "yyyy/mm/dd HH:mm" of a moment in epoch milliseconds, on the device time zone. */
    @JvmStatic
    fun toDateTime(millis: Long): String {
        val calendar = Calendar.getInstance()
        calendar.timeInMillis = millis
        val jalali = Jalali.fromGregorian(
            calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH) + 1, calendar.get(Calendar.DAY_OF_MONTH)
        )
        return buildDate(jalali[0], jalali[1], jalali[2]) + " " +
            pad2(calendar.get(Calendar.HOUR_OF_DAY)) + ":" + pad2(calendar.get(Calendar.MINUTE))
    }

    @JvmStatic
    fun buildDate(year: Int, month: Int, day: Int): String = year.toString().padStart(4, '0') + "/" + pad2(month) + "/" + pad2(day)

    @JvmStatic
    fun formatComponents(year: Int, month: Int, day: Int): String = buildDate(year, month, day)

    /** (year, month, day) of "yyyy/mm/dd" (Persian digits and "-" allowed), or null. */
    @JvmStatic
    fun parseDate(text: String): Triple<Int, Int, Int>? {
        val match = Regex("^\\s*(\\d{4})[/-](\\d{1,2})[/-](\\d{1,2})").find(toLatinDigits(text)) ?: return null
        val year = match.groupValues[1].toInt()
        val month = match.groupValues[2].toInt()
        val day = match.groupValues[3].toInt()
        if (month !in 1..12 || day !in 1..Jalali.monthLength(year, month)) return null
        return Triple(year, month, day)
    }

    @JvmStatic
    fun parseComponents(text: String): ValueTriple? = parseDate(text)?.let { ValueTriple(it.first, it.second, it.third) }

    /** The date the given number of months before date (day clamped to the month), same format. */
    @JvmStatic
    fun monthsBefore(months: Int, date: String): String {
        val parts = parseDate(date) ?: parseDate(today())!!
        val index = parts.first * 12 + (parts.second - 1) - months
        val year = Math.floorDiv(index, 12)
        val month = Math.floorMod(index, 12) + 1
        return buildDate(year, month, minOf(parts.third, Jalali.monthLength(year, month)))
    }

    @JvmStatic
    fun fallbackLabel(months: Int, date: String): String = monthsBefore(months, date)

    @JvmStatic
    fun formatValue(months: Int, date: String): String = monthsBefore(months, date)

    /** "12 Mordad 1403" with Persian digits; text that is not a date only gets Persian digits. */
    @JvmStatic
    fun formatDate(date: String): String {
        val parts = parseDate(date) ?: return toPersianDigits(date)
        return toPersianDigits(parts.third.toString()) + " " + monthNames[parts.second - 1] + " " +
            toPersianDigits(parts.first.toString())
    }

    @JvmStatic
    fun displayDate(date: String): String = formatDate(date)

    /** "yyyy/mm/dd HH:mm" as "12 Mordad 1403، ساعت 14:30". */
    @JvmStatic
    fun formatDateTime(dateTime: String): String {
        val text = dateTime.trim()
        val space = text.indexOf(' ')
        if (space < 0) return formatDate(text)
        return formatDate(text.substring(0, space)) + "، ساعت " + toPersianDigits(text.substring(space + 1).trim())
    }

    /** An hour of the day ("8") as "۰۸:۰۰". */
    @JvmStatic
    fun formatHour(hour: String): String {
        val value = toLatinDigits(hour).trim().toIntOrNull() ?: return toPersianDigits(hour)
        return toPersianDigits(pad2(value) + ":00")
    }

    private fun pad2(value: Int): String = value.toString().padStart(2, '0')
}

/** Jalali (Solar Hijri) calendar arithmetic on the 33-year cycle. */
internal object Jalali {
    private val gregorianDaysBeforeMonth = intArrayOf(0, 31, 59, 90, 120, 151, 181, 212, 243, 273, 304, 334)

    /** [year, month, day] in the Jalali calendar of a Gregorian date. */
    fun fromGregorian(gy: Int, gm: Int, gd: Int): IntArray {
        val gy2 = if (gm > 2) gy + 1 else gy
        var days = 355666 + 365 * gy + (gy2 + 3) / 4 - (gy2 + 99) / 100 + (gy2 + 399) / 400 + gd +
            gregorianDaysBeforeMonth[gm - 1]
        var jy = -1595 + 33 * (days / 12053)
        days %= 12053
        jy += 4 * (days / 1461)
        days %= 1461
        if (days > 365) {
            jy += (days - 1) / 365
            days = (days - 1) % 365
        }
        val jm: Int
        val jd: Int
        if (days < 186) {
            jm = 1 + days / 31
            jd = 1 + days % 31
        } else {
            jm = 7 + (days - 186) / 30
            jd = 1 + (days - 186) % 30
        }
        return intArrayOf(jy, jm, jd)
    }

    /** Day count of a Jalali date (same origin as fromGregorian). */
    private fun dayNumber(year: Int, month: Int, day: Int): Int {
        val jy = year + 1595
        return -355668 + 365 * jy + (jy / 33) * 8 + ((jy % 33) + 3) / 4 + day +
            if (month < 7) (month - 1) * 31 else (month - 7) * 30 + 186
    }

    fun isLeap(year: Int): Boolean = dayNumber(year + 1, 1, 1) - dayNumber(year, 1, 1) == 366

    fun monthLength(year: Int, month: Int): Int = when {
        month <= 6 -> 31
        month <= 11 -> 30
        isLeap(year) -> 30
        else -> 29
    }
}
