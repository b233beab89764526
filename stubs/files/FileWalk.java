// Stand-in for kotlin.io.FileTreeWalk under the name files.FileWalk; walks with the real one.
package files;

public final class FileWalk implements kotlin.sequences.Sequence<java.io.File> {
    private final java.io.File start;
    private final kotlin.io.FileWalkDirection direction;

    /** The int is the unused flags argument of the compiled default constructor. */
    public FileWalk(java.io.File start, int unused, kotlin.io.FileWalkDirection direction) {
        this.start = start;
        this.direction = direction;
    }

    @Override
    public java.util.Iterator<java.io.File> iterator() {
        return kotlin.io.FilesKt.walk(start, direction).iterator();
    }
}

