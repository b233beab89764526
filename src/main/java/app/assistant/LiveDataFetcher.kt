/*
 * Fetches live rates, skipping the fetch when nothing needs them, and throttles requests under
 * UpdateManager.jobScope's lock using UpdateManager.retryCount and lastRetryMillis. A body that
 * parses resets the retry count, is saved to disk and is pushed to LiveRatesStore on the main
 * thread. A failed request or an unparsable body raises the count and marks the store as
 * refreshing. Skipped or throttled calls return the cached UpdateManager.info.
 */
package app.assistant

import app.logic.RateHelpers
import app.widget.WidgetUpdater
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext

object LiveDataFetcher {
    suspend fun fetch(cachedForce: Boolean?, force: Boolean): Live? {
        // A non-null cachedForce overrides the foreground, widget and alert checks.
        val shouldFetch = cachedForce
            ?: (UpdateManager.appInForeground || WidgetUpdater.isShown(UpdateManager.context) ||
                AlertStore.hasActiveAlerts())

        if (!shouldFetch && !force) {
            return UpdateManager.info
        }

        return UpdateManager.jobScope.withLock {
            val now = System.currentTimeMillis()
            // Exponential backoff after failed fetches, capped at ten minutes.
            val ttl = if (UpdateManager.retryCount == 0) 25000L
                else minOf(15000L shl minOf(UpdateManager.retryCount - 1, 6), 600000L)

            // With retryCount 3 the wait is 15000 shl 2 = 60000 ms, and from retryCount 7 it stays
            // at the 600000 ms cap; force skips this wait.
            if (!force && (now - UpdateManager.lastRetryMillis) < ttl) {
                return@withLock UpdateManager.info
            }

            // After a success, a cache younger than 25 s is reused as well.
            if (!force && UpdateManager.retryCount == 0 && (now - UpdateManager.cachedTimestamp) < 25000L && UpdateManager.info != null) {
                return@withLock UpdateManager.info
            }

            // Stamped before the request, so a failed attempt also starts the next wait.
            UpdateManager.lastRetryMillis = now

            val t = now / 30000
            val response = runCatching { ApiClient.apiFetch("GET", "/data/live.json?t=$t") }.getOrNull()
            val newInfo = if (response is ApiResponse2 && response.isSuccess) {
                RateHelpers.parseRatesJson(response.body).also { info ->
                    if (info != null) {
                        UpdateManager.retryCount = 0
                        UpdateManager.saveFileAtomically("live.json", response.body)
                        withContext(Dispatchers.Main) {
                            LiveRatesStore.set(info)
                        }
                    } else {
                        UpdateManager.retryCount = minOf(UpdateManager.retryCount + 1, 10)
                        withContext(Dispatchers.Main) {
                            LiveRatesStore.setRefreshing(true)
                        }
                    }
                }
            } else {
                UpdateManager.retryCount = minOf(UpdateManager.retryCount + 1, 10)
                withContext(Dispatchers.Main) {
                    LiveRatesStore.setRefreshing(true)
                }
                null
            }

            newInfo
        }
    }
}
