/*
 * Cleans text typed into a numeric field and passes the result on to the wrapped callback. Kind 0
 * uses Formatter.cleanNumberInput with 15. Every other kind turns Persian digits into ASCII,
 * replaces character 1643 (U+066B, the Arabic decimal separator) with '.', drops every other
 * character, and passes the result through r2.k_2.J0 with 10.
 */
package app.onboarding;

import app.format.Formatter;

import kotlin.jvm.functions.Function1;

public final class PriceInputCallback implements Function1 {
    public final int kind;
    public final Function1 callback;

    public PriceInputCallback(int kind, Function1 callback) {
        this.kind = kind;
        this.callback = callback;
    }

    @Override
    public final Object invoke(Object input) {
        String str = (String) input;
        switch (this.kind) {
            case 0:
                j2.j_2.e("it", str);
                this.callback.invoke(Formatter.cleanNumberInput(15, str));
                return V1.p_2.a;
            default:
                j2.j_2.e("s", str);
                Formatter formatter = Formatter.INSTANCE;
                String y = r2.s_2.f0(Formatter.persianToEnglish(str), (char) 1643, '.');
                StringBuilder builder = new StringBuilder();
                int length = y.length();
                // keep only digits and the decimal point
                for (int i = 0; i < length; i++) {
                    char charAt = y.charAt(i);
                    // ':' is the character right after '9', so the range means '0' to '9'; for
                    // example "۱۲٫۵ت" becomes "12.5".
                    if (('0' <= charAt && charAt < ':') || charAt == '.') {
                        builder.append(charAt);
                    }
                }
                String sb = builder.toString();
                j2.j_2.d("toString(...)", sb);
                this.callback.invoke(r2.k_2.J0(10, sb));
                return V1.p_2.a;
        }
    }
}
