// The app's missing app.wallet names that CommonUtils.WalletScreen builds: the header, entry and
// transaction sections (their bodies are the first commit's CreditSummaryContent, TransactionsSection
// and LedgerSectionContent), the wallet load effect, the retry after an error, and the screen's restart.
package app.wallet

import app.common.AlertHandler
import app.common.AppController
import app.common.CommonUtils
import android.content.Context
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import org.json.JSONObject

typealias WalletEntries = app.alerts.TransactionsSection

typealias WalletTransactions = app.alerts.LedgerSectionContent

/** The balance card with the top-up form (CreditSummaryContent, same ten arguments). */
class WalletHeader(
    wallet: JSONObject, scope: CoroutineScope, controller: AppController, context: Context,
    showTopup: J.g0_2<Any?>, amount: J.g0_2<Any?>, loading: J.g0_2<Any?>,
    filter: J.g0_2<Any?>, walletState: J.g0_2<Any?>, error: J.g0_2<Any?>
) : (Any?, Any?, Any?) -> Any? {
    private val body = app.alerts.CreditSummaryContent(
        wallet, scope as? x2.e_2 ?: WalletScope(scope), controller as AlertHandler, context,
        showTopup, amount, loading, filter, walletState, error
    )

    override fun invoke(scope: Any?, composer: Any?, changed: Any?): Any? = body.invoke(scope, composer, changed)
}

/** The wallet's LaunchedEffect: loads GET panel/wallet for the current filter. */
class WalletLoadEffect(
    private val controller: AppController, private val filter: J.g0_2<Any?>, private val wallet: J.g0_2<Any?>,
    private val error: J.g0_2<Any?>, completion: kotlin.coroutines.Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = CommonUtils.loadWallet(controller, filter, wallet, error)
}

/** Retry after a failed load: clears the error (the loading view shows again) and loads once more. */
class WalletRetry(
    private val scope: CoroutineScope, private val controller: AppController, private val filter: J.g0_2<Any?>,
    private val wallet: J.g0_2<Any?>, private val error: J.g0_2<Any?>
) : () -> Unit {
    override fun invoke() {
        error.value = null
        scope.launch { CommonUtils.loadWallet(controller, filter, wallet, error) }
    }
}

class WalletScreenRestart(
    private val controller: AppController, private val refreshKey: Int, private val changed: Int, private val variant: Int
) : (Any?, Any?) -> Unit {
    override fun invoke(composer: Any?, ignored: Any?) =
        CommonUtils.WalletScreen(controller, refreshKey, composer as J.q_2, J.d_2.W(changed or 1))
}

private class WalletScope(scope: CoroutineScope) : coroutines.CoroutineScopeType {
    override val coroutineContext = scope.coroutineContext
}
