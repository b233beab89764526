// Stand-in for Compose's Snapshot apply-observer list and its lock under the name
// app.snapshot.SnapshotObservers.
package app.snapshot;

public final class SnapshotObservers {
    public static final Object lock = new Object();
    public static Object observers = new java.util.ArrayList<Object>();

    private SnapshotObservers() {
    }
}
