// The app's event log under the name logging.Analytics (missing from the first commit); it hands every
// call to app.logging.Analytics.
package logging;

import java.util.Map;

public final class Analytics {
    public static final Analytics INSTANCE = new Analytics();

    private Analytics() {
    }

    /** Java form of event(name, detail, props) with Kotlin's default mask. */
    public static void event$default(Analytics self, String event, String detail, Map<?, ?> props, int mask) {
        app.logging.Analytics.instance.event(event, detail, null, props);
    }

    public void flush() {
        app.logging.Analytics.flush();
    }
}
