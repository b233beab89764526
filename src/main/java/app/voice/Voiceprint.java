/*
 * Matches a voice against the enrolled voiceprint using a sherpa-onnx speaker embedding model
 * stored under files/voice. identify reads the enrolled vector from voiceprint.bin once and gets a
 * unit-length embedding of the clip through computeEmbedding. It then maps the dot product of the
 * two to a SpeakerRole. loadExtractor builds the extractor on demand, computeEmbedding stamps
 * lastUseMs, and releaseExtractor frees the extractor when forced or after more than a minute
 * idle. The synchronized methods lock their receiver and releaseExtractor locks instance, so on
 * instance a release waits for a running embedding.
 */
package app.voice;

import J.a0_2;
import J.d_2;
import J.n0_2;
import V1.Failure;
import V1.Pair;
import V1.Result;
import app.assistant.UpdateManager;
import app.logging.Analytics;
import j2.Intrinsics;

import android.content.Context;

import com.k2fsa.sherpa.onnx.OnlineStream;
import com.k2fsa.sherpa.onnx.SpeakerEmbeddingExtractor;
import com.k2fsa.sherpa.onnx.SpeakerEmbeddingExtractorConfig;

import java.io.File;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.Arrays;

public final class Voiceprint {
   public static final Voiceprint instance = new Voiceprint();
   /**
    * Written by setLastScore; it starts at -1.
    */
   public static final n0_2 downloadProgress;
   /**
    * Stamped by each computeEmbedding call and checked by releaseExtractor's idle test.
    */
   public static volatile long lastUseMs;
   public static final n0_2 status;
   public static SpeakerEmbeddingExtractor extractor;
   /**
    * Holds the enrolled vector once identify has read the file, and while it is non-null the file
    * is not read again.
    */
   public static volatile float[] enrolledEmbedding;
   public static volatile boolean busy;

   public static final void setLastScore(float score) {
      downloadProgress.setValue(score);
   }

   // Bit 2 of the mask means the force argument was left at its default.
   public static void releaseExtractor(int mask, boolean force) {
      Voiceprint lock = instance;
      long now = System.currentTimeMillis();
      if ((mask & 2) != 0) {
         force = false;
      }
      synchronized (lock) {
         SpeakerEmbeddingExtractor e = extractor;
         // Example: a last use 70 s ago gives 70000 > 60000 and a release, while 30 s ago keeps
         // the extractor unless forced. The field is cleared before release, so the next
         // loadExtractor builds a new extractor.
         if (e != null && (force || now - lastUseMs > 60000L)) {
            extractor = null;
            try {
               e.release();
            } catch (Throwable th) {
               H1.f_2.J(th);
            }
            Analytics.logEvent(Analytics.instance, "voiceprint", "released", W1.A_2.u0(new Pair("force", Boolean.valueOf(force))), 8);
         }
      }
   }

   public static boolean hasModelFile() {
      return hasModelFile(instance);
   }

   /**
    * The model counts as present only at exactly 28281164 bytes, so a missing file (length 0) or a
    * partial download is rejected. The voice directory is created as a side effect.
    */
   public static boolean hasModelFile(Voiceprint voiceprint) {
      Context context = UpdateManager.getContext();
      voiceprint.getClass();
      File filesDir = context.getFilesDir();
      File dir = new File(filesDir, "voice");
      dir.mkdirs();
      return new File(dir, "speaker-campplus-1.onnx").length() == 28281164L;
   }

   /**
    * Scales the vector to unit length in a new array and leaves the input unchanged. Example: [3,
    * 4] has norm 5 and becomes [0.6, 0.8].
    */
   public static float[] normalize(float[] vector) {
      double sum = 0.0;
      for (float v : vector) {
         sum += (double) (v * v);
      }
      float norm = l2.a_2.B((float) Math.sqrt(sum), 1e-09F);
      int length = vector.length;
      float[] result = new float[length];
      for (int i = 0; i < length; i++) {
         result[i] = vector[i] / norm;
      }
      return result;
   }

   public static void setStatus(String text) {
      status.setValue(text);
   }

