// Stand-in for Compose's TextUnit value helper under the name O0.m_2.
package O0;

public final class m_2 {
    public static float c(long packed) {
        return unit.TextUnits.value(packed);
    }
}
