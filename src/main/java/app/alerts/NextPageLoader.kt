package app.alerts

import J.g0_2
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
    // optInt gives 0 when "page" is missing, so loading then asks for page 1; page 3 leads to page
    // 4.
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
