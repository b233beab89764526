/*
 * Deletes one product on the server from inside a coroutine. ProductDeleter holds the product
 * JSON, context, completion callback and message holder, and its invoke passes them to the private
 * function.
 */
package app.alerts

import J.g0_2
import android.content.Context
import app.assistant.ApiClient
import app.logic.RateHelpers
import org.json.JSONObject

private suspend fun productDeleter(
    productJson: JSONObject,
    context: Context,
    onDone: (JSONObject?, Boolean) -> Unit,
    messageState: g0_2<String?>
) {
    val id = productJson.optLong("id")
    // A missing "id" gives optLong's 0, so the path becomes panel/products/0/delete.
    val response = ApiClient.requestSuspend("POST", "panel/products/$id/delete")
    if (response.success) {
        val message = response.body.optString("message")
        RateHelpers.showToast(context, message)
        // Success hands onDone a null item and true; on failure onDone is not called and only the
        // error text is stored.
        onDone(null, true)
    } else {
        messageState.value = response.error
    }
}

/** The coroutine form Java builds with `new ProductDeleter(..., null)` and launches: runs [productDeleter]. */
class ProductDeleter(private val productJson: JSONObject, private val context: Context, private val onDone: (JSONObject?, Boolean) -> Unit, private val messageState: g0_2<String?>, completion: kotlin.coroutines.Continuation<*>?) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    override suspend fun invoke(launchScope: kotlinx.coroutines.CoroutineScope) {
        productDeleter(productJson, context, onDone, messageState)
    }
}
