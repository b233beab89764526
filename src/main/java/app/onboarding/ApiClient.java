package app.onboarding;

import java.util.ArrayList;

public final class ApiClient extends j2.k_2 implements i2.d_2 {
    public final ArrayList items;
    public final String scope;

    public ApiClient(ArrayList arrayList, String str) {
        super(4);
        this.items = arrayList;
        this.scope = str;
    }

    @Override
    public final Object b(Object obj, Object obj2, Object obj3, Object obj4) {
        invoke((t.d_2) obj, ((Number) obj2).intValue(), (J.q_2) obj3, ((Number) obj4).intValue());
        return V1.p_2.a;
    }

    public final void invoke(t.d_2 items, int i, J.q_2 composer, int i2) {
        int i3;
        // When bits 6 are clear, 4 or 2 is ORed in, depending on what g reports for items.
        if ((i2 & 6) == 0) {
            i3 = (composer.g(items) ? 4 : 2) | i2;
        } else {
            i3 = i2;
        }
        // The index gets the same treatment: 32 or 16, depending on what e reports.
        if ((i2 & 48) == 0) {
            i3 |= composer.e(i) ? 32 : 16;
        }
        // When the masked flags equal 146 and C() is true, drawing this entry is skipped.
        if ((i3 & 147) == 146 && composer.C()) {
            composer.Q();
            return;
        }
        ListEntry entry = (ListEntry) this.items.get(i);
        composer.V(-1441632665);
        if (entry instanceof ItemEntry) {
            composer.V(-462144684);
            EntryViews.itemView(((ItemEntry) entry).item, this.scope, composer, 0);
            composer.q(false);
        } else if (entry instanceof HeaderEntry) {
            composer.V(-462142547);
            EntryViews.headerView(((HeaderEntry) entry).header, composer, 0);
            composer.q(false);
        } else {
            // Any entry other than ItemEntry or HeaderEntry throws, after closing its V/q pair.
            composer.V(-462146276);
            composer.q(false);
            throw new V1.d_2();
        }
        composer.q(false);
    }
}
