/*
 * Holds thirty shared instances of one callback type, each tied to an index that selects one
 * branch of the switch in d. A caller passes d an untyped receiver, a composer and a change mask.
 * The chosen branch casts them and passes the receiver and a name string to j_2.e. It then either
 * calls Q on the composer and stops, or hands a fixed or computed string to x3.b. Two branches
 * read static state from UpdateManager: one picks between two strings by whether rates are null,
 * and the other chooses between a phone line and ComposeHelpers.LoginScreen. Every branch returns
 * the same p_2.a value.
 */
package app.onboarding;

import G.x3;
import J.q_2;
import V1.p_2;
import app.assistant.Me;
import app.assistant.UpdateManager;
import app.format.Formatter;
import app.ui.screens.ComposeHelpers;
import app.base.c_2;
import j2.j_2;
import s.f0_2;
import s.w_2;

// Composable content lambdas that draw the labels of sections and buttons, picked by index.
public final class LabelLambda implements c_2 {
   /**
    * Indexes run in step with the names: LabelN carries index N for N from 0 to 27, so a
    * constant's name is also the case it reaches in d.
    */
   public static final LabelLambda Label0 = new LabelLambda(0);
   public static final LabelLambda Label1 = new LabelLambda(1);
   public static final LabelLambda Label2 = new LabelLambda(2);
   public static final LabelLambda Label3 = new LabelLambda(3);
   public static final LabelLambda Label4 = new LabelLambda(4);
   public static final LabelLambda Label5 = new LabelLambda(5);
   public static final LabelLambda Label6 = new LabelLambda(6);
   public static final LabelLambda Label7 = new LabelLambda(7);
   public static final LabelLambda Label8 = new LabelLambda(8);
   public static final LabelLambda Label9 = new LabelLambda(9);
   public static final LabelLambda Label10 = new LabelLambda(10);
   public static final LabelLambda Label11 = new LabelLambda(11);
   public static final LabelLambda Label12 = new LabelLambda(12);
   public static final LabelLambda Label13 = new LabelLambda(13);
   public static final LabelLambda Label14 = new LabelLambda(14);
   public static final LabelLambda Label15 = new LabelLambda(15);
   public static final LabelLambda Label16 = new LabelLambda(16);
   public static final LabelLambda Label17 = new LabelLambda(17);
   public static final LabelLambda Label18 = new LabelLambda(18);
   public static final LabelLambda Label19 = new LabelLambda(19);
   public static final LabelLambda Label20 = new LabelLambda(20);
   public static final LabelLambda Label21 = new LabelLambda(21);
   public static final LabelLambda Label22 = new LabelLambda(22);
   public static final LabelLambda Label23 = new LabelLambda(23);
   public static final LabelLambda Label24 = new LabelLambda(24);
   public static final LabelLambda Label25 = new LabelLambda(25);
   public static final LabelLambda Label26 = new LabelLambda(26);
   public static final LabelLambda Label27 = new LabelLambda(27);
   /**
    * PRIMARY carries 28, the last explicit case, while SECONDARY carries 29 and reaches default;
    * adding an explicit case 29 would change what SECONDARY shows.
    */
   public static final LabelLambda PRIMARY = new LabelLambda(28);
   public static final LabelLambda SECONDARY = new LabelLambda(29);
   /**
    * This is set in the constructor and read only by the switch in d. Any int is accepted, and
    * every value outside 0 to 28 lands in the default branch, so new LabelLambda(99) draws the
    * same label as SECONDARY.
    */
   public final int index;

   /**
    * Nothing else is stored, so an instance is only its index, and two instances built with the
    * same index behave identically in d.
    */
   public LabelLambda(int index) {
      this.index = index;
   }

