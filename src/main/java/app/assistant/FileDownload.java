/*
 * Carries state for TtsPlayer.downloadVoicePack, which receives this object as its only argument.
 * g records the value it is given, marks state, calls downloadVoicePack again with this object,
 * and returns whatever that call returns.
 */
package app.assistant;

import java.io.Closeable;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.security.NoSuchAlgorithmException;

public final class FileDownload extends b2.c_2 {
    public HttpURLConnection connection;
    public j2.v_2 progress;
    public Closeable target;
    public TtsPlayer client;
    public FileOutputStream fileStream;
    public Closeable input;
    public InputStream stream;
    public byte[] buffer;
    public File tempFile;
    public Object result;
    public File targetFile;
    public int state;

    public FileDownload(Z1.d_2 continuation) {
        super(continuation);
    }

    @Override
    public final Object g(Object obj) throws IOException, NoSuchAlgorithmException {
        this.result = obj;
        // Sets only the sign bit, so the low bits of state are kept unchanged.
        this.state |= Integer.MIN_VALUE;
        TtsPlayer ttsPlayer = TtsPlayer.INSTANCE;
        return TtsPlayer.downloadVoicePack(this);
    }
}
