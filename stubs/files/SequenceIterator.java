// Stand-in for the iterator of a filtering sequence under the name files.SequenceIterator.
package files;

public final class SequenceIterator implements java.util.Iterator<Object> {
    private final java.util.Iterator<?> source;

    public SequenceIterator(kotlin.sequences.Sequence<?> sequence) {
        this.source = sequence.iterator();
    }

    @Override
    public boolean hasNext() {
        return source.hasNext();
    }

    @Override
    public Object next() {
        return source.next();
    }
}

