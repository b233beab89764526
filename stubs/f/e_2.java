// Stand-in for androidx.activity.result.ActivityResultRegistry.LifecycleContainer under its obfuscated
// name f.e_2: the lifecycle (a) and the observers added to it for one key (b).
package f;

import androidx.lifecycle.x_2;

import java.util.ArrayList;

public final class e_2 {
    public final x_2 a;
    public final ArrayList<x_2.Observer> b = new ArrayList<>();

    public e_2(x_2 lifecycle) {
        this.a = lifecycle;
    }

    public void clear() {
        for (x_2.Observer observer : b) {
            a.b(observer);
        }
        b.clear();
    }
}
