/*
 * Immutable record of a numeric id, a kind string, a JSON argument object and an int, with value
 * equality over all four. It has a copy helper that can swap in a new id and args while keeping
 * kind and after.
 */
package app.assistant;

import org.json.JSONObject;

import B.r_2;
import j2.j_2;

public final class LocalItem {
    public final JSONObject args;
    public final int after;
    public final long id;
    public final String kind;

    public LocalItem(long id, String kind, JSONObject args, int after) {
        j_2.e("args", args);
        this.id = id;
        this.kind = kind;
        this.args = args;
        this.after = after;
    }

    /**
     * mask bit 1 keeps the old id and bit 4 keeps the old args; kind and after always come from
     * localItem. For example, mask 5 yields an item equal to the original, while mask 1 keeps the
     * id but takes the args passed in.
     */
    public static LocalItem copy$default(LocalItem localItem, long id, JSONObject args, int mask) {
        if ((mask & 1) != 0) {
            id = localItem.id;
        }
        String kind = localItem.kind;
        if ((mask & 4) != 0) {
            args = localItem.args;
        }
        j_2.e("args", args);
        return new LocalItem(id, kind, args, localItem.after);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof LocalItem)) {
            return false;
        }
        LocalItem localItem = (LocalItem) obj;
        return this.id == localItem.id && j_2.a(this.kind, localItem.kind) && j_2.a(this.args, localItem.args) && this.after == localItem.after;
    }

    @Override
    public final int hashCode() {
        // Feeds 31 × hash(id) and kind through r_2.x, adds args' hash, multiplies by 31 and adds
        // after's hash.
        return Integer.hashCode(this.after) + ((this.args.hashCode() + r_2.x(this.kind, Long.hashCode(this.id) * 31, 31)) * 31);
    }

    @Override
    public final String toString() {
        return "LocalItem(id=" + this.id + ", kind=" + this.kind + ", args=" + this.args + ", after=" + this.after + ")";
    }
}
