/*
 * One-argument callback for new text: it checks the text with j2.j_2.e under the name "it", passes
 * it through r2.k_2.J0 with the captured mode, and stores the result in valueState.
 */
package app.alerts;

import kotlin.jvm.functions.Function1;

public final class TextChangeHandler implements Function1 {
    public final int mode;
    public final J.g0_2 valueState;

    public TextChangeHandler(int mode, J.g0_2 valueState) {
        this.mode = mode;
        this.valueState = valueState;
    }

    @Override
    public final Object invoke(Object object) {
        String text = (String) object;
        j2.j_2.e("it", text);
        // The stored value is the output of r2.k_2.J0, which may differ from the text that was
        // typed.
        String result = r2.k_2.J0(this.mode, text);
        this.valueState.setValue(result);
        return V1.p_2.a;
    }
}
