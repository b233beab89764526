// The products list loader (panel section "products"): fetches one page of GET /api/panel/products
// with the list's filters and puts it in the list's states.
package app.panel

import androidx.compose.runtime.MutableState
import app.assistant.ApiClient
import app.common.AlertHandler
import java.net.URLEncoder
import org.json.JSONObject

/**
 * The states come in the order the product list hands them to its jobs (LoadMoreItem, SetupLambda):
 * loading (Boolean), query (String), group (String), belowOnly (Boolean: shelf price under today's
 * price), dollarIf (String: "what if the dollar were"), page (the last page JSONObject), items (List of
 * product JSONObjects shown) and error (String?). Page 1 replaces the items, a later page appends.
 */
@Suppress("UNCHECKED_CAST")
suspend fun loadProductsPage(
    repository: AlertHandler,
    loading: MutableState<*>,
    query: MutableState<*>,
    group: MutableState<*>,
    belowOnly: MutableState<*>,
    dollarIf: MutableState<*>,
    page: MutableState<*>,
    items: MutableState<*>,
    error: MutableState<*>,
    pageNumber: Int,
) {
    (loading as MutableState<Any?>).value = true
    (error as MutableState<Any?>).value = null
    val params = StringBuilder("panel/products?page=").append(pageNumber.coerceAtLeast(1))
    fun add(key: String, value: Any?) {
        val text = (value as? String)?.trim().orEmpty()
        if (text.isNotEmpty()) params.append('&').append(key).append('=').append(URLEncoder.encode(text, "UTF-8"))
    }
    add("q", query.value)
    add("group", group.value)
    add("dollar", dollarIf.value)
    if (belowOnly.value == true) params.append("&below=1")
    val response = ApiClient.requestSuspend("GET", params.toString())
    loading.value = false
    val body = response.body
    if (response.status == 404 && !body.has("ok")) {
        repository.onNotFound()
        return
    }
    if (!response.ok) {
        error.value = response.error
        return
    }
    val rows = body.optJSONArray("items")
    val fetched = (0 until (rows?.length() ?: 0)).mapNotNull { rows?.optJSONObject(it) }
    val shown = if (body.optInt("page", 1) > 1) (items.value as? List<JSONObject>).orEmpty() + fetched else fetched
    (page as MutableState<Any?>).value = body
    (items as MutableState<Any?>).value = shown
}
