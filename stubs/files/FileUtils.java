// Stand-in for kotlin io FilesKt helpers under the name files.FileUtils; delegates to the real stdlib.
package files;

public final class FileUtils {
    private FileUtils() {
    }

    public static boolean deleteRecursively(java.io.File file) {
        return kotlin.io.FilesKt.deleteRecursively(file);
    }
}

