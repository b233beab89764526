/*
 * Requests a code by POST and writes it into rubikaCode on success, or writes the error text into
 * rubikaError otherwise. RubikaCodeRequest keeps the two holders so the request can be launched as
 * a coroutine lambda.
 */
package app.alerts

import app.assistant.ApiClient
import androidx.compose.runtime.MutableState

private suspend fun rubikaCodeRequest(
    rubikaCode: MutableState<String?>,
    rubikaError: MutableState<String?>
) {
    val response = ApiClient.instance.requestSuspend("POST", "panel/rubika/code")
    // Neither holder is cleared first, so an earlier code or error stays until it is overwritten.
    if (response.success) rubikaCode.value = response.json.optString("code")
    else rubikaError.value = response.error
}

/** The coroutine form Java builds with `new RubikaCodeRequest(..., null)` and launches: runs [rubikaCodeRequest]. */
class RubikaCodeRequest(private val rubikaCode: MutableState<String?>, private val rubikaError: MutableState<String?>, completion: kotlin.coroutines.Continuation<*>?) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    override suspend fun invoke(launchScope: kotlinx.coroutines.CoroutineScope) {
        rubikaCodeRequest(rubikaCode, rubikaError)
    }
}
