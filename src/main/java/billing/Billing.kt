// The app's payment requests under the names billing.requestCheckout / billing.requestTopUp (missing from
// the first commit); they hand on to ComposeHelpers, where the settings screen's payments are made.
package billing

import android.content.Context
import app.ui.screens.ComposeHelpers

/** Buys plan [planKey]. Null when a payment page was opened, otherwise the text to show or speak. */
suspend fun requestCheckout(context: Context, planKey: String): String? = ComposeHelpers.requestCheckout(context, planKey)

/** Tops the wallet up by [amount] toman. Null when a payment page was opened, otherwise the text to show or speak. */
suspend fun requestTopUp(context: Context, amount: Long): String? = ComposeHelpers.requestTopUp(context, amount)
