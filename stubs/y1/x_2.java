// Stand-in for androidx.work.Logger under its obfuscated name y1.x_2: d() is the logger, a its level
// (android.util.Log levels).
package y1;

import android.util.Log;

public final class x_2 {
    private static final x_2 INSTANCE = new x_2(Log.DEBUG);

    public final int a;

    public x_2(int level) {
        this.a = level;
    }

    public static x_2 d() {
        return INSTANCE;
    }
}
