/*
 * Reloads the wallet panel and then fetches the current user, in that order, since the second call
 * starts only after the suspending first one returns.
 */
package app.alerts

import app.assistant.UpdateManager
import app.common.AlertHandler
import app.common.CommonUtils
import androidx.compose.runtime.MutableState

private suspend fun refreshAfterLoadAction(
    repository: AlertHandler,
    walletLoading: MutableState<Boolean>,
    walletPanel: MutableState<Any?>,
    walletError: MutableState<String?>
) {
    CommonUtils.fetchWalletPanel(
        repository = repository,
        loading = walletLoading,
        panel = walletPanel,
        error = walletError
    )
    UpdateManager.instance.fetchUser()
}
