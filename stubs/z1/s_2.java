// Stand-in for androidx.work.impl.WorkManagerImpl under its obfuscated name z1.s_2: context (b),
// configuration (c), database (d) and schedulers (f).
package z1;

import android.content.Context;

import androidx.work.impl.WorkDatabase;

import java.util.List;

public final class s_2 {
    public final Context b;
    public final Object c;
    public final WorkDatabase d;
    public final List<Object> f;

    public s_2(Context context, Object configuration, WorkDatabase database, List<Object> schedulers) {
        this.b = context;
        this.c = configuration;
        this.d = database;
        this.f = schedulers;
    }
}
