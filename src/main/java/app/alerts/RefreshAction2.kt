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
    // Refreshes only the wallet panel and does not refetch the user.
    CommonUtils.fetchWalletPanel(
        repository = repository,
        loading = walletLoading,
        panel = walletPanel,
        error = walletError
    )
}
