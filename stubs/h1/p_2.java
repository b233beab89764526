// Stand-in for androidx.emoji2.text.FontRequestEmojiCompatConfig under its obfuscated name h1.p_2: the
// context and the font request (b1.e_2) the emoji font would be fetched with.
package h1;

import android.content.Context;

public final class p_2 {
    public final Context a;
    public final Object b;

    public p_2(Context context, Object fontRequest) {
        this.a = context;
        this.b = fontRequest;
    }
}
