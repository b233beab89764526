// Two names the product-list job files use: the panel navigator they are handed (Java passes the
// app.common.AlertHandler PanelActivity made) and the products page the endpoint returns.
package app.alerts

typealias PanelRepository = app.common.AlertHandler

/** One page of GET /api/panel/products: page, pages, all, items, summary, dollar, plan, series. */
typealias ProductsPage = org.json.JSONObject