   /**
    * Samples are scaled from 16-bit values by 1/32768 and fed as 16 kHz audio, then the input is
    * marked finished so the whole clip is used. Returns null when the extractor cannot load, when
    * the stream is not ready, or on any error, which is logged under voiceprint.embed.
    */
   public final synchronized float[] computeEmbedding(short[] pcm) {
      Intrinsics.e("pcm", pcm);
      lastUseMs = System.currentTimeMillis();
      SpeakerEmbeddingExtractor e = this.loadExtractor();
      if (e == null) {
         return null;
      }
      Object result;
      try {
         OnlineStream s = e.createStream();
         int length = pcm.length;
         float[] samples = new float[length];
         for (int i = 0; i < length; i++) {
            samples[i] = pcm[i] / 32768.0F;
         }
         s.acceptWaveform(samples, 16000);
         s.inputFinished();
         float[] embedding;
         if (e.isReady(s)) {
            embedding = e.compute(s);
         } else {
            embedding = null;
         }
         s.release();
         if (embedding != null) {
            result = normalize(embedding);
         } else {
            result = null;
         }
      } catch (Throwable th) {
         result = H1.f_2.J(th);
      }
      Throwable error = Result.a(result);
      if (error != null) {
         Analytics.instance.error("voiceprint.embed", error);
      }
      return (float[]) (!(result instanceof Failure) ? result : null);
   }

   /**
    * Returns the cached extractor when there is one; otherwise it needs the full-size model file.
    * A failed build is logged under voiceprint.load and leaves extractor null, so the next call
    * tries again.
    */
   public final synchronized SpeakerEmbeddingExtractor loadExtractor() {
      SpeakerEmbeddingExtractor current = extractor;
      if (current != null) {
         return current;
      }
      if (!hasModelFile(this)) {
         return null;
      }
      Object result;
      try {
         Object companion = SpeakerEmbeddingExtractor.Companion;
         File filesDir = UpdateManager.getContext().getFilesDir();
         File dir = new File(filesDir, "voice");
         dir.mkdirs();
         String path = new File(dir, "speaker-campplus-1.onnx").getPath();
         Intrinsics.d("getPath(...)", path);
         SpeakerEmbeddingExtractorConfig config = new SpeakerEmbeddingExtractorConfig(path, 1, false, null, 12, null);
         result = new SpeakerEmbeddingExtractor(null, config, 1, null);
      } catch (Throwable th) {
         result = H1.f_2.J(th);
      }
      Throwable error = Result.a(result);
      if (error != null) {
         Analytics.instance.error("voiceprint.load", error);
      }
      SpeakerEmbeddingExtractor loaded = (SpeakerEmbeddingExtractor) (result instanceof Failure ? null : result);
      if (loaded != null) {
         extractor = loaded;
         return loaded;
      }
      return null;
   }

   public final Pair identify(short[] pcm) {
      float[] enrolled = enrolledEmbedding;
      if (enrolled == null) {
         Context context = UpdateManager.getContext();
         File file = new File(context.getFilesDir(), "voiceprint.bin");
         if (!file.exists()) {
            enrolled = null;
         } else {
            // Every 4 bytes become one little-endian float, and a remainder under 4 bytes is
            // ignored.
            ByteBuffer b = ByteBuffer.wrap(f2.j_2.Y(file)).order(ByteOrder.LITTLE_ENDIAN);
            int count = b.remaining() / 4;
            enrolled = new float[count];
            for (int i = 0; i < count; i++) {
               enrolled[i] = b.getFloat();
            }
            enrolledEmbedding = enrolled;
         }
      }
      float score = 0.0F;
      SpeakerRole role = SpeakerRole.Unknown;
      if (enrolled == null) {
         return new Pair(role, 0.0F);
      }
      // At the 16 kHz rate computeEmbedding uses, 14400 samples are 0.9 s and 128000 are 8 s.
      // Shorter clips give Unknown with a score of 0, and longer ones are cut to their first 8 s.
      if (pcm.length < 14400) {
         return new Pair(role, 0.0F);
      }
      if (pcm.length > 128000) {
         app.panel.F_2.E(128000, pcm.length);
         pcm = Arrays.copyOfRange(pcm, 0, 128000);
         Intrinsics.d("copyOfRange(...)", pcm);
      }
      float[] embedding = this.computeEmbedding(pcm);
      if (embedding == null) {
         return new Pair(role, 0.0F);
      }
      // Both vectors are unit length, so the dot product is the cosine similarity.
      for (int i = 0; i < enrolled.length; i++) {
         // The loop runs over the enrolled length, so the stored vector and the computed vector
         // must be the same size.
         score += enrolled[i] * embedding[i];
      }
      // Scores from 0.3 up to just under 0.45, such as 0.38, stay Unknown, and the score is
      // returned with the role in every case.
      if (score >= 0.45F) {
         role = SpeakerRole.Owner;
      } else if (score < 0.3F) {
         role = SpeakerRole.Other;
      }
      return new Pair(role, score);
   }

   static {
      a0_2 policy = a0_2.i;
      downloadProgress = d_2.K(-1.0F, policy);
      status = d_2.K("", policy);
   }
}
