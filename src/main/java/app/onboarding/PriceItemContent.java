/*
 * Draws one chat reply card as a padded column. Its header row holds a round initial badge, the
 * title and, unless the item is an error, an action button. Below the row comes either the pending
 * speech text, when showRaw is set, or the message body with a muted meta line. The two-argument
 * invoke unboxes its arguments and passes them to the typed invoke. The column, row and box each
 * run Z(), then m or i0 depending on composer.O, then the same setter calls, and each is later
 * matched by a q(true), so these calls must stay in order.
 */
package app.onboarding;

import G.F3;
import G.G3;
import G.x3;

import app.assistant.ChatMsg;
import app.assistant.TtsPlayer;
import app.format.Formatter;
import app.panel.OnboardingUi;
import app.ui.AppUtils;
import z1.ColorUtils;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class PriceItemContent implements Function2 {
  public final boolean $showRaw;

  public final String $title;

  public final String $unit;

  public final ChatMsg $item;

  public PriceItemContent(boolean showRaw, ChatMsg item, String title, String unit) {
    this.$showRaw = showRaw;
    this.$item = item;
    this.$title = title;
    this.$unit = unit;
  }

  @Override
  public final Object invoke(Object p0, Object p1) {
    invoke((J.q_2) p0, ((Number) p1).intValue());
    return V1.p_2.a;
  }

  public final void invoke(J.q_2 composer, int changed) {
    // Only bits 0 and 1 are tested. A value such as 6 (6 & 3 = 2), together with composer.C()
    // returning true, takes the early return through Q() and draws nothing.
    if ((changed & 3) == 2 && composer.C()) {
      composer.Q();
      return;
    }
    V.n_2 modifier = V.n_2.a;
    V.q_2 paddedModifier = androidx.compose.foundation.layout.b_2.h(modifier, 18, 14);
    s.c_2 arrangement = s.k_2.a;
    float spacing = 8;
    // Children are spaced 8 apart, and the same spacing value is reused as the title's leading
    // padding below.
    s.v_2 columnPolicy = s.t_2.a(new s.h_2(spacing), V.b_2.p, composer, 6);
    int keyHash = composer.P;
    J.r0_2 localMap = composer.n();
    V.q_2 columnModifier = V.a_2.d(composer, paddedModifier);
    t0.k_2.b.getClass();
    t0.o_2 nodeFactory = t0.j_2.b;
    composer.Z();
    if (composer.O) {
      composer.m(nodeFactory);
    } else {
      composer.i0();
    }
    t0.i_2 setMeasurePolicy = t0.j_2.e;
    J.d_2.S(composer, columnPolicy, setMeasurePolicy);
    t0.i_2 setLocalMap = t0.j_2.d;
    J.d_2.S(composer, localMap, setLocalMap);
    t0.i_2 setKeyHash = t0.j_2.f;
    // keyHash is written only when composer.O is set or L() returns a different value. The row and
    // box blocks repeat this check with their own hashes.
    if (composer.O || !j2.j_2.a(composer.L(), Integer.valueOf(keyHash))) {
      k.s_2.v(keyHash, composer, keyHash, setKeyHash);
    }
    t0.i_2 setModifier = t0.j_2.c;
    J.d_2.S(composer, columnModifier, setModifier);
    V.h_2 vertical = V.b_2.n;
    s.e0_2 rowPolicy = s.c0_2.a(s.k_2.a, vertical, composer, 48);
    int rowKeyHash = composer.P;
    J.r0_2 rowLocalMap = composer.n();
    V.q_2 rowModifier = V.a_2.d(composer, modifier);
    composer.Z();
    if (composer.O) {
      composer.m(nodeFactory);
    } else {
      composer.i0();
    }
    J.d_2.S(composer, rowPolicy, setMeasurePolicy);
    J.d_2.S(composer, rowLocalMap, setLocalMap);
    if (composer.O || !j2.j_2.a(composer.L(), Integer.valueOf(rowKeyHash))) {
      k.s_2.v(rowKeyHash, composer, rowKeyHash, setKeyHash);
    }
    J.d_2.S(composer, rowModifier, setModifier);
    // Round badge showing the first letter of the title
    V.q_2 badgeModifier = androidx.compose.foundation.a_2.a(androidx.compose.foundation.layout.c_2.j(modifier, 26), Dimens.avatarBackground(), x.e_2.a, 4);
    r0.G_2 boxPolicy = s.o_2.e(V.b_2.h, false);
    int boxKeyHash = composer.P;
    J.r0_2 boxLocalMap = composer.n();
    V.q_2 boxModifier = V.a_2.d(composer, badgeModifier);
    composer.Z();
    if (composer.O) {
      composer.m(nodeFactory);
    } else {
      composer.i0();
    }
    J.d_2.S(composer, boxPolicy, setMeasurePolicy);
    J.d_2.S(composer, boxLocalMap, setLocalMap);
    if (composer.O || !j2.j_2.a(composer.L(), Integer.valueOf(boxKeyHash))) {
      k.s_2.v(boxKeyHash, composer, boxKeyHash, setKeyHash);
    }
    J.d_2.S(composer, boxModifier, setModifier);
    String initial = r2.k_2.J0(1, r2.k_2.K0(this.$title).toString());
    // An empty result is replaced by a fixed single character, so the badge always shows some
    // text.
    if (initial.length() == 0) {
      initial = "\u062f";
    }
    long defaultFontSize = 0;
    boolean defaultSoftWrap = false;
    String text = initial;
    H0.B_2 fontWeight = H0.B_2.k;
    J.Z0_2 typographyLocal = G3.a;
    x3.b(text, null, c0.u_2.c, defaultFontSize, null, fontWeight, null, 0L, null, null, 0L, 0, defaultSoftWrap, 0, 0, null, ((F3) composer.l(typographyLocal)).n, composer, 196992, 0, 65498);
    composer.q(true);
    V.q_2 titleModifier = androidx.compose.foundation.layout.b_2.j(k.s_2.C(modifier, 1.0f), spacing, 0.0f, 0.0f, 0.0f, 14);
    String title = this.$title;
    C0.i0_2 titleStyle = ((F3) composer.l(typographyLocal)).m;
    x3.b(title, titleModifier, Dimens.titleColor, defaultFontSize, null, H0.B_2.j, null, 0L, null, null, 0L, 0, defaultSoftWrap, 0, 0, null, titleStyle, composer, 196992, 0, 65496);
    composer.V(-386696185);
    if (!this.$item.error) {
      composer.V(-386695132);
      // A new ValueProvider(item, 0) is created and stored through f0 only when composer.i(item)
      // is true or L() returns J.m_2.a. Otherwise the earlier callback object is reused.
      boolean itemChanged = composer.i(this.$item);
      ChatMsg item = this.$item;
      Object cached = composer.L();
      if (itemChanged || cached == J.m_2.a) {
        cached = new ValueProvider(item, 0);
        composer.f0(cached);
      }
      Function0 onClick = (Function0) cached;
      long defaultColor = 0;
      // This q(false) closes the V(-386695132) group before the button is drawn. The outer
      // V(-386696185) group is closed after the if, so both paths stay paired.
      composer.q(false);
      VoiceOrb.ActionButton(this.$unit, onClick, null, defaultColor, composer, 0);
    }
    composer.q(false);
    composer.q(true);
    if (this.$showRaw) {
      composer.V(762931033);
      Formatter formatter = Formatter.INSTANCE;
      TtsPlayer ttsPlayer = TtsPlayer.INSTANCE;
      // A null pending text becomes empty, so Formatter.format always receives a string.
      String pending = (String) TtsPlayer.pendingText.getValue();
      if (pending == null) {
        pending = "";
      }
      String formatted = Formatter.format(pending);
      C0.i0_2 bodyStyle = ((F3) composer.l(typographyLocal)).h;
      long accentColor = Dimens.accentColor;
      // This font size also drives the line height below, so a size of 16 gives a line height of
      // 20. OnboardingUi.T is checked first and throws before anything in this branch is drawn.
      long fontSize = ((F3) composer.l(typographyLocal)).h.fontSize;
      if (OnboardingUi.T(fontSize)) {
        throw new IllegalArgumentException("Cannot perform operation for Unspecified type.");
      }
      // Line height is 1.25 times the style's font size
      x3.b(formatted, null, accentColor, 0L, null, null, null, 0L, null, null, OnboardingUi.W(0xff00000000L & fontSize, O0.m_2.c(fontSize) * 1.25f), 0, false, 0, 0, null, bodyStyle, composer, 384, 0, 64506);
      composer.q(false);
    } else {
      composer.V(763245559);
      AppUtils.MarkdownText(this.$item.text, null, composer, 0);
      // Meta parts are added in order. First comes either the fixed free label or the formatted
      // charge; a charge of 0 or less adds nothing. Then comes the formatted timestamp, unless
      // r2.k_2.s0 is true for it.
      X1.b_2 list = ColorUtils.z();
      if (this.$item.free) {
        list.add("رایگان");
      } else {
        int charge = this.$item.charge;
        if (charge > 0) {
          list.add("هزینه " + Formatter.INSTANCE.formatAmount(charge));
        }
      }
      String timestamp = this.$item.timestamp;
      if (!r2.k_2.s0(timestamp)) {
        Formatter formatter2 = Formatter.INSTANCE;
        list.add(Formatter.format(timestamp));
      }
      X1.b_2 builtList = ColorUtils.n(list);
      // The parts are joined with a fixed separator. With no parts, no meta line is emitted at
      // all.
      if (!builtList.isEmpty()) {
        x3.b(W1.o_2.r0(builtList, " \u00b7 ", null, null, null, 62), null, Dimens.mutedColor, 0L, null, null, null, 0L, null, null, 0L, 0, defaultSoftWrap, 0, 0, null, ((F3) composer.l(typographyLocal)).o, composer, 384, 0, 65530);
      }
      composer.q(false);
    }
    composer.q(true);
  }
}
