/*
 * Reloads the wallet panel by handing the repository and three wallet state holders to
 * CommonUtils.fetchWalletPanel. RefreshAction2 stores those holders and runs the reload when it is
 * launched as a coroutine lambda.
 */
package app.alerts

import app.common.AlertHandler
import app.common.CommonUtils
import androidx.compose.runtime.MutableState

private suspend fun refreshAction2(
    repository: AlertHandler,
    walletLoading: MutableState<Boolean>,
    walletPanel: MutableState<Any?>,
    walletError: MutableState<String?>
) {
    // Named arguments map the wallet-prefixed holders onto the helper's loading, panel and error
    // parameters.
    CommonUtils.fetchWalletPanel(
        repository = repository,
        loading = walletLoading,
        panel = walletPanel,
        error = walletError
    )
}

/** The coroutine form Java builds with `new RefreshAction2(..., null)` and launches: runs [refreshAction2]. */
class RefreshAction2(private val repository: AlertHandler, private val walletLoading: MutableState<Boolean>, private val walletPanel: MutableState<Any?>, private val walletError: MutableState<String?>, completion: kotlin.coroutines.Continuation<*>?) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    override suspend fun invoke(launchScope: kotlinx.coroutines.CoroutineScope) {
        refreshAction2(repository, walletLoading, walletPanel, walletError)
    }
}
