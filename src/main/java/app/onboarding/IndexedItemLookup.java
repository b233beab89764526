package app.onboarding;

import java.util.ArrayList;

import kotlin.jvm.functions.Function1;

public final class IndexedItemLookup extends j2.k_2 implements Function1 {
    public final ArrayList items;

    public IndexedItemLookup(ArrayList items) {
        super(1);
        this.items = items;
    }

    @Override
    public Object invoke(Object obj) {
        // Throws if the index is out of range; otherwise always returns null.
        Object item = this.items.get(((Number) obj).intValue());
        return ApiResponse2.INSTANCE.invoke(item);
    }
}
