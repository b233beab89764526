// Stand-in for Compose's Dp constructor under the name x.DpFactory (dp is a plain float in Java).
package x;

public final class DpFactory {
    public static float dp(int value) {
        return value;
    }
}
