// Stand-in for the lifecycle observer of androidx.activity.result.ActivityResultRegistry.register under
// its obfuscated name f.c_2: the callback takes results while STARTED; destroy unregisters the key.
package f;

import androidx.lifecycle.o_2;
import androidx.lifecycle.x_2;

public final class c_2 implements x_2.Observer {
    private final c.k_2 registry;
    private final String key;
    private final app.sqlite.OpenHelperFactory callback;
    private final g.a_2 contract;

    public c_2(c.k_2 registry, String key, app.sqlite.OpenHelperFactory callback, g.a_2 contract) {
        this.registry = registry;
        this.key = key;
        this.callback = callback;
        this.contract = contract;
    }

    @Override
    public void onState(o_2 state) {
        if (state == o_2.DESTROYED) {
            registry.unregister(key);
        } else if (state.compareTo(o_2.STARTED) >= 0) {
            registry.setCallback(key, contract, callback);
        } else {
            registry.clearCallback(key);
        }
    }
}
