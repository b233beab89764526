// Stand-in for kotlin.sequences.FilteringSequence under the name sequences.FilterSequence.
package sequences;

import kotlin.jvm.functions.Function1;

public final class FilterSequence<T> implements Seq<T> {
    private final kotlin.sequences.Sequence<T> source;
    private final boolean sendWhen;
    private final Function1<T, Boolean> predicate;

    /** Keeps the elements for which predicate gives sendWhen. */
    @SuppressWarnings("unchecked")
    public FilterSequence(kotlin.sequences.Sequence<T> source, boolean sendWhen, Object predicate) {
        this.source = source;
        this.sendWhen = sendWhen;
        this.predicate = (Function1<T, Boolean>) predicate;
    }

    @Override
    public java.util.Iterator<T> iterator() {
        // Filters every element up front, unlike Kotlin's FilteringSequence, which tests each
        // lazily as iteration pulls it.
        java.util.Iterator<T> all = source.iterator();
        java.util.List<T> kept = new java.util.ArrayList<>();
        while (all.hasNext()) {
            T item = all.next();
            if (predicate.invoke(item) == sendWhen) {
                kept.add(item);
            }
        }
        return kept.iterator();
    }
}

