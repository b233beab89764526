/*
 * Builds a state key for a local item by prefixing its id with "l" (for example, id 7 gives "l7")
 * and keeps the item.
 */
package app.onboarding;

import app.assistant.LocalItem;
import checks.Checks;

public final class LazyItemKey extends StateKey {
    public final LocalItem item;

    public LazyItemKey(LocalItem localItem) {
        super("l" + localItem.id);
        Checks.requireParameter("item", localItem);
        this.item = localItem;
    }
}
