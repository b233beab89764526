// Stand-in for Compose's lazy-list interval content (key, content type, item content) under the name H1.m_2.
package H1;

public final class m_2 {
    public final Object key;
    public final Object type;
    /** Function4(item scope, index, composer, changed). */
    public final Object item;

    public m_2(Object key, Object type, Object item) {
        this.key = key;
        this.type = type;
        this.item = item;
    }
}
