/*
 * Loads the page after the one described by a page JSON object, reusing the shared sort, filter,
 * result, loading, error, count, price and selection holders, all Compose MutableState values.
 * ShelfPublisher captures these at construction and, when invoked in a coroutine scope, forwards
 * them unchanged to the private loader, which passes them with the computed page number to
 * loadProductsPage.
 */
package app.alerts

import androidx.compose.runtime.MutableState as g0_2
import app.panel.loadProductsPage
import org.json.JSONObject

private suspend fun nextPageLoader(
    pageJson: JSONObject,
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
    // optInt yields 0 when "page" is absent or not numeric, so a missing field requests page 1,
    // while a page JSON holding 3 requests page 4.
    val next = pageJson.optInt("page") + 1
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
        next
    )
}

/** The coroutine form Java builds for "load more" (LoadMoreItem via SetupLambda kind 2, under the name ShelfPublisher) and launches: runs [nextPageLoader]. */
class ShelfPublisher(private val pageJson: JSONObject, private val repository: PanelRepository, private val sortOrder: g0_2<String>, private val filterText: g0_2<String>, private val pageFlow: g0_2<ProductsPage>, private val loadingState: g0_2<Boolean>, private val errorState: g0_2<String?>, private val countState: g0_2<Int>, private val priceState: g0_2<Long>, private val selectionState: g0_2<Set<Long>>, completion: kotlin.coroutines.Continuation<*>?) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    override suspend fun invoke(launchScope: kotlinx.coroutines.CoroutineScope) {
        nextPageLoader(pageJson, repository, sortOrder, filterText, pageFlow, loadingState, errorState, countState, priceState, selectionState)
    }
}
