// Stand-in for a text-input modifier element: the handler that receives typed text.
package composeui;

import kotlin.jvm.functions.Function1;

public final class TextChange {
    public final Function1<? super String, ?> onTextChange;

    public TextChange(Function1<? super String, ?> onTextChange) {
        this.onTextChange = onTextChange;
    }

    @Override
    public String toString() {
        return "textInput";
    }
}
