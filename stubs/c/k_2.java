// Stand-in for androidx.activity.result.ActivityResultRegistry under its obfuscated name c.k_2: keys get
// request codes, launches go to the real Activity (startActivityForResult / requestPermissions), and
// results come back through the activity to the key's callback, or wait until one is set.
package c;

import android.app.Activity;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

import kotlin.jvm.functions.Function1;

public final class k_2 {
    /** Lifecycle containers of the launchers registered with a lifecycle, by key. */
    public final LinkedHashMap<String, f.e_2> c = new LinkedHashMap<>();

    private final Activity activity;
    private final Map<String, Integer> codes = new HashMap<>();
    private final Map<Integer, String> keys = new HashMap<>();
    private final Map<String, Object> callbacks = new HashMap<>();
    private final Map<String, g.a_2> contracts = new HashMap<>();
    private final Map<String, Object[]> pending = new HashMap<>();
    /** Keys launched and not yet answered: they keep their request code through unregister. */
    private final Set<String> launched = new HashSet<>();
    private int nextCode = 0x10000;

    public k_2(Activity activity) {
        this.activity = activity;
    }

    /** Gives the key a request code if it has none. */
    public void c(String key) {
        if (!codes.containsKey(key)) {
            int code = nextCode++;
            codes.put(key, code);
            keys.put(code, key);
        }
    }

    /** Registers without a lifecycle: the callback takes results until unregister. */
    public f.g_2 register(String key, g.a_2 contract, Object callback) {
        c(key);
        setCallback(key, contract, callback);
        return new f.g_2(this, key, contract, 0);
    }

    public void setCallback(String key, g.a_2 contract, Object callback) {
        callbacks.put(key, callback);
        contracts.put(key, contract);
        Object[] waiting = pending.remove(key);
        if (waiting != null) {
            deliver(callback, waiting[0]);
        }
    }

    public void clearCallback(String key) {
        callbacks.remove(key);
    }

    /** Unregisters the key if the callback is still the one registered under it. */
    public void release(String key, Object callback) {
        if (callbacks.get(key) == callback) {
            unregister(key);
        }
    }

    public void unregister(String key) {
        if (!launched.contains(key)) {
            Integer code = codes.remove(key);
            if (code != null) {
                keys.remove(code);
            }
            contracts.remove(key);
        }
        callbacks.remove(key);
        pending.remove(key);
        f.e_2 container = c.remove(key);
        if (container != null) {
            container.clear();
        }
    }

    public void launch(String key, g.a_2 contract, Object input) {
        Integer code = codes.get(key);
        if (code == null) {
            throw new IllegalStateException("Attempting to launch an unregistered ActivityResultLauncher with contract "
                    + contract + " and input " + input + ". You must ensure the ActivityResultLauncher is registered before calling launch().");
        }
        contracts.put(key, contract);
        launched.add(key);
        Object known = contract.synchronousResult(activity, input);
        if (known != null) {
            new Handler(Looper.getMainLooper()).post(() -> result(key, known));
            return;
        }
        String[] permissions = contract.permissions(input);
        if (permissions != null) {
            activity.requestPermissions(permissions, code);
        } else {
            activity.startActivityForResult(contract.createIntent(activity, input), code);
        }
    }

    /** Returns false when the request code is not one of this registry's. */
    public boolean dispatchResult(int requestCode, int resultCode, Intent data) {
        String key = keys.get(requestCode);
        if (key == null) {
            return false;
        }
        result(key, contracts.get(key).parseResult(resultCode, data));
        return true;
    }

    public boolean dispatchPermissions(int requestCode, String[] permissions, int[] grants) {
        String key = keys.get(requestCode);
        if (key == null) {
            return false;
        }
        result(key, contracts.get(key).parsePermissions(permissions, grants));
        return true;
    }

    private void result(String key, Object value) {
        launched.remove(key);
        Object callback = callbacks.get(key);
        if (callback != null) {
            deliver(callback, value);
        } else if (codes.containsKey(key)) {
            pending.put(key, new Object[]{value});
        }
    }

    @SuppressWarnings("unchecked")
    private static void deliver(Object callback, Object value) {
        if (callback instanceof app.sqlite.OpenHelperFactory) {
            ((app.sqlite.OpenHelperFactory) callback).onResult(value);
        } else {
            ((Function1<Object, Object>) callback).invoke(value);
        }
    }
}
