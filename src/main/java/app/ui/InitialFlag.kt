// The app's missing app.ui.InitialFlag: the initial values of the price-list card's saved text fields
// (CommonUtils.kt), chosen by kind; its flags start from FlagSupplierLambda.
package app.ui

class InitialFlag(private val kind: Int) : () -> Any {
    // Each is the state the card keeps (the caller reads it as a MutableState), as InitialValue's.
    override fun invoke(): Any = J.d_2.K(if (kind == 3) "dollar" else "", J.a0_2.i)
}
