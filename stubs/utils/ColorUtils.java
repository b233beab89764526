// Stand-in for merged list helpers (a new MutableList, distinct) under the name utils.ColorUtils.
package utils;

public final class ColorUtils {
    private ColorUtils() {
    }

    public static collections.MenuList newList() {
        return new collections.MenuList();
    }

    public static java.util.List<Object> distinct(Iterable<Object> items) {
        return kotlin.collections.CollectionsKt.distinct(items);
    }
}

