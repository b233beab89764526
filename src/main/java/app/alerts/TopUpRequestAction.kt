/*
 * Requests a wallet top-up for the entered amount and handles three outcomes. A granted top-up
 * closes the dialog and reloads the wallet panel. A successful but ungranted reply with an https
 * link opens that link through OnboardingUi.openWebPage. Anything else shows a toast. The creating
 * flag is raised only around the request. TopUpRequestAction stores the holders so the flow can be
 * launched as a coroutine lambda.
 */
package app.alerts

import android.content.Context
import app.assistant.ApiClient
import app.common.AlertHandler
import app.common.CommonUtils
import androidx.compose.runtime.MutableState
import app.logic.RateHelpers
import org.json.JSONObject
import app.panel.OnboardingUi

private suspend fun topUpRequestAction(
    context: Context,
    creating: MutableState<Boolean>,
    topUpAmount: MutableState<String>,
    showTopUp: MutableState<Boolean>,
    repository: AlertHandler,
    walletLoading: MutableState<Boolean>,
    walletPanel: MutableState<Any?>,
    walletError: MutableState<String?>
) {
    creating.value = true
    val response = ApiClient.instance.requestSuspend(
        "POST",
        "topup",
        JSONObject().put("amount", topUpAmount.value.toLong())
    )
    creating.value = false
    // Both success and a true "granted" flag are needed here; a success without granted falls
    // through to the else branch.
    if (response.success && response.json.optBoolean("granted")) {
        showTopUp.value = false
        CommonUtils.fetchWalletPanel(
            repository = repository,
            loading = walletLoading,
            panel = walletPanel,
            error = walletError
        )
    } else {
        val redirect=response.json.optString("url")
        // A payment page is opened only for secure links.
        if (response.success && redirect.startsWith("https://"))
            OnboardingUi.openWebPage(context = context,url= response.json.getString("url"), title = "افزایش اعتبار")
        else RateHelpers.showToast(context, response.error ?: "پرداخت آماده نشد.")
    }
}

/** The coroutine form Java builds with `new TopUpRequestAction(..., null)` and launches: runs [topUpRequestAction]. */
class TopUpRequestAction(private val context: Context, private val creating: MutableState<Boolean>, private val topUpAmount: MutableState<String>, private val showTopUp: MutableState<Boolean>, private val repository: AlertHandler, private val walletLoading: MutableState<Boolean>, private val walletPanel: MutableState<Any?>, private val walletError: MutableState<String?>, completion: kotlin.coroutines.Continuation<*>?) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    override suspend fun invoke(launchScope: kotlinx.coroutines.CoroutineScope) {
        topUpRequestAction(context, creating, topUpAmount, showTopUp, repository, walletLoading, walletPanel, walletError)
    }
}
