// Stand-in for Compose's PersistentCompositionLocalMap: the composition local values in scope (by key
// identity); keys not provided give their default. One class under every name of the map.
package composehost;

import java.util.IdentityHashMap;
import java.util.List;
import java.util.Map;

public final class LocalMap implements J.r0_2, runtime.CompositionLocalMap, runtime.LocalsMap,
        runtime.ComposeLayoutMeasure, app.compose.ComposeLayoutMeasure {
    static final LocalMap EMPTY = new LocalMap(new IdentityHashMap<>());

    private final Map<runtime.LocalKey<?>, Object> values;

    private LocalMap(Map<runtime.LocalKey<?>, Object> values) {
        this.values = values;
    }

    public Object get(runtime.LocalKey<?> key) {
        if (values.containsKey(key)) {
            return values.get(key);
        }
        return key.defaultValue();
    }

    LocalMap plus(List<Provided> provided) {
        Map<runtime.LocalKey<?>, Object> copy = new IdentityHashMap<>(values);
        for (Provided p : provided) {
            copy.put(p.key, p.value);
        }
        return new LocalMap(copy);
    }
}
