/*
 * Saves the locals of a suspended WakeManager.downloadModel call, such as the context, streams,
 * connection, files, progress counter and read buffer, so the download can continue where it
 * stopped. On resumption g stores the incoming result, sets the sign bit of label and calls
 * downloadModel again with this object.
 */
package app.voice;

import kotlin.coroutines.Continuation;
import b2.ContinuationImpl;

import android.content.Context;

import java.io.Closeable;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.security.NoSuchAlgorithmException;

public final class DownloadContinuation extends ContinuationImpl {
   public Object result;
   public int label;
   public Context context;
   public Closeable source;
   public WakeManager downloader;
   public Closeable responseStream;
   public HttpURLConnection connection;
   public File targetFile;
   public File tempFile;
   public j2.v_2 progress;
   public FileOutputStream fileOutput;
   public InputStream input;
   public byte[] buffer;

   public DownloadContinuation(Continuation completion) {
      super(completion);
   }

   @Override
   public final Object g(Object result) throws IOException, NoSuchAlgorithmException {
      this.result = result;
      this.label |= Integer.MIN_VALUE;
      return WakeManager.downloadModel((Context) null, this);
   }
}
