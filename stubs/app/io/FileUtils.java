// Stand-in for kotlin io FilesKt helpers under the name app.io.FileUtils; delegates to the real stdlib.
package app.io;

public final class FileUtils {
    private FileUtils() {
    }

    public static String readText(java.io.File file) {
        return f2.j_2.a0(file);
    }
}

