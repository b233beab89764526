/*
 * Fetches the intraday series, saves the raw body only after it parses, then publishes it to
 * IntradayStore on the main thread; a null result signals failure.
 */
package app.assistant

import app.ui.screens.ComposeHelpers
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

object IntradayDataFetcher {
    suspend fun fetch(): Unit? {
        // The minute number in the query keeps the URL the same for requests within one minute.
        val t = System.currentTimeMillis() / 60000
        val response = runCatching { ApiClient.apiFetch("GET", "/data/intraday.json?t=$t") }.getOrNull()
        if (response !is ApiResponse2 || !response.isSuccess) return null

        val data = ComposeHelpers.parseSeriesResponse(response.body) ?: return null
        UpdateManager.saveFileAtomically("intraday.json", response.body)
        withContext(Dispatchers.Main) {
            IntradayStore.set(data)
        }
        return Unit
    }
}
