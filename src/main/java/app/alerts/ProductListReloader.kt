/*
 * Reloads the product list from its first page inside a coroutine. ProductListReloader keeps the
 * repository and every holder passed to its constructor and, on invoke, forwards them unchanged to
 * the private function, which makes one loadProductsPage call with them.
 */
package app.alerts

import J.g0_2
import app.panel.loadProductsPage

private suspend fun productListReloader(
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
    // The page is fixed at 1 whatever page is currently shown, unlike the next-page loader, which
    // derives the page number from the page JSON.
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

/** The coroutine form Java builds with `new ProductListReloader(..., null)` and launches: runs [productListReloader]. */
class ProductListReloader(private val repository: PanelRepository, private val sortOrder: g0_2<String>, private val filterText: g0_2<String>, private val pageFlow: g0_2<ProductsPage>, private val loadingState: g0_2<Boolean>, private val errorState: g0_2<String?>, private val countState: g0_2<Int>, private val priceState: g0_2<Long>, private val selectionState: g0_2<Set<Long>>, completion: kotlin.coroutines.Continuation<*>?) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    override suspend fun invoke(launchScope: kotlinx.coroutines.CoroutineScope) {
        productListReloader(repository, sortOrder, filterText, pageFlow, loadingState, errorState, countState, priceState, selectionState)
    }
}
