/*
 * Draws one of a fixed set of field labels. Each constant's kind picks the text in invoke, which
 * receives a composer and an int of change flags and returns p_2.a. Unlike ButtonContent.d it
 * takes no scope argument, and its skip test looks at the low two bits of the flags rather than
 * the 0x11 mask.
 */
package app.alerts;

import G.x3;
import J.q_2;
import V1.p_2;
import kotlin.jvm.functions.Function2;

public final class LabelContent implements Function2 {
   public static final LabelContent DefaultLabel;
   public static final LabelContent EmptyLabel;
   public static final LabelContent ExistenceLabel;
   public static final LabelContent GroupLabel;
   public static final LabelContent ItemGroupLabel;
   public static final LabelContent ItemNameLabel;
   public static final LabelContent MessageLabel;
   public static final LabelContent PriceNoticeLabel;
   public static final LabelContent RuleNameLabel;
   public static final LabelContent SubjectLabel;
   /**
    * Chooses the case in invoke: kinds 0 to 8 have their own branches, and every other value,
    * including 9 for DefaultLabel, takes default.
    */
   public final int kind;

   static {
      // Kinds follow the order of these assignments, not the alphabetical field order;
      // ExistenceLabel is 2, and EmptyLabel is 6, the kind whose case draws nothing.
      RuleNameLabel = new LabelContent(0);
      PriceNoticeLabel = new LabelContent(1);
      ExistenceLabel = new LabelContent(2);
      ItemGroupLabel = new LabelContent(3);
      ItemNameLabel = new LabelContent(4);
      GroupLabel = new LabelContent(5);
      EmptyLabel = new LabelContent(6);
      SubjectLabel = new LabelContent(7);
      MessageLabel = new LabelContent(8);
      DefaultLabel = new LabelContent(9);
   }

   /**
    * No range check is made; an out-of-range kind draws the default label.
    */
   public LabelContent(int var3) {
      this.kind = var3;
   }

   @Override
   public final Object invoke(Object var1, Object var2) {
      // Each case casts var1 to q_2 and reads var2 through Number.intValue, so a null var2 throws
      // NullPointerException. composer.Q() runs only when (var2 & 3) equals 2 and composer.C()
      // returns true; otherwise x3.b draws. Example: 2 & 3 = 2 and 6 & 3 = 2, so C() decides for
      // both; 3 & 3 = 3 and 0 & 3 = 0, so both draw.
      switch (this.kind) {
         case 0:
            {
               q_2 composer = (q_2) var1;
               if ((((Number) var2).intValue() & 3) == 2 && composer.C()) {
                  composer.Q();
               } else {
                  // Uses the same plain x3.b argument set as ButtonContent's non-destructive
                  // labels, with 6, 0 and 131070 trailing; across these cases only the text
                  // changes.
                  x3.b("نام قاعده", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
               }
               return p_2.a;
            }
         case 1:
            {
               q_2 composer = (q_2) var1;
               if ((((Number) var2).intValue() & 3) == 2 && composer.C()) {
                  composer.Q();
               } else {
                  x3.b("اطلاع\u200cرسانی قیمت", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
               }
               return p_2.a;
            }
         case 2:
            {
               q_2 composer = (q_2) var1;
               if ((((Number) var2).intValue() & 3) == 2 && composer.C()) {
                  composer.Q();
               } else {
                  x3.b("جست\u200cوجو", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
               }
               return p_2.a;
            }
         case 3:
            {
               q_2 composer = (q_2) var1;
               if ((((Number) var2).intValue() & 3) == 2 && composer.C()) {
                  composer.Q();
               } else {
                  x3.b("جست\u200cوجوی نام کالا", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
               }
               return p_2.a;
            }
         case 4:
            {
               q_2 composer = (q_2) var1;
               if ((((Number) var2).intValue() & 3) == 2 && composer.C()) {
                  composer.Q();
               } else {
                  x3.b("نام کالا", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
               }
               return p_2.a;
            }
         case 5:
            {
               q_2 composer = (q_2) var1;
               if ((((Number) var2).intValue() & 3) == 2 && composer.C()) {
                  composer.Q();
               } else {
                  x3.b("گروه", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
               }
               return p_2.a;
            }
         case 6:
            {
               // Renders nothing; only honours the skip request.
               q_2 composer = (q_2) var1;
               if ((((Number) var2).intValue() & 3) == 2 && composer.C()) {
                  composer.Q();
               }
               return p_2.a;
            }
         case 7:
            {
               q_2 composer = (q_2) var1;
               if ((((Number) var2).intValue() & 3) == 2 && composer.C()) {
                  composer.Q();
               } else {
                  x3.b("موضوع", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
               }
               return p_2.a;
            }
         case 8:
            {
               q_2 composer = (q_2) var1;
               if ((((Number) var2).intValue() & 3) == 2 && composer.C()) {
                  composer.Q();
               } else {
                  // Kind 8 and the default branch pass identical text and arguments, so
                  // MessageLabel and DefaultLabel draw the same label.
                  x3.b("متن پیام", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
               }
               return p_2.a;
            }
         // Reached by DefaultLabel (kind 9) and by any kind outside 0 to 8, so no kind makes
         // invoke throw for lack of a case.
         default:
            {
               q_2 composer = (q_2) var1;
               if ((((Number) var2).intValue() & 3) == 2 && composer.C()) {
                  composer.Q();
               } else {
                  x3.b("متن پیام", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
               }
               return p_2.a;
            }
      }
   }
}
