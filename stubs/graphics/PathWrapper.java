// Stand-in for Compose's AndroidPath under the name graphics.PathWrapper (path = internalPath).
package graphics;

import android.graphics.Path;

public final class PathWrapper extends c0.AndroidPath {
    public final Path path = internalPath;
}
