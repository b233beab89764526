// Stand-in for androidx core's ResourcesCompat font loading under the renamed name fonts.ResourceFonts:
// the platform loads the res/font file.
package fonts;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Typeface;
import android.util.TypedValue;

public final class ResourceFonts {
    private ResourceFonts() {
    }

    public static Typeface load(Context context, int resId, TypedValue value, Object callback) {
        try {
            return context.getResources().getFont(resId);
        } catch (Resources.NotFoundException e) {
            return null;
        }
    }
}
