/*
 * Turns an index into an action call: invoke reads its argument's int value, fetches that element
 * of items and returns action.invoke applied to it. An out-of-range index throws from List.get.
 */
package app.alerts;

import java.util.List;

import j2.k_2;
import app.settings.ItemTransform;
import kotlin.jvm.functions.Function1;

public final class IndexedItemAction extends k_2 implements Function1 {
   public final ItemTransform action;
   public final List items;

   public IndexedItemAction(ItemTransform var1, List var2) {
      super(1);
      this.action = var1;
      this.items = var2;
   }

   @Override
   public Object invoke(Object var1) {
      int index = ((Number)var1).intValue();
      Object item = this.items.get(index);
      return this.action.invoke(item);
   }
}
