package app.assistant;

import org.json.JSONObject;

import app.data.ValueHolder;

/**
 * Timing record for one request; each phase is stored in a JSON object as the
 * milliseconds elapsed since a given start time.
 */
public final class PerfTimer {
    public final Object tag;
    public final Object data;
    public long startMillis;

    public PerfTimer() {
        this.tag = new ValueHolder();
        this.data = new ValueHolder();
    }

    /**
     * Stores now minus since under phase, e.g. since 1000 and now 1350 gives 350. Requires a timer
     * built with the String constructor, since only that one makes data a JSONObject.
     */
    public final void recordPhase(long since, String phase) {
        try {
            ((JSONObject) this.data).put(phase, System.currentTimeMillis() - since);
        } catch (Throwable unused) {
            throw rethrow(unused);
        }
    }

    public final JSONObject getMeta() {
        return (JSONObject) this.data;
    }

    public final long getStartMs() {
        return this.startMillis;
    }

    public final String getToken() {
        return (String) this.tag;
    }

    public PerfTimer(String tag) {
        this.tag = tag;
        this.startMillis = System.currentTimeMillis();
        this.data = new JSONObject();
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The unchecked cast lets a checked exception pass without a throws clause. The method
        // never returns normally.
        throw (T) thrown;
    }
}
