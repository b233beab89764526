/*
 * Reads an image from a content Uri, decodes it at reduced size, caps its longer side at 1600
 * pixels and returns JPEG bytes at quality 85, or null when any step fails. The stream is opened
 * twice: once to read only the bounds and choose a power-of-two sample size, and once to decode
 * with that size. compress runs the body on the caller's thread. invoke builds a fresh instance
 * through e and then runs g.
 */
package app.assistant;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;

import kotlin.jvm.functions.Function2;

public final class ImageCompressor extends b2.i_2 implements Function2 {

    public final Context context;
    public final Uri uri;

    public ImageCompressor(Context context, Uri uri, Z1.d_2 completion) {
        super(2, completion);
        this.context = context;
        this.uri = uri;
    }

    /**
     * Runs the same body on the calling thread; Kotlin callers wrap it in withContext(IO).
     */
    public static byte[] compress(Context context, Uri uri) {
        // Each call makes its own instance, so concurrent calls share no state.
        return (byte[]) new ImageCompressor(context, uri, null).g(V1.p_2.a);
    }

    @Override
    public final Z1.d_2 e(Z1.d_2 completion, Object value) {
        // Unlike TtsModelLoader.e, this keeps no value argument, because g reads no scope.
        return new ImageCompressor(context, this.uri, completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        s2.A_2 coroutineScope = (s2.A_2) scope;
        return ((ImageCompressor) e((Z1.d_2) completion, coroutineScope)).g(V1.p_2.a);
    }

    @Override
    public final Object g(Object result) {
        H1.f_2.p0(result);
        AssistantChat chat = AssistantChat.INSTANCE;
        Context ctx = context;
        Uri source = this.uri;
        Object outcome;
        try {
            // First pass only reads the image bounds to choose a sample size.
            BitmapFactory.Options bounds = new BitmapFactory.Options();
            bounds.inJustDecodeBounds = true;
            InputStream boundsStream = ctx.getContentResolver().openInputStream(source);
            if (boundsStream != null) {
                try {
                    BitmapFactory.decodeStream(boundsStream, null, bounds);
                } catch (Throwable th) {
                    H1.f_2.G(boundsStream, th);
                    throw th;
                }
                H1.f_2.G(boundsStream, null);
            }
            int sample = 1;
            // The sample doubles while halving still leaves at least 1600. A 5000×3000 image stops
            // at sample 2, which decodes to about 2500×1500. Images whose longer side is under
            // 3200 keep sample 1.
            while (Math.max(bounds.outWidth, bounds.outHeight) / (sample * 2) >= 1600) {
                sample *= 2;
            }
            InputStream sampledStream = ctx.getContentResolver().openInputStream(source);
            if (sampledStream == null) {
                // A null stream returns null without reaching the catch below.
                return null;
            }
            Bitmap decoded;
            try {
                BitmapFactory.Options o2 = new BitmapFactory.Options();
                o2.inSampleSize = sample;
                decoded = BitmapFactory.decodeStream(sampledStream, null, o2);
            } catch (Throwable th) {
                H1.f_2.G(sampledStream, th);
                throw th;
            }
            H1.f_2.G(sampledStream, null);
            if (decoded == null) {
                return null;
            }
            Bitmap bmp = decoded;
            float scale = 1600.0f / ((float) Math.max(bmp.getWidth(), bmp.getHeight()));
            // This step only shrinks. A 2500×1500 bitmap gets scale 0.64 and becomes 1600×960,
            // while a 1200-pixel image is kept as it is.
            if (scale < 1.0f) {
                bmp = Bitmap.createScaledBitmap(bmp, (int) (((float) bmp.getWidth()) * scale), (int) (((float) bmp.getHeight()) * scale), true);
            }
            ByteArrayOutputStream o4 = new ByteArrayOutputStream();
            bmp.compress(Bitmap.CompressFormat.JPEG, 85, o4);
            outcome = o4.toByteArray();
        } catch (Throwable th) {
            // Any throwable from opening, decoding or compressing is caught here instead of
            // reaching the caller.
            outcome = H1.f_2.J(th);
        }
        // Only a byte-array outcome is returned; a V1.k_2 outcome becomes null.
        return outcome instanceof V1.k_2 ? null : (byte[]) outcome;
    }
}
