// Stand-in for Compose's PathNode.HorizontalTo under the obfuscated name i0.m_2.
package i0;

public final class m_2 extends vector.HorizontalTo {
    public m_2(float x) {
        super(x);
    }
}
