// The app's event log under the name app.common.Analytics (missing from the first commit); it hands
// every call to app.logging.Analytics.
package app.common

object Analytics {
    fun log(event: String, detail: String?) = app.logging.Analytics.event(event, detail)
}
