/*
 * Calls CommonUtils.StatsSection again with the stored items, card title, tag and limit whenever
 * it is invoked with a composer. The incoming change argument is unboxed and then ignored, and the
 * flags saved at construction are used instead. All three kind branches run the same code, so kind
 * does not change the result.
 */
package app.onboarding;

import app.common.CommonUtils;

import java.util.List;

import kotlin.jvm.functions.Function2;

public final class ComposableCall implements Function2 {
  public final int kind;

  public final List $items;

  public final String $cardTitle;

  public final String $tag;

  public final int $limit;

  public final int flags;

  public ComposableCall(List items, String cardTitle, String tag, int limit, int flags, int kind) {
    this.kind = kind;
    this.$items = items;
    this.$cardTitle = cardTitle;
    this.$tag = tag;
    this.$limit = limit;
    this.flags = flags;
  }

  @Override
  public final Object invoke(Object composerArg, Object changedArg) {
    switch (this.kind) {
      case 0: {
        J.q_2 composer = (J.q_2) composerArg;
        ((Integer) changedArg).intValue();
        // The stored flags are ORed with 1 before J.d_2.W, so the lowest bit is always set on
        // input; flags 6 become 7.
        int changed = J.d_2.W(this.flags | 1);
        CommonUtils.StatsSection(this.$items, this.$cardTitle, this.$tag, this.$limit, composer, changed);
        return V1.p_2.a;
      }
      case 1: {
        J.q_2 composer = (J.q_2) composerArg;
        ((Integer) changedArg).intValue();
        int changed = J.d_2.W(this.flags | 1);
        CommonUtils.StatsSection(this.$items, this.$cardTitle, this.$tag, this.$limit, composer, changed);
        return V1.p_2.a;
      }
      default: {
        J.q_2 composer = (J.q_2) composerArg;
        ((Integer) changedArg).intValue();
        int changed = J.d_2.W(this.flags | 1);
        CommonUtils.StatsSection(this.$items, this.$cardTitle, this.$tag, this.$limit, composer, changed);
        return V1.p_2.a;
      }
    }
  }
}
