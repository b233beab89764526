// Stand-in for Compose's rememberSaveable (N) and BackHandler (a), merged with core's TypefaceCompatUtil
// temp-file helpers (z, s, r), under the obfuscated name a.a_2.
package a;

import android.content.Context;
import android.content.res.Resources;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import kotlin.jvm.functions.Function0;

public final class a_2 {
    private a_2() {
    }

    /** rememberSaveable(inputs, saver, init): remembered while the window lives. */
    public static Object N(Object[] inputs, Object saver, Function0<?> init, Object composer, int changed, int defaults) {
        return composehost.Effects.remember(composer, inputs, init);
    }

    /** BackHandler(enabled, onBack). */
    public static void a(boolean enabled, Function0<?> onBack, Object composer, int changed) {
        composehost.Screen.backHandler(enabled, onBack);
    }

    /** A new temporary file in the cache directory, or null. */
    public static File z(Context context) {
        File dir = context.getCacheDir();
        if (dir == null) {
            return null;
        }
        String prefix = ".font" + android.os.Process.myPid() + "-" + android.os.Process.myTid() + "-";
        for (int i = 0; i < 100; i++) {
            File file = new File(dir, prefix + i);
            try {
                if (file.createNewFile()) {
                    return file;
                }
            } catch (IOException e) {
                // try the next name
            }
        }
        return null;
    }

    /** Copies stream into file; false when that fails. */
    public static boolean s(File file, InputStream stream) {
        try (OutputStream out = new FileOutputStream(file, false)) {
            byte[] buf = new byte[1024];
            int n;
            while ((n = stream.read(buf)) != -1) {
                out.write(buf, 0, n);
            }
            return true;
        } catch (IOException e) {
            return false;
        }
    }

    /** Copies the raw resource id into file; false when that fails. */
    public static boolean r(File file, Resources resources, int id) {
        try (InputStream in = resources.openRawResource(id)) {
            return s(file, in);
        } catch (IOException | Resources.NotFoundException e) {
            return false;
        }
    }
}
