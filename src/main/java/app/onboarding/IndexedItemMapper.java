package app.onboarding;

import java.util.ArrayList;

import kotlin.jvm.functions.Function1;

public final class IndexedItemMapper extends j2.k_2 implements Function1 {
    public final N1.q_2 mapper;
    public final ArrayList items;

    public IndexedItemMapper(N1.q_2 mapper, ArrayList items) {
        super(1);
        this.mapper = mapper;
        this.items = items;
    }

    @Override
    public Object invoke(Object obj) {
        // The argument must be a Number holding a valid index into items, or get throws.
        int index = ((Number) obj).intValue();
        Object item = this.items.get(index);
        return mapper.invoke(item);
    }
}
