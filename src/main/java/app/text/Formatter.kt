// The app's Formatter under the name app.text.Formatter; the behaviour is in app.format.Formatter.
package app.text

import app.format.Formatter as Main

object Formatter {
    @JvmStatic
    fun normalizeDigits(text: String): String = Main.normalizeDigits(text)
}
