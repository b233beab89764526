// Stand-in for Compose's WindowInsetsHolder view map under the name layouts.InsetsHolder.
package layouts;

import java.util.WeakHashMap;

public final class InsetsHolder {
    public static final WeakHashMap<Object, Object> viewMap = new WeakHashMap<>();
}
