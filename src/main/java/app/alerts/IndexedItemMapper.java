/*
 * Reads its argument as an int index, fetches that element of items and returns
 * NullLambda.instance.invoke applied to it; an index outside the list throws from List.get.
 */
package app.alerts;

import java.util.List;

import j2.k_2;
import kotlin.jvm.functions.Function1;

public final class IndexedItemMapper extends k_2 implements Function1 {
   public final List items;

   public IndexedItemMapper(List var1) {
      super(1);
      this.items = var1;
   }

   @Override
   public Object invoke(Object var1) {
      int index = ((Number)var1).intValue();
      Object item = this.items.get(index);
      return NullLambda.instance.invoke(item);
   }
}
