// App-own: l0.c_2, an R8-merged helper class of the first commit: the permission check, long
// comparison and packed size it merged from libraries, and the app's update actions composable.
package l0;

import android.content.Context;

import app.account.AccountCardsKt;
import app.assistant.UpdateInfo;
import app.ui.screens.ComposeHelpers;

public final class c_2 {
    private c_2() {
    }

    /** ContextCompat.checkSelfPermission. */
    public static int x(Context context, String permission) {
        return ComposeHelpers.checkPermission(context, permission);
    }

    /** compareValues for longs. */
    public static int A(long a, long b) {
        return Long.compare(a, b);
    }

    /** Size(width, height) packed as two floats in one long. */
    public static long l(float width, float height) {
        return ((long) Float.floatToRawIntBits(width) << 32) | (Float.floatToRawIntBits(height) & 0xffffffffL);
    }

    /** The update's install and browser actions (ComposeSlotContent, under the notes). */
    public static void m(UpdateInfo info, Object composer, int changed) {
        AccountCardsKt.UpdateActions(info);
    }

    /** Drag-gesture detection on a pointer-input scope; no pointer events reach the stand-in, so it returns at once (as q.m1_2.d). */
    public static Object v(n0.M_2 scope, Object detector) {
        return kotlin.Unit.INSTANCE;
    }
}
