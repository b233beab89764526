// Stand-in for kotlin.sequences.SequencesKt helpers under the name sequences.Sequences; delegates to the real ones.
package sequences;

import kotlin.jvm.functions.Function1;
import kotlin.sequences.Sequence;
import kotlin.sequences.SequencesKt;

public final class Sequences {
    private Sequences() {
    }

    public static <T> Seq<T> asSequence(java.util.Iterator<T> iterator) {
        return new OnceSequence<>(iterator);
    }

    /** seed, then next(previous) until it gives null. */
    @SuppressWarnings("unchecked")
    public static Sequence<Object> generate(Object seed, Object next) {
        return SequencesKt.generateSequence(seed, (Function1<Object, Object>) next);
    }

    @SuppressWarnings("unchecked")
    public static Sequence<Object> mapNotNull(Object sequence, Object transform) {
        return SequencesKt.mapNotNull((Sequence<Object>) sequence, (Function1<Object, Object>) transform);
    }

    @SuppressWarnings("unchecked")
    public static Object firstOrNull(Object sequence) {
        return SequencesKt.firstOrNull((Sequence<Object>) sequence);
    }
}

