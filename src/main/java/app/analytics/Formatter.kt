// The app's Formatter under the name app.analytics.Formatter; the behaviour is in app.format.Formatter.
package app.analytics

import app.format.Formatter as Main

object Formatter {
    @JvmStatic
    fun today(): String = Main.today()
}
