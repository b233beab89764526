/*
 * Accepts a file when its name passes r2.s_2.c0 with the suffix ".mp3"; nothing else about the
 * file is checked.
 */
package app.assistant;

import java.io.File;
import java.io.FileFilter;

public final class Mp3FileFilter implements FileFilter {
    @Override // java.io.FileFilter
    public final boolean accept(File file) {
        String name = file.getName();
        j2.j_2.d("getName(...)", name);
        return r2.s_2.c0(name, ".mp3");
    }
}
