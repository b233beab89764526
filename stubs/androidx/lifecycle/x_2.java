// Stand-in for androidx.lifecycle.LifecycleRegistry under its obfuscated name androidx.lifecycle.x_2:
// the activity's current state (d) and the observers told of each change.
package androidx.lifecycle;

import java.util.ArrayList;
import java.util.List;

public final class x_2 {
    /** Told the new state after each change. */
    public interface Observer {
        void onState(o_2 state);
    }

    public o_2 d = o_2.INITIALIZED;
    private final List<Observer> observers = new ArrayList<>();

    public void a(Observer observer) {
        observers.add(observer);
        if (d != o_2.INITIALIZED) {
            observer.onState(d);
        }
    }

    public void b(Observer observer) {
        observers.remove(observer);
    }

    public void moveTo(o_2 state) {
        if (d == state) {
            return;
        }
        d = state;
        for (Observer observer : new ArrayList<>(observers)) {
            observer.onState(state);
        }
        if (state == o_2.DESTROYED) {
            observers.clear();
        }
    }
}