   // The composer skips the body when nothing changed: (changed & 17) == 16 and skipping is allowed.
   @Override
   public final Object d(Object receiver, Object composerArg, Object changedArg) {
      // Fetched once so that each branch, including the early exits, returns this same value.
      kotlin.Unit unit = p_2.a;
      // Every branch repeats the same four steps in the same order: cast, check, early exit, then
      // output. A label change therefore normally touches only the string handed to x3.b.
      switch(this.index) {
      case 0: {
         // Only cases 0, 2 and 17 cast the receiver to w_2 and pass "$this$Section"; every other
         // case, default included, casts to f0_2. A receiver of the wrong type fails with
         // ClassCastException before any output.
         w_2 scope = (w_2)receiver;
         q_2 composer = (q_2)composerArg;
         // changedArg must be a Number; a null here throws NullPointerException on the intValue
         // call, and a fractional Number would be truncated.
         int changed = ((Number)changedArg).intValue();
         j_2.e("$this$Section", scope);
         // Worked masks: changed = 16 gives 16 & 17 = 16, so when C() returns true the branch
         // calls Q and returns without reaching x3.b. changed = 17 gives 17 and changed = 0 gives
         // 0; both go on to the output step, and because && short-circuits, C() is not called for
         // them at all.
         if ((changed & 17) == 16 && composer.C()) {
            composer.Q();
            return unit;
         }

         // Across the branches the first trailing int follows the arguments: 6 with a literal text
         // and no colour, 0 with computed text, 390 with a literal plus a colour in the third
         // slot, and 384 with computed text plus a colour. Whenever a colour fills the third slot,
         // the last int is 131066 instead of 131070, a difference of 4.
         x3.b("\u062a\u0627\u0631\u06cc\u062e\u0686\u0647\u0654 \u0646\u0631\u062e\u200c\u0647\u0627 \u062f\u0631 \u062d\u0627\u0644 \u062f\u0631\u06cc\u0627\u0641\u062a \u0627\u0633\u062a\u2026 (\u0641\u0642\u0637 \u0628\u0627\u0631 \u0627\u0648\u0644 \u0627\u06cc\u0646\u062a\u0631\u0646\u062a \u0644\u0627\u0632\u0645 \u0627\u0633\u062a)", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
         return unit;
      }
      case 1: {
         f0_2 scope = (f0_2)receiver;
         q_2 composer = (q_2)composerArg;
         int changed = ((Number)changedArg).intValue();
         // Among the f0_2 branches, the string passed to j_2.e takes one of three values,
         // "$this$OutlinedButton", "$this$Button" or "$this$TextButton", and that choice has no
         // bearing on which literal follows.
         j_2.e("$this$OutlinedButton", scope);
         if ((changed & 17) == 16 && composer.C()) {
            composer.Q();
            return unit;
         }

         x3.b("ارسال نتیجه", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
         return unit;
      }
      case 2: {
         w_2 scope = (w_2)receiver;
         q_2 composer = (q_2)composerArg;
         int changed = ((Number)changedArg).intValue();
         j_2.e("$this$Section", scope);
         if ((changed & 17) == 16 && composer.C()) {
            composer.Q();
            return unit;
         }

         UpdateManager manager = UpdateManager.INSTANCE;
         String text;
         // getRates is read once per call. A null result selects the first string, and any
         // non-null result selects the second, so only presence is tested.
         if (UpdateManager.getRates() == null) {
            text = "\u062a\u0627\u0631\u06cc\u062e\u0686\u0647\u0654 \u0646\u0631\u062e\u200c\u0647\u0627 \u062f\u0631 \u062d\u0627\u0644 \u062f\u0631\u06cc\u0627\u0641\u062a \u0627\u0633\u062a\u2026";
         } else {
            text = "برای این معیار تاریخچه نداریم.";
         }

         // The 0 here, instead of the 6 used beside literals, goes with text chosen at run time
         // rather than a constant.
         x3.b(text, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
         return unit;
      }
      case 3: {
         f0_2 scope = (f0_2)receiver;
         q_2 composer = (q_2)composerArg;
         int changed = ((Number)changedArg).intValue();
         j_2.e("$this$OutlinedButton", scope);
         if ((changed & 17) == 16 && composer.C()) {
            composer.Q();
            return unit;
         }

         // Same argument pattern as case 1, both using the OutlinedButton name; only the literal
         // differs.
         x3.b("ارسال گزارش", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
         return unit;
      }
      case 4: {
         f0_2 scope = (f0_2)receiver;
         q_2 composer = (q_2)composerArg;
         int changed = ((Number)changedArg).intValue();
         j_2.e("$this$TextButton", scope);
         if ((changed & 17) == 16 && composer.C()) {
            composer.Q();
            return unit;
         }

         x3.b("بستن", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
         return unit;
      }
      case 5: {
         f0_2 scope = (f0_2)receiver;
         q_2 composer = (q_2)composerArg;
         int changed = ((Number)changedArg).intValue();
         j_2.e("$this$OutlinedButton", scope);
         if ((changed & 17) == 16 && composer.C()) {
            composer.Q();
            return unit;
         }

         x3.b("\u06af\u0641\u062a\u200c\u0648\u06af\u0648\u06cc \u062a\u0627\u0632\u0647", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
         return unit;
      }
      case 6: {
         f0_2 scope = (f0_2)receiver;
         q_2 composer = (q_2)composerArg;
         int changed = ((Number)changedArg).intValue();
         j_2.e("$this$Button", scope);
         if ((changed & 17) == 16 && composer.C()) {
            composer.Q();
            return unit;
         }

         x3.b("خرید یا تمدید پلن", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
         return unit;
      }
      case 7: {
         f0_2 scope = (f0_2)receiver;
         q_2 composer = (q_2)composerArg;
         int changed = ((Number)changedArg).intValue();
         j_2.e("$this$OutlinedButton", scope);
         if ((changed & 17) == 16 && composer.C()) {
            composer.Q();
            return unit;
         }

         x3.b("افزایش اعتبار", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
         return unit;
      }
      case 8: {
         f0_2 scope = (f0_2)receiver;
         q_2 composer = (q_2)composerArg;
         int changed = ((Number)changedArg).intValue();
         j_2.e("$this$Button", scope);
         if ((changed & 17) == 16 && composer.C()) {
            composer.Q();
            return unit;
         }

         x3.b("خرید", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
         return unit;
      }
      case 9: {
         f0_2 scope = (f0_2)receiver;
         q_2 composer = (q_2)composerArg;
         int changed = ((Number)changedArg).intValue();
         j_2.e("$this$Button", scope);
         if ((changed & 17) == 16 && composer.C()) {
            composer.Q();
            return unit;
         }

         x3.b("پرداخت", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
         return unit;
      }
      case 10: {
         f0_2 scope = (f0_2)receiver;
         q_2 composer = (q_2)composerArg;
         int changed = ((Number)changedArg).intValue();
         j_2.e("$this$TextButton", scope);
         if ((changed & 17) == 16 && composer.C()) {
            composer.Q();
            return unit;
         }

         // Cases 10, 11 and 20 pass AppColors.colorMuted in the third slot, which is why their two
         // mask ints read 390 and 131066 rather than 6 and 131070.
         x3.b("خروج از حساب", null, AppColors.colorMuted, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 390, 0, 131066);
         return unit;
      }
      case 11: {
         f0_2 scope = (f0_2)receiver;
         q_2 composer = (q_2)composerArg;
         int changed = ((Number)changedArg).intValue();
         j_2.e("$this$TextButton", scope);
         if ((changed & 17) == 16 && composer.C()) {
            composer.Q();
            return unit;
         }

         // Case 11 and case 20 hand x3.b the same literal, colour and ints, so Label11 and Label20
         // give identical output and differ only by index.
         x3.b("حذف", null, AppColors.colorMuted, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 390, 0, 131066);
         return unit;
      }
      case 12: {
         f0_2 scope = (f0_2)receiver;
         q_2 composer = (q_2)composerArg;
         int changed = ((Number)changedArg).intValue();
         j_2.e("$this$Button", scope);
         if ((changed & 17) == 16 && composer.C()) {
            composer.Q();
            return unit;
         }

         x3.b("\u0630\u062e\u06cc\u0631\u0647\u0654 \u0647\u0634\u062f\u0627\u0631", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
         return unit;
      }
      case 13: {
         f0_2 scope = (f0_2)receiver;
         q_2 composer = (q_2)composerArg;
         int changed = ((Number)changedArg).intValue();
         j_2.e("$this$TextButton", scope);
         if ((changed & 17) == 16 && composer.C()) {
            composer.Q();
            return unit;
         }

         x3.b("انصراف", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
         return unit;
      }
      case 14: {
         f0_2 scope = (f0_2)receiver;
         q_2 composer = (q_2)composerArg;
         int changed = ((Number)changedArg).intValue();
         j_2.e("$this$OutlinedButton", scope);
         if ((changed & 17) == 16 && composer.C()) {
            composer.Q();
            return unit;
         }

         x3.b("+ هشدار تازه", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
         return unit;
      }
      case 15: {
         f0_2 scope = (f0_2)receiver;
         q_2 composer = (q_2)composerArg;
         int changed = ((Number)changedArg).intValue();
         j_2.e("$this$OutlinedButton", scope);
         if ((changed & 17) == 16 && composer.C()) {
            composer.Q();
            return unit;
         }

         x3.b("\u0627\u0641\u0632\u0648\u062f\u0646 \u0627\u0628\u0632\u0627\u0631\u06a9 \u0628\u0647 \u0635\u0641\u062d\u0647\u0654 \u062e\u0627\u0646\u0647", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
         return unit;
      }
      case 16: {
         f0_2 scope = (f0_2)receiver;
         q_2 composer = (q_2)composerArg;
         int changed = ((Number)changedArg).intValue();
         j_2.e("$this$TextButton", scope);
         if ((changed & 17) == 16 && composer.C()) {
            composer.Q();
            return unit;
         }

         x3.b("\u067e\u0627\u06a9 \u06a9\u0631\u062f\u0646 \u06a9\u0627\u0631\u062a\u200c\u0647\u0627\u06cc \u0627\u0628\u0632\u0627\u0631", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
         return unit;
      }
      case 17: {
         w_2 scope = (w_2)receiver;
         q_2 composer = (q_2)composerArg;
         int changed = ((Number)changedArg).intValue();
         j_2.e("$this$Section", scope);
         if ((changed & 17) == 16 && composer.C()) {
            composer.Q();
            return unit;
         }

         // loggedIn becomes true only when getUser returns non-null and hasPhone on it returns
         // true. A null user or a false hasPhone both lead to the LoginScreen branch.
         boolean loggedIn = false;
         UpdateManager manager = UpdateManager.INSTANCE;
         Me user = UpdateManager.getUser();
         if (user != null && user.hasPhone()) {
            loggedIn = true;
         }

         if (loggedIn) {
            // Each branch opens with V and its own constant and closes with q(false), with no
            // return in between, so both paths make exactly one V call and one q call.
            composer.V(-1810993180);
            Formatter formatter = Formatter.INSTANCE;
            // The user is read a second time here and checked for null again on its own, so this
            // branch does not depend on the earlier read still holding.
            Me currentUser = UpdateManager.getUser();
            String phone;
            // A null user or a null phone field both fall back to the empty string before
            // Formatter.format is called, so the format call is never given null.
            if (currentUser == null || (phone = currentUser.phone) == null) {
               phone = "";
            }

            // The prefix literal is joined to the formatted phone with concat. AppColors.colorDark
            // fills the third slot, giving the 384 and 131066 pairing used for computed text with
            // a colour.
            x3.b("\u0648\u0627\u0631\u062f \u0634\u062f\u0647\u200c\u0627\u06cc\u062f: ".concat(Formatter.format(phone)), null, AppColors.colorDark, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 384, 0, 131066);
            composer.q(false);
         } else {
            composer.V(-1810990780);
            // In this path no text reaches x3.b; LoginScreen is called with 0 and the same
            // composer instead.
            ComposeHelpers.LoginScreen(0, composer);
            composer.q(false);
         }

         return unit;
      }
      case 18: {
         f0_2 scope = (f0_2)receiver;
         q_2 composer = (q_2)composerArg;
         int changed = ((Number)changedArg).intValue();
         j_2.e("$this$Button", scope);
         if ((changed & 17) == 16 && composer.C()) {
            composer.Q();
            return unit;
         }

         // Case 18 repeats case 19 exactly, literal, name string and ints included, so Label18 and
         // Label19 produce the same output.
         x3.b("ورود", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
         return unit;
      }
      case 19: {
         f0_2 scope = (f0_2)receiver;
         q_2 composer = (q_2)composerArg;
         int changed = ((Number)changedArg).intValue();
         j_2.e("$this$Button", scope);
         if ((changed & 17) == 16 && composer.C()) {
            composer.Q();
            return unit;
         }

         x3.b("ورود", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
         return unit;
      }
      case 20: {
         f0_2 scope = (f0_2)receiver;
         q_2 composer = (q_2)composerArg;
         int changed = ((Number)changedArg).intValue();
         j_2.e("$this$TextButton", scope);
         if ((changed & 17) == 16 && composer.C()) {
            composer.Q();
            return unit;
         }

         x3.b("حذف", null, AppColors.colorMuted, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 390, 0, 131066);
         return unit;
      }
      case 21: {
         f0_2 scope = (f0_2)receiver;
         q_2 composer = (q_2)composerArg;
         int changed = ((Number)changedArg).intValue();
         j_2.e("$this$TextButton", scope);
         if ((changed & 17) == 16 && composer.C()) {
            composer.Q();
            return unit;
         }

         // Unlike case 14, whose literal also begins with "+ ", this case passes the TextButton
         // name, so the two expect different receiver wording but share the f0_2 cast.
         x3.b("+ سطح قیمت", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
         return unit;
      }
      case 22: {
         f0_2 scope = (f0_2)receiver;
         q_2 composer = (q_2)composerArg;
         int changed = ((Number)changedArg).intValue();
         j_2.e("$this$Button", scope);
         if ((changed & 17) == 16 && composer.C()) {
            composer.Q();
            return unit;
         }

         x3.b("همین اسم", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
         return unit;
      }
      case 23: {
         f0_2 scope = (f0_2)receiver;
         q_2 composer = (q_2)composerArg;
         int changed = ((Number)changedArg).intValue();
         j_2.e("$this$TextButton", scope);
         if ((changed & 17) == 16 && composer.C()) {
            composer.Q();
            return unit;
         }

         x3.b("نوشتن اسم", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
         return unit;
      }
      case 24: {
         f0_2 scope = (f0_2)receiver;
         q_2 composer = (q_2)composerArg;
         int changed = ((Number)changedArg).intValue();
         j_2.e("$this$TextButton", scope);
         if ((changed & 17) == 16 && composer.C()) {
            composer.Q();
            return unit;
         }

         x3.b("عوض کردن اسم", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
         return unit;
      }
      case 25: {
         f0_2 scope = (f0_2)receiver;
         q_2 composer = (q_2)composerArg;
         int changed = ((Number)changedArg).intValue();
         j_2.e("$this$Button", scope);
         if ((changed & 17) == 16 && composer.C()) {
            composer.Q();
            return unit;
         }

         x3.b("بله، همیشه گوش بده", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
         return unit;
      }
      case 26: {
         f0_2 scope = (f0_2)receiver;
         q_2 composer = (q_2)composerArg;
         int changed = ((Number)changedArg).intValue();
         j_2.e("$this$OutlinedButton", scope);
         if ((changed & 17) == 16 && composer.C()) {
            composer.Q();
            return unit;
         }

         x3.b("\u0641\u0639\u0644\u0627\u064b \u0646\u0647", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
         return unit;
      }
      case 27: {
         f0_2 scope = (f0_2)receiver;
         q_2 composer = (q_2)composerArg;
         int changed = ((Number)changedArg).intValue();
         j_2.e("$this$TextButton", scope);
         if ((changed & 17) == 16 && composer.C()) {
            composer.Q();
            return unit;
         }

         x3.b("\u0628\u0639\u062f\u0627\u064b \u0648\u0627\u0631\u062f \u0645\u06cc\u200c\u0634\u0648\u0645", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
         return unit;
      }
      case 28: {
         f0_2 scope = (f0_2)receiver;
         q_2 composer = (q_2)composerArg;
         int changed = ((Number)changedArg).intValue();
         j_2.e("$this$OutlinedButton", scope);
         if ((changed & 17) == 16 && composer.C()) {
            composer.Q();
            return unit;
         }

         // Reached by PRIMARY; 28 is the highest index that has its own case.
         x3.b("ارسال به اکسل (CSV)", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
         return unit;
      }
      // Reached by SECONDARY and by any other index that no case matches, negative ones included.
      // Such an instance still needs an f0_2 receiver, because this branch casts to f0_2 and
      // checks it under the TextButton name.
      default: {
         f0_2 scope = (f0_2)receiver;
         q_2 composer = (q_2)composerArg;
         int changed = ((Number)changedArg).intValue();
         j_2.e("$this$TextButton", scope);
         if ((changed & 17) == 16 && composer.C()) {
            composer.Q();
            return unit;
         }

         // No colour is passed here, so the trailing ints stay at 6 and 131070, the same as the
         // other plain literal branches.
         x3.b("باز کردن «کالاهای من» ‹", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
         return unit;
      }
      }
   }
}
