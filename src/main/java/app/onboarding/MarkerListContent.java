// App-own: one row of the chat history list (FilterSelectAction kind 1): a message row for a MethodKey, a card for a LazyItemKey.
package app.onboarding;

import java.util.List;

public final class MarkerListContent extends j2.k_2 implements i2.d_2 {
    public final List items;
    public final String assistantName;

    public MarkerListContent(List items, String assistantName) {
        super(4);
        this.items = items;
        this.assistantName = assistantName;
    }

    @Override
    public Object b(Object scope, Object index, Object composer, Object changed) {
        Object item = items.get(((Number) index).intValue());
        if (item instanceof MethodKey) {
            AssistantScreensKt.renderMessage(((MethodKey) item).model, assistantName, composer, 0);
        } else if (item instanceof LazyItemKey) {
            AssistantScreensKt.renderBlock(((LazyItemKey) item).item, composer, 0);
        }
        return V1.p_2.a;
    }
}
