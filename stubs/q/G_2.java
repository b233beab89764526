// Stand-in for Compose's drag-gesture detector node under the name q.G_2 (holds its callbacks;
// no pointer events reach the stand-in).
package q;

public final class G_2 {
    public final Object[] parts;

    public G_2(Object canDrag, Object state, Object interactionSource, Object onDrag, Object handler,
            Object onDragStopped, Object onDragStarted, Object extra) {
        this.parts = new Object[] {canDrag, state, interactionSource, onDrag, handler, onDragStopped, onDragStarted, extra};
    }
}
