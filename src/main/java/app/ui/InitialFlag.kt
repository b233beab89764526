// The app's missing app.ui.InitialFlag: the initial values of the price-list card's saved fields
// (CommonUtils.kt), chosen by kind.
package app.ui

class InitialFlag(private val kind: Int) : () -> Any {
    override fun invoke(): Any = when (kind) {
        3 -> "dollar"
        4, 5 -> ""
        else -> false
    }
}
