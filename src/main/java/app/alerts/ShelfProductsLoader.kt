/*
 * Reloads the product list at page 1 by passing every given holder straight to loadProductsPage;
 * with no class wrapper, callers must already be in a coroutine.
 */
package app.alerts

import J.g0_2
import app.panel.loadProductsPage

suspend fun shelfProductsLoader(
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
