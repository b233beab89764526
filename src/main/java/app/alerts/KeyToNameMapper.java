/*
 * Turns an input into display text using a captured list of JSONObject entries. Kinds 0 and 1
 * behave the same: they take a String key and return the "name" of the first entry whose "key"
 * matches it under j2.j_2.a, or the key itself when no entry matches. Any other kind takes an
 * Integer index, reads that entry's "label" and returns it after Formatter.format.
 */
package app.alerts;

import java.util.Iterator;
import java.util.List;

import kotlin.jvm.functions.Function1;

import org.json.JSONObject;

import app.format.Formatter;

public final class KeyToNameMapper implements Function1 {
    public final int kind;
    public final Object items;

    @Override
    public final Object invoke(Object object) {
        Object match = null;
        Object items = this.items;
        switch (this.kind) {
            case 0: {
                String key = (String) object;
                Iterator iterator = ((Iterable) items).iterator();
                while (iterator.hasNext()) {
                    Object item = iterator.next();
                    // The loop stops at the first match, so a later entry with the same key is
                    // never consulted; for items [{key:a,name:X},{key:a,name:Y}] and key "a" the
                    // result is "X".
                    if (j2.j_2.a(((JSONObject) item).optString("key"), key)) {
                        match = item;
                        break;
                    }
                }
                JSONObject entry = (JSONObject) match;
                if (entry != null) {
                    String name = entry.optString("name");
                    // Once an entry matches, optString supplies a non-null default, so the name is
                    // returned even when the field is absent; the key is returned only when no
                    // entry matched at all.
                    if (name != null) {
                        return name;
                    }
                }
                j2.j_2.b(key);
                return key;
            }
            case 1: {
                String key = (String) object;
                Iterator iterator = ((Iterable) items).iterator();
                while (iterator.hasNext()) {
                    Object item = iterator.next();
                    if (j2.j_2.a(((JSONObject) item).optString("key"), key)) {
                        match = item;
                        break;
                    }
                }
                JSONObject entry = (JSONObject) match;
                if (entry != null) {
                    String name = entry.optString("name");
                    if (name != null) {
                        return name;
                    }
                }
                j2.j_2.b(key);
                return key;
            }
            default: {
                // Unboxing a null input throws NullPointerException, and an index outside
                // 0..size-1 throws IndexOutOfBoundsException from List.get before any formatting
                // happens.
                int index = (Integer) object;
                Formatter formatter = Formatter.INSTANCE;
                String label = ((JSONObject) ((List) items).get(index)).optString("label");
                j2.j_2.d("optString(...)", label);
                return Formatter.format(label);
            }
        }
    }

    public KeyToNameMapper(int kind, List items) {
        this.kind = kind;
        this.items = items;
    }
}
