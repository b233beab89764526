// Stand-in for kotlin.collections.CollectionsKt helpers under the name W1.o_2; delegates to the real ones.
package W1;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

public final class o_2 {
    private o_2() {
    }

    /** joinToString with the compiled default mask: bit 0 separator, 1 prefix, 2 postfix, 5 transform. */
    @SuppressWarnings("unchecked")
    public static String r0(Iterable<?> items, CharSequence separator, CharSequence prefix, CharSequence postfix, Object transform, int mask) {
        // This stub takes no limit or truncated argument: it always passes -1 and "...", the
        // joinToString defaults, so mask bits 3 and 4 have no effect.
        return CollectionsKt.joinToString(items, (mask & 1) != 0 ? ", " : separator, (mask & 2) != 0 ? "" : prefix,
                (mask & 4) != 0 ? "" : postfix, -1, "...", (mask & 32) != 0 ? null : (Function1<Object, CharSequence>) transform);
    }

    /** take. */
    public static <T> List<T> C0(Iterable<T> items, int count) {
        return CollectionsKt.take(items, count);
    }

    /** take, count first. */
    public static <T> List<T> D0(int count, Iterable<T> items) {
        return CollectionsKt.take(items, count);
    }

    /** toList. */
    public static <T> List<T> G0(Iterable<T> items) {
        return CollectionsKt.toList(items);
    }

    /** toMutableList. */
    public static <T> ArrayList<T> H0(Collection<T> items) {
        return new ArrayList<>(items);
    }

    /** toList (of a range or other iterable). */
    @SuppressWarnings("unchecked")
    public static <T> List<T> I0(Iterable<T> items) {
        return CollectionsKt.toList(items);
    }

    /** last. */
    public static <T> T s0(List<T> items) {
        return CollectionsKt.last(items);
    }

    /** first. */
    public static <T> T t0(List<T> items) {
        return CollectionsKt.first(items);
    }

    /** maxOrNull. */
    public static Double u0(Iterable<Double> items) {
        return CollectionsKt.maxOrNull(items);
    }

    /** plus (collection + iterable). */
    public static <T> ArrayList<T> w0(Collection<T> first, Iterable<T> second) {
        ArrayList<T> result = new ArrayList<>(first);
        CollectionsKt.addAll(result, second);
        return result;
    }

    /** listOf(vararg). */
    @SafeVarargs
    public static <T> List<T> listOf(T... items) {
        return CollectionsKt.listOf(items);
    }

    /** collectionSizeOrDefault(10). */
    public static int sizeOrDefault(Iterable<?> items) {
        return items instanceof Collection ? ((Collection<?>) items).size() : 10;
    }

    /** throwIndexOverflow. */
    public static void throwIndexOverflow() {
        throw new ArithmeticException("Index overflow has happened.");
    }
}

