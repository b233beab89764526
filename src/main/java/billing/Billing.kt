// The app's payment requests billing.requestCheckout / billing.requestTopUp (missing from the first
// commit): the backend decides; a payment page it returns is opened, any other answer is a message.
package billing

import android.content.Context
import android.content.Intent
import android.net.Uri
import app.assistant.ApiClient
import app.assistant.ApiResponse
import org.json.JSONObject

/** Buys plan [planKey]. Null when a payment page was opened, otherwise the text to show or speak. */
suspend fun requestCheckout(context: Context, planKey: String): String? =
    openPayment(context, ApiClient.request("POST", "checkout", JSONObject().put("plan", planKey)))

/** Tops the wallet up by [amount] toman. Null when a payment page was opened, otherwise the text to show or speak. */
suspend fun requestTopUp(context: Context, amount: Long): String? =
    openPayment(context, ApiClient.request("POST", "topup", JSONObject().put("amount", amount)))

private fun openPayment(context: Context, r: ApiResponse): String? {
    val url = r.body.optString("url")
    if (r.ok && url.startsWith("https://")) {
        val opened = runCatching {
            context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
        }.isSuccess
        if (opened) return null
    }
    return r.body.optString("message").ifBlank { null } ?: r.errorText
        ?: "\u067e\u0631\u062f\u0627\u062e\u062a \u0627\u0646\u062c\u0627\u0645 \u0646\u0634\u062f."
}
