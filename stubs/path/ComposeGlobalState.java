// Stand-in for Compose's ImageVector under the name path.ComposeGlobalState; see vector.ImageVector.
package path;

import java.util.List;

import vector.ImageVector;

public class ComposeGlobalState extends ImageVector {
    protected ComposeGlobalState(String name, float width, float height, boolean autoMirror, List<VectorPath> paths) {
        super(name, width, height, autoMirror, paths);
    }
}
