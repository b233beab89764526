/*
 * Creates back-invoked callbacks and attaches them to a view's dispatcher; register and unregister
 * take a plain Object and do nothing unless it is an OnBackInvokedCallback and the view finds a
 * dispatcher.
 */
package ui.dialog;

import G.g1_2;

import android.view.View;
import android.window.OnBackInvokedCallback;
import android.window.OnBackInvokedDispatcher;

import kotlin.jvm.functions.Function0;

public abstract class BackCallbackUtils {
    /**
     * Returns a g1_2 made from onBack and the value 1.
     */
    public static final OnBackInvokedCallback createBackCallback(Function0<V1.p_2> onBack) {
        return new g1_2(onBack, 1);
    }

    public static final void registerBackCallback(View view, Object obj) {
        OnBackInvokedDispatcher onBackInvokedDispatcher;
        if (!(obj instanceof OnBackInvokedCallback) || (onBackInvokedDispatcher = view.findOnBackInvokedDispatcher()) == null) {
            return;
        }
        // Priority 1000000 is the platform's overlay priority, which runs ahead of
        // default-priority callbacks.
        onBackInvokedDispatcher.registerOnBackInvokedCallback(1000000, (OnBackInvokedCallback) obj);
    }

    public static final void unregisterBackCallback(View view, Object obj) {
        OnBackInvokedDispatcher onBackInvokedDispatcher;
        if (!(obj instanceof OnBackInvokedCallback) || (onBackInvokedDispatcher = view.findOnBackInvokedDispatcher()) == null) {
            return;
        }
        // Unregistering needs the same object that was registered; null or any other type is
        // ignored.
        onBackInvokedDispatcher.unregisterOnBackInvokedCallback((OnBackInvokedCallback) obj);
    }
}
