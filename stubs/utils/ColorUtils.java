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

    /**
     * An app composable R8 merged into this class; only ComposeActionWrapper kind 6 calls it and no
     * first-commit file builds that kind, so what it drew is not known and it draws nothing.
     */
    public static void renderJsonField(org.json.JSONObject json, kotlin.jvm.functions.Function1<?, ?> callback, Object composer,
            int changed) {
    }
}
