// Stand-in for kotlin.io.FileWalkDirection under the name files.WalkDirection; holds the real constants.
package files;

public final class WalkDirection {
    public static final kotlin.io.FileWalkDirection TOP_DOWN = kotlin.io.FileWalkDirection.TOP_DOWN;
    public static final kotlin.io.FileWalkDirection BOTTOM_UP = kotlin.io.FileWalkDirection.BOTTOM_UP;

    private WalkDirection() {
    }
}

