// Stand-in for Compose's drag-gesture defaults under the name q.D.
package q;

public final class D {
    public static final Object f = "onDragStopped";
    public static final Object g = "canDrag";
}
