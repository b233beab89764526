// Stand-in for androidx.work.impl.WorkContinuationImpl under its obfuscated name z1.o_2: its manager (a),
// the ids of its work (e) and the continuations it waits for.
package z1;

import java.util.HashSet;
import java.util.List;

public final class o_2 {
    public final s_2 a;
    public final List<String> e;
    public final List<o_2> parents;

    public o_2(s_2 manager, List<String> ids, List<o_2> parents) {
        this.a = manager;
        this.e = ids;
        this.parents = parents;
    }

    /** The ids of every continuation this one waits for, directly or not. */
    public static HashSet<String> e(o_2 continuation) {
        HashSet<String> ids = new HashSet<>();
        for (o_2 parent : continuation.parents) {
            ids.addAll(parent.e);
            ids.addAll(e(parent));
        }
        return ids;
    }
}
