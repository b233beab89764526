/*
 * Builds and saves a voice enrollment from recorded utterances. Each sample becomes an embedding,
 * and the usable ones are averaged per dimension and normalized. The result is written to a file,
 * published as Voiceprint.enrolledEmbedding and logged with a self-similarity score. Returns TRUE
 * on success, or FALSE with a status message when fewer than two samples yield an embedding.
 */
package app.onboarding;

import android.content.Context;

import app.assistant.UpdateManager;
import app.common.CommonUtils;
import kotlin.coroutines.Continuation;
import app.coroutines.SuspendLambda;
import app.logging.Analytics;
import W1.CollectionUtils2;
import collections.ListUtils;
import app.util.MapBuilder;
import app.voice.Voiceprint;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.ArrayList;
import java.util.Iterator;

public final class VoiceprintEnrollment extends SuspendLambda implements Function2 {

    public final ArrayList utterances;

    public VoiceprintEnrollment(ArrayList utterances, Continuation continuation) {
        super(2, continuation);
        this.utterances = utterances;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object p0, Object p1) {
        // Each call makes a fresh instance through create and runs it at once, so separate runs
        // share only the utterance list.
        return ((VoiceprintEnrollment) create((Continuation) p1, p0)).invokeSuspend(Unit.INSTANCE);
    }

    @Override // app.coroutines.SuspendLambda
    public final Continuation create(Continuation continuation, Object p1) {
        return new VoiceprintEnrollment(this.utterances, continuation);
    }

    @Override // app.coroutines.ContinuationBase
    public final Object invokeSuspend(Object p0) {
        try {
            CommonUtils.throwIfFailure(p0);
            Voiceprint voiceprint = Voiceprint.instance;
            Iterable sampleBlobs = this.utterances;
            ArrayList embeddings = new ArrayList();
            Iterator sampleIterator = sampleBlobs.iterator();
            while (sampleIterator.hasNext()) {
                Object next = sampleIterator.next();
                float[] computeEmbedding = voiceprint.computeEmbedding((short[]) next);
                // Utterances whose embedding is null are dropped instead of failing the whole run.
                if (computeEmbedding != null) {
                    embeddings.add(computeEmbedding);
                }
            }
            if (embeddings.size() < 2) {
                Voiceprint.setStatus("صدا واضح نبود؛ دوباره امتحان کنید.");
                return Boolean.FALSE;
            }
            // The first embedding sets the dimension, and every embedding is read up to it, so all
            // must be at least that long.
            int dim = ((float[]) embeddings.get(0)).length;
            float[] avg = new float[dim];
            for (int i = 0; i < dim; ++i) {
                double acc = 0.0;
                for (Object sample : embeddings) {
                    float f = ((float[]) sample)[i];
                    acc += f;
                }
                // The cast binds to acc, so the division is done in float; for example, entries
                // 0.2 and 0.4 average to 0.3.
                avg[i] = (float) acc / embeddings.size();
            }
            float[] enroll = Voiceprint.normalize(avg);
            // Each float takes four bytes in little-endian order, so a 3-value vector becomes a
            // 12-byte array that replaces any earlier voiceprint.bin.
            ByteBuffer buf = ByteBuffer.allocate(enroll.length * 4).order(ByteOrder.LITTLE_ENDIAN);
            for (float f2 : enroll) {
                buf.putFloat(f2);
            }
            Context context = UpdateManager.getContext();
            File file = new File(context.getFilesDir(), "voiceprint.bin");
            byte[] value = buf.array();
            FileOutputStream fo = new FileOutputStream(file);
            try {
                fo.write(value);
            } catch (Throwable t0) {
                try {
                    throw t0;
                } finally {
                    CommonUtils.closeSafely(fo, t0);
                }
            }
            CommonUtils.closeSafely(fo, null);
            // The in-memory embedding is set only after the file write succeeded, so a failed
            // write leaves it unchanged.
            Voiceprint.enrolledEmbedding = enroll;
            // similarity of each sample to the enrolled average
            ArrayList selfScores = new ArrayList(CollectionUtils2.sizeOf(embeddings));
            for (Object o : embeddings) {
                float[] e = (float[]) o;
                float sum = 0.0f;
                for (int j = 0; j < enroll.length; ++j) {
                    // Dot product of the enrolled vector with this sample; the lowest score is
                    // logged as min_self, with 0 used if the list is empty.
                    sum += enroll[j] * e[j];
                }
                selfScores.add(Float.valueOf(sum));
            }
            Float minSelf = (Float) ListUtils.minOrNull(selfScores);
            Float minSelfValue = minSelf != null ? minSelf.floatValue() : 0.0f;
            Analytics.logEvent(Analytics.INSTANCE, "voiceprint", "enrolled", MapBuilder.mapOf(new Pair("n", Integer.valueOf(embeddings.size())), new Pair("min_self", minSelfValue)), 8);
            Voiceprint.setStatus("صدای شما ثبت شد.");
            return Boolean.TRUE;
        } catch (Throwable thrown) {
            // Any throwable, checked or not, leaves the method unchanged; the throw keyword only
            // satisfies the compiler, since sneakyThrow never returns.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at run time, so the original throwable is thrown as it is.
        throw (T) thrown;
    }
}
