// Stand-in for a ListIterator name (T.G_2) that wraps another list iterator.
package T;

public final class G_2<E> implements java.util.ListIterator<E> {
    private final java.util.ListIterator<E> source;

    public G_2(java.util.ListIterator<E> source) {
        this.source = source;
    }

    @Override
    public boolean hasNext() {
        return source.hasNext();
    }

    @Override
    public E next() {
        return source.next();
    }

    @Override
    public boolean hasPrevious() {
        return source.hasPrevious();
    }

    @Override
    public E previous() {
        return source.previous();
    }

    @Override
    public int nextIndex() {
        return source.nextIndex();
    }

    @Override
    public int previousIndex() {
        return source.previousIndex();
    }

    @Override
    public void remove() {
        source.remove();
    }

    @Override
    public void set(E element) {
        source.set(element);
    }

    @Override
    public void add(E element) {
        source.add(element);
    }
}

