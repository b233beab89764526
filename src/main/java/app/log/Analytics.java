// The app's event log under the name app.log.Analytics (missing from the first commit); it hands every
// call to app.logging.Analytics.
package app.log;

import java.util.Map;

public final class Analytics {
    public static final Analytics instance = new Analytics();

    private Analytics() {
    }

    /** Java form of logEvent(event, detail, props) with Kotlin's default mask. */
    public static void logEvent(Analytics self, String event, String detail, Map<?, ?> props, int mask) {
        app.logging.Analytics.instance.event(event, detail, null, props);
    }

    public void error(String tag, Throwable t) {
        app.logging.Analytics.instance.error(tag, t);
    }
}
