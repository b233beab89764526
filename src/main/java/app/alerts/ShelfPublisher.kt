/*
 * Asks the server to shelve all products, shows the outcome as a toast, then reloads the product
 * list from page 1. The NextPageLoader class captures the context, repository and Compose
 * MutableState holders and runs this sequence when invoked in a coroutine scope.
 */
package app.alerts

import android.content.Context
import androidx.compose.runtime.MutableState as g0_2
import app.assistant.ApiClient
import app.logic.RateHelpers
import app.panel.loadProductsPage

private suspend fun shelfPublisher(
    context: Context,
    repository: PanelRepository,
    sortOrder: g0_2<String>,
    filterText: g0_2<String>,
    pageFlow: g0_2<ProductsPage>,
    loadingState: g0_2<Boolean>,
    errorState: g0_2<String?>,
    countState: g0_2<Int>,
    priceState: g0_2<Long>,
    selectionState: g0_2<Set<Long>>
) {
    val response = ApiClient.requestSuspend("POST", "panel/products/shelf-all")
    // The server message is used when present; a blank or missing one, which optString returns as
    // an empty string, falls back to the error text, so a toast appears on success and failure
    // alike.
    val m = response.body.optString("message").ifBlank { response.error }
    RateHelpers.showToast(context, m)
    // The reload runs whatever the response was, so the list is fetched again even after a failed
    // request.
    loadProductsPage(
        repository,
        sortOrder,
        filterText,
        pageFlow,
        loadingState,
        errorState,
        countState,
        priceState,
        selectionState,
        1
    )
}

/** The coroutine form Java builds for the shelf button (SetupLambda kind 1, under the name NextPageLoader) and launches: runs [shelfPublisher]. */
class NextPageLoader(private val context: Context, private val repository: PanelRepository, private val sortOrder: g0_2<String>, private val filterText: g0_2<String>, private val pageFlow: g0_2<ProductsPage>, private val loadingState: g0_2<Boolean>, private val errorState: g0_2<String?>, private val countState: g0_2<Int>, private val priceState: g0_2<Long>, private val selectionState: g0_2<Set<Long>>, completion: kotlin.coroutines.Continuation<*>?) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    override suspend fun invoke(launchScope: kotlinx.coroutines.CoroutineScope) {
        shelfPublisher(context, repository, sortOrder, filterText, pageFlow, loadingState, errorState, countState, priceState, selectionState)
    }
}
