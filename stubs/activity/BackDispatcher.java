// Stand-in for androidx.activity.OnBackPressedDispatcher (reached as c.l_2.a() and
// BackDispatcherOwner.backDispatcher()): the newest enabled callback gets the back press.
package activity;

import androidx.lifecycle.o_2;

import app.backpress.BackCallbackBase;

import java.util.ArrayList;
import java.util.List;

public final class BackDispatcher {
    private final List<BackCallbackBase> callbacks = new ArrayList<>();

    /** Adds the callback while the owner lives; it is removed when the owner is destroyed. */
    public void a(c.l_2 owner, BackCallbackBase callback) {
        if (owner.d_3.d == o_2.DESTROYED) {
            return;
        }
        add(callback);
        owner.d_3.a(state -> {
            if (state == o_2.DESTROYED) {
                callback.remove();
            }
        });
    }

    public void add(BackCallbackBase callback) {
        callbacks.add(callback);
        callback.dispatcher = this;
    }

    public void removeCallback(BackCallbackBase callback) {
        callbacks.remove(callback);
    }

    /** Returns false when no enabled callback took the press. */
    public boolean dispatch() {
        for (int i = callbacks.size() - 1; i >= 0; i--) {
            BackCallbackBase callback = callbacks.get(i);
            if (callback.isEnabled()) {
                callback.onBack();
                return true;
            }
        }
        return false;
    }
}
