// Stand-in for Compose's drag orientation constant holder under the name q.C_2.
package q;

public final class C_2 {
    public static final Object e = gestures.Orientation.Horizontal;
}
