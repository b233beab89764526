// Stand-in for kotlin.sequences.ConstrainedOnceSequence under the name sequences.OnceSequence.
package sequences;

public final class OnceSequence<T> implements Seq<T> {
    private java.util.Iterator<T> source;

    public OnceSequence(java.util.Iterator<T> source) {
        this.source = source;
    }

    @Override
    public synchronized java.util.Iterator<T> iterator() {
        java.util.Iterator<T> it = source;
        if (it == null) {
            throw new IllegalStateException("This sequence can be consumed only once.");
        }
        source = null;
        return it;
    }
}

