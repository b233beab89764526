// The startup state watcher launched by NerkhApp.logEvent (app.settings.LogEventCoroutine): logs each
// value that the watched state takes as an analytics event under the given name.
package app.settings;

import android.os.Handler;
import android.os.Looper;

import app.logging.Analytics;

import java.util.Objects;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * The launched body starts a watcher on the main thread (where the state is written) and returns:
 * the state is read every second and every new value is recorded, the first one included.
 */
public final class LogEventCoroutine implements Function2<Object, Continuation<? super Unit>, Object> {
    private static final long PERIOD_MS = 1000;

    private final String name;
    private final Function0<?> read;

    public LogEventCoroutine(Continuation<?> completion, String name, Function0<?> read) {
        this.name = name;
        this.read = read;
    }

    @Override
    public Object invoke(Object scope, Continuation<? super Unit> completion) {
        Handler main = new Handler(Looper.getMainLooper());
        main.post(new Runnable() {
            private boolean started;
            private Object last;

            @Override
            public void run() {
                Object value;
                try {
                    value = read.invoke();
                } catch (Throwable t) {
                    value = last;
                }
                if (!started || !Objects.equals(value, last)) {
                    started = true;
                    last = value;
                    Analytics.record(Analytics.instance, name, value == null ? null : String.valueOf(value), null, 12);
                }
                main.postDelayed(this, PERIOD_MS);
            }
        });
        return Unit.INSTANCE;
    }
}
