// The app's publisher of the intraday ranges (missing from the first commit; IntradayDataFetcher calls it
// on the main thread): the body of IntradayStoreCoroutine.
package app.assistant

object IntradayStore {
    fun set(data: Intraday) {
        UpdateManager.sessionState.value = data
    }
}
