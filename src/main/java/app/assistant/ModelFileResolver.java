/*
 * Resolves a file for a key inside a directory: when a variant is given it first tries
 * TtsPlayer.downloadTo with that variant, and if there is no variant or that returns null it falls
 * back to TtsPlayer.fetchSpeechFile with the key. In every case the key is then removed from
 * TtsPlayer.inFlight.
 */
package app.assistant;

import java.io.File;

import kotlin.jvm.functions.Function2;

public final class ModelFileResolver extends b2.i_2 implements Function2 {
    public final File directory;
    public final String key;
    public final String variant;

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        return ((ModelFileResolver) e((Z1.d_2) obj2, (s2.A_2) obj)).g(V1.p_2.a);
    }

    @Override // b2.i_2
    public final Z1.d_2 e(Z1.d_2 continuation, Object obj) {
        // Arguments go in constructor order, variant first, not in field order.
        return new ModelFileResolver(variant, this.key, this.directory, continuation);
    }

    public ModelFileResolver(String str, String str2, File file, Z1.d_2 continuation) {
        super(2, continuation);
        this.variant = str;
        this.key = str2;
        this.directory = file;
    }

    @Override // b2.i_2
    public final Object g(Object obj) {
        String str = this.key;
        H1.f_2.p0(obj);
        try {
            String str2 = this.variant;
            File file = this.directory;
            File fetchSpeechFile = str2 != null ? TtsPlayer.downloadTo(file, str2) : null;
            return fetchSpeechFile == null ? TtsPlayer.fetchSpeechFile(file, str) : fetchSpeechFile;
        } finally {
            TtsPlayer.inFlight.remove(str);
        }
    }
}
