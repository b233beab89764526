/*
 * Builds an insertion-ordered map from each RateEntry's key to that entry, following the list's
 * order.
 */
package app.assistant;

import java.util.ArrayList;
import java.util.LinkedHashMap;

import W1.A_2;
import W1.q_2;

public final class RateIndex {
    public final LinkedHashMap byKey;

    public RateIndex(ArrayList arrayList, String str) {
        int capacity = A_2.t0(q_2.g0(arrayList));
        // Capacity never drops below 16.
        LinkedHashMap linkedHashMap = new LinkedHashMap(capacity < 16 ? 16 : capacity);
        for (Object obj : arrayList) {
            // Each element must be a RateEntry or the cast throws. With a duplicate key, the later
            // entry replaces the value but keeps the first position.
            linkedHashMap.put(((RateEntry) obj).key, obj);
        }
        this.byKey = linkedHashMap;
    }
}
