// Stand-in for androidx.core.os.HandlerCompat's API 28 createAsync under the name handler.AsyncHandlers.
package handler;

import android.os.Handler;
import android.os.Looper;

public final class AsyncHandlers {
    private AsyncHandlers() {
    }

    public static Handler create(Looper looper) {
        return Handler.createAsync(looper);
    }
}
