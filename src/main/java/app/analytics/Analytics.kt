// The app's event log under the name app.analytics.Analytics (missing from the first commit); it hands
// every call to app.logging.Analytics.
package app.analytics

object Analytics {
    @JvmField val instance: Analytics = this

    fun logError(tag: String, t: Throwable) = app.logging.Analytics.error(tag, t)

    fun log(event: String, detail: String?, props: Map<String, *>? = null) =
        app.logging.Analytics.event(event, detail, null, props)

    fun logEvent(event: String, detail: String?, props: Map<String, *>? = null) =
        app.logging.Analytics.event(event, detail, null, props)

    fun track(event: String, detail: String? = null, props: Map<String, *>? = null) =
        app.logging.Analytics.event(event, detail, null, props)

    fun track(event: String, detail: String?, durationMs: Long?, props: Map<String, *>?) =
        app.logging.Analytics.event(event, detail, durationMs, props)

    // Java forms with Kotlin's default mask.
    @JvmStatic
    fun log(self: Analytics, event: String, detail: String?, props: Map<*, *>?, mask: Int) =
        app.logging.Analytics.event(event, detail, null, props)

    @JvmStatic
    fun logEvent(self: Analytics, event: String, detail: String?, props: Map<*, *>?, mask: Int) =
        app.logging.Analytics.event(event, detail, null, props)

    @JvmStatic
    fun track(self: Analytics, event: String, detail: String?, props: Map<*, *>?, mask: Int) =
        app.logging.Analytics.event(event, detail, null, props)
}
