// The app's event log under the name app.telemetry.Analytics (missing from the first commit); it hands
// every call to app.logging.Analytics.
package app.telemetry

object Analytics {
    fun record(event: String, detail: String? = null, durationMs: Long? = null, props: Map<String, *>? = null) =
        app.logging.Analytics.event(event, detail, durationMs, props)

    fun recordWithDefaults(event: String, detail: String?, props: Map<String, *>?) =
        app.logging.Analytics.event(event, detail, null, props)
}
