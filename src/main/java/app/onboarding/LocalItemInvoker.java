/*
 * Renders item when invoked with a composer and a boxed int, which is unboxed but otherwise
 * unused: kinds 0 and 1 both call AssistantScreensKt.renderBlock, and any other kind calls
 * CommonUtils.BookListItem.
 */
package app.onboarding;

import app.assistant.LocalItem;
import app.common.CommonUtils;

import kotlin.jvm.functions.Function2;

public final class LocalItemInvoker implements Function2 {
    public final int kind;
    public final LocalItem item;
    public final int selectedId;

    public LocalItemInvoker(LocalItem localItem, int selectedId, int kind) {
        this.kind = kind;
        this.item = localItem;
        this.selectedId = selectedId;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int kind = this.kind;
        J.q_2 composer = (J.q_2) obj;
        ((Integer) obj2).intValue();
        switch (kind) {
            case 0: {
                // selectedId serves only as the flag argument and has its value-1 bit set before
                // J.d_2.W, so 6 becomes 7.
                int changed = J.d_2.W(this.selectedId | 1);
                AssistantScreensKt.renderBlock(this.item, composer, changed);
                return V1.p_2.a;
            }
            case 1: {
                int changed2 = J.d_2.W(this.selectedId | 1);
                AssistantScreensKt.renderBlock(this.item, composer, changed2);
                return V1.p_2.a;
            }
            default: {
                int changed3 = J.d_2.W(this.selectedId | 1);
                CommonUtils.BookListItem(this.item, composer, changed3);
                return V1.p_2.a;
            }
        }
    }
}
