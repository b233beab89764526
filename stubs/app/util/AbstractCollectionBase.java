// Stand-in for kotlin.collections.AbstractSet under the name app.util.AbstractCollectionBase.
package app.util;

public abstract class AbstractCollectionBase<E> extends kotlin.collections.AbstractSet<E> {
    public AbstractCollectionBase() {
    }
}

