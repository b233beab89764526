// Stand-in for Compose's drag-start callback lambda under the name q.F_2.
package q;

public final class F_2 {
    public final Object onStart;

    public F_2(Object onStart) {
        this.onStart = onStart;
    }
}
