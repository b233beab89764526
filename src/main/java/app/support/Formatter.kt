// The app's Formatter under the name app.support.Formatter; the behaviour is in app.format.Formatter.
package app.support

import app.format.Formatter as Main

object Formatter {
    @JvmStatic
    fun toPersian(text: String): String = Main.toPersianDigits(text)

    @JvmStatic
    fun formatDecimal(value: Double, maxDecimals: Int): String = Main.formatDecimal(value, maxDecimals)

    @JvmStatic
    fun formatValue(value: Double): String = Main.formatPrice(value)
}
