// The app's publisher of live rates (missing from the first commit; LiveDataFetcher calls it on the main
// thread): the bodies of LiveRatesStoreCoroutine and FlagTrueCoroutine.
package app.assistant

object LiveRatesStore {
    /** A new snapshot: info, then the fetch time, then the offline flag cleared. */
    fun set(info: Live) {
        UpdateManager.infoState.value = info
        UpdateManager.counterState.value = System.currentTimeMillis()
        UpdateManager.flagState.value = false
    }

    /** A failed fetch: only the offline flag changes; the last snapshot stays. */
    fun setRefreshing(offline: Boolean) {
        UpdateManager.flagState.value = offline
    }
}
