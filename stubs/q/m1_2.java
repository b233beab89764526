// Stand-in for Compose's tap-gesture detection under the name q.m1_2 (no pointer events reach the
// stand-in, so it returns at once).
package q;

public final class m1_2 {
    public static Object d(n0.M_2 scope, Object handler) {
        return kotlin.Unit.INSTANCE;
    }
}
