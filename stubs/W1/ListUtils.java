// Stand-in for kotlin collections helpers under the name W1.ListUtils; delegates to the real stdlib.
package W1;

public final class ListUtils {
    private ListUtils() {
    }

    /**
     * take: its one caller (FileImportLambda's CSV reader) keeps the first 5000 lines and samples the
     * first 5, reading each element as a line (String).
     */
    public static <T> java.util.List<T> chunked(Iterable<T> items, int size) {
        return kotlin.collections.CollectionsKt.take(items, size);
    }

    public static String joinToString(Iterable<?> items, CharSequence separator, CharSequence prefix, CharSequence postfix, Object transform, int mask) {
        return W1.o_2.r0(items, separator, prefix, postfix, transform, mask);
    }
}

