// Stand-in for Compose's drag-gesture callback lambda under the name q.E.
package q;

public final class E {
    public final int id;
    public final Object orientation;

    public E(int id, Object orientation) {
        this.id = id;
        this.orientation = orientation;
    }
}
