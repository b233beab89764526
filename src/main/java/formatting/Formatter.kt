// The app's Formatter under the name formatting.Formatter; the behaviour is in app.format.Formatter.
package formatting

import app.format.Formatter as Main

object Formatter {
    @JvmField
    val instance: Formatter = this

    @JvmStatic
    fun formatAmount(value: Double, maxDecimals: Int): String = Main.formatNumber(value, maxDecimals)

    @JvmStatic
    fun localizeDigits(text: String): String = Main.localizeDigits(text)

    @JvmStatic
    fun formatCharge(amount: Int): String = Main.amount(amount.toLong())
}
