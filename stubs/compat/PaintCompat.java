// Stand-in for androidx.core.graphics.PaintCompat's font variation helper under the name compat.PaintCompat.
package compat;

import android.graphics.Paint;

public final class PaintCompat {
    private PaintCompat() {
    }

    public static boolean setVariationSettings(Paint paint, String settings) {
        return paint.setFontVariationSettings(settings);
    }
}
