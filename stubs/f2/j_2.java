// Stand-in for kotlin io FilesKt helpers under the name f2.j_2; delegates to the real stdlib.
package f2;

public final class j_2 {
    private j_2() {
    }

    /** readBytes. */
    public static byte[] Y(java.io.File file) {
        return kotlin.io.FilesKt.readBytes(file);
    }

    /** readText (UTF-8). */
    public static String a0(java.io.File file) {
        return kotlin.io.FilesKt.readText(file, kotlin.text.Charsets.UTF_8);
    }

    /** writeText. */
    public static void b0(java.io.File file, String text, java.nio.charset.Charset charset) {
        kotlin.io.FilesKt.writeText(file, text, charset);
    }
}

