// Stand-in for Compose's WindowInsetsHolder view map under the name s.p0_2.
package s;

import java.util.WeakHashMap;

public final class p0_2 {
    public static final WeakHashMap<Object, Object> v = layouts.InsetsHolder.viewMap;
}
