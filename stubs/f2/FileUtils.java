// Stand-in for kotlin io FilesKt helpers under the name f2.FileUtils; delegates to the real stdlib.
package f2;

public final class FileUtils {
    private FileUtils() {
    }

    public static byte[] readFileBytes(java.io.File file) {
        return f2.j_2.Y(file);
    }

    public static void writeText(java.io.File file, String text) {
        f2.j_2.b0(file, text, kotlin.text.Charsets.UTF_8);
    }
}

