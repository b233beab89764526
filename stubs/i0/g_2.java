// Stand-in for Compose's ImageVector under the obfuscated name i0.g_2; the one class every icon is
// made of (see vector.ImageVector).
package i0;

import java.util.List;

public final class g_2 extends path.ComposeGlobalState {
    public g_2(String name, float width, float height, boolean autoMirror, List<VectorPath> paths) {
        super(name, width, height, autoMirror, paths);
    }
}
