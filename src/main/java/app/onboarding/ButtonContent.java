/*
 * Supplies the label content for button slots, chosen by kind. Kinds 0, 3 and the default build a
 * string around the text. Kinds 1 and 2 show the text unchanged. Kind 4 shows it in the link
 * color. Each branch casts its three arguments to a scope, a composer and an int change mask, then
 * returns the same unit value.
 */
package app.onboarding;

import G.x3;

public final class ButtonContent implements i2.c_2 {
  /**
   * Selects the branch in d; every value other than 0 to 4 falls to the paperclip label.
   */
  public final int kind;

  public final String $text;

  public ButtonContent(String text, int kind) {
    this.kind = kind;
    this.$text = text;
  }

  @Override
  public final Object d(Object scopeArg, Object composerArg, Object changedArg) {
    switch (this.kind) {
      case 0: {
        s.f0_2 buttonScope = (s.f0_2) scopeArg;
        J.q_2 composer = (J.q_2) composerArg;
        int changed = ((Number) changedArg).intValue();
        j2.j_2.e("$this$TextButton", buttonScope);
        // Masking with 17 keeps bits 1 and 16, so the test passes for 16 or 18 (18 & 17 = 16) but
        // not for 17 or 0. Only then, and only if composer.C() also returns true, does it call Q()
        // and emit no text.
        if ((changed & 17) == 16 && composer.C()) {
          composer.Q();
        } else {
          // The label is a fixed prefix, then the text, then a fixed suffix, so empty text leaves
          // only the two fixed parts.
          StringBuilder sb = new StringBuilder("\u0628\u0627\u0632 \u06a9\u0631\u062f\u0646 \u00ab");
          sb.append(this.$text);
          sb.append("\u00bb \u2039");
          x3.b(sb.toString(), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
        }
        return V1.p_2.a;
      }
      case 1: {
        s.f0_2 buttonScope = (s.f0_2) scopeArg;
        J.q_2 composer = (J.q_2) composerArg;
        int changed = ((Number) changedArg).intValue();
        j2.j_2.e("$this$Button", buttonScope);
        if ((changed & 17) == 16 && composer.C()) {
          composer.Q();
        } else {
          String label = this.$text;
          x3.b(label, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
        }
        return V1.p_2.a;
      }
      case 2: {
        s.f0_2 buttonScope = (s.f0_2) scopeArg;
        J.q_2 composer = (J.q_2) composerArg;
        int changed = ((Number) changedArg).intValue();
        j2.j_2.e("$this$OutlinedButton", buttonScope);
        if ((changed & 17) == 16 && composer.C()) {
          composer.Q();
        } else {
          x3.b(this.$text, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
        }
        return V1.p_2.a;
      }
      case 3: {
        s.f0_2 buttonScope = (s.f0_2) scopeArg;
        J.q_2 composer = (J.q_2) composerArg;
        int changed = ((Number) changedArg).intValue();
        j2.j_2.e("$this$OutlinedButton", buttonScope);
        if ((changed & 17) == 16 && composer.C()) {
          composer.Q();
        } else {
          // Places the text between a fixed prefix that ends in an opening guillemet and a closing
          // guillemet.
          StringBuilder sb = new StringBuilder("پیشنهاد: «");
          sb.append(this.$text);
          sb.append("»");
          x3.b(sb.toString(), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
        }
        return V1.p_2.a;
      }
      case 4: {
        s.f0_2 buttonScope = (s.f0_2) scopeArg;
        J.q_2 composer = (J.q_2) composerArg;
        int changed = ((Number) changedArg).intValue();
        j2.j_2.e("$this$TextButton", buttonScope);
        if ((changed & 17) == 16 && composer.C()) {
          composer.Q();
        } else {
          long color = Dimens.linkColor;
          // Only this branch passes a colour, Dimens.linkColor, and it also uses 384 and 131066 in
          // place of 0 and 131070 in the trailing int arguments.
          x3.b(this.$text, null, color, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 384, 0, 131066);
        }
        return V1.p_2.a;
      }
      default: {
        s.f0_2 buttonScope = (s.f0_2) scopeArg;
        J.q_2 composer = (J.q_2) composerArg;
        int changed = ((Number) changedArg).intValue();
        j2.j_2.e("$this$TextButton", buttonScope);
        if ((changed & 17) == 16 && composer.C()) {
          composer.Q();
        } else {
          // Puts a paperclip emoji and a space before the text, so "a" becomes "📎 a".
          StringBuilder sb = new StringBuilder("📎 ");
          sb.append(this.$text);
          x3.b(sb.toString(), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
        }
        return V1.p_2.a;
      }
    }
  }
}
