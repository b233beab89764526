// Stand-in for kotlin.collections.builders.ListBuilder under the name X1.b_2.
package X1;

public final class b_2<E> extends java.util.ArrayList<E> {
    /** The iterator is a T.G_2, as the callers cast it. */
    @Override
    public java.util.ListIterator<E> listIterator(int index) {
        return new T.G_2<>(super.listIterator(index));
    }
}

