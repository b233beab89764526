/*
 * One class serving several callbacks, told apart by switchId and by what target holds. create
 * treats target as a Context and builds a framework SQLite open helper for a named database.
 * dispose treats target as an observer and rebuilds the shared observer list without it, under the
 * global lock. onResult with switchId 0 hands picked Uris to the WebActivity's pending file
 * callback; otherwise it forwards the result to the function held in a MutableState. Every method
 * casts target without checking, so calling one on an instance built for another use throws
 * ClassCastException.
 */
package app.onboarding;

import android.content.Context;
import android.net.Uri;
import android.webkit.ValueCallback;

import collections.CollectionUtils;
import app.database.DatabaseCallback;
import j2.Intrinsics;
import app.jvm.LambdaBase;
import app.snapshot.SnapshotObservers;
import app.sqlite.OpenHelper;
import app.sqlite.OpenHelperConfiguration;
import app.sqlite.OpenHelperFactory;
import app.sqlite.framework.FrameworkOpenHelper;
import app.state.MutableState;

import ir.jaltador.app.ui.WebActivity;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class CallbackAdapter implements OpenHelperFactory {
    public final int switchId;
    public final Object target;

    public CallbackAdapter(int switchId, Object target) {
        this.switchId = switchId;
        this.target = target;
    }

    /**
     * Fixes switchId at 1 and stores the function cast to LambdaBase. A Function2 of any other
     * class throws ClassCastException here, and dispose later casts target the same way.
     */
    public CallbackAdapter(Function2 function) {
        this.switchId = 1;
        this.target = (LambdaBase) function;
    }

    @Override
    public OpenHelper create(OpenHelperConfiguration configuration) {
        Context context = (Context) this.target;
        DatabaseCallback callback = configuration.callback;
        Intrinsics.checkNotNullParameter("callback", callback);
        String name = configuration.name;
        // Both null and an empty name fail here, before any helper is built, so the configuration
        // must carry a real database name.
        if (name == null || name.length() == 0) {
            throw new IllegalArgumentException("Must set a non-null database name to a configuration that uses the no backup directory.");
        }
        return new FrameworkOpenHelper(context, name, callback, true, true);
    }

    /**
     * Removes the first registered observer equal to the target.
     */
    public void dispose() {
        LambdaBase observer = (LambdaBase) this.target;
        synchronized (SnapshotObservers.lock) {
            Iterable observers = (List) SnapshotObservers.observers;
            Intrinsics.checkNotNullParameter("<this>", observers);
            // The new list is presized via CollectionUtils.sizeOrDefault. Building a fresh list
            // and swapping it in leaves the old list unmodified for anyone still holding it.
            ArrayList remaining = new ArrayList<>(CollectionUtils.sizeOrDefault(observers));
            boolean removed = false;
            for (Object item : observers) {
                boolean keep = true;
                // Once removed is true, later equal elements are kept, so an observer registered
                // twice needs two dispose calls. With [a, b, a] and target a, the result is [b,
                // a]; if no element matches, the list is rebuilt unchanged.
                if (!removed && Intrinsics.areEqual(item, observer)) {
                    removed = true;
                    keep = false;
                }
                if (keep) {
                    remaining.add(item);
                }
            }
            // The swap happens inside the lock, so the rebuild and the assignment form one step
            // for other code that synchronizes on SnapshotObservers.lock.
            SnapshotObservers.observers = remaining;
        }
    }

    public void onResult(Object result) {
        Object target = this.target;
        switch (switchId) {
            case 0: {
                Collection uris = (List) result;
                int stability = WebActivity.STABILITY;
                Intrinsics.checkNotNullParameter("uris", uris);
                WebActivity activity = (WebActivity) target;
                ValueCallback callback = activity.fileCallback;
                if (callback != null) {
                    // The list becomes a Uri array of the same length. An empty list still
                    // delivers an empty array.
                    callback.onReceiveValue(uris.toArray(new Uri[0]));
                }
                // Cleared even when it was already null, so a pending callback gets at most one
                // answer through this path.
                activity.fileCallback = null;
                return;
            }
            default:
                ((Function1) ((MutableState) target).getValue()).invoke(result);
                return;
        }
    }
}
