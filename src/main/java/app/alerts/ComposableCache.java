/*
 * Builds eleven a_2 objects once, at class load, and exposes them as static fields. Each one wraps
 * one ButtonContent or LabelContent constant together with a fixed int key and false, so every
 * read of a field yields the same instance.
 */
package app.alerts;

import R.a_2;

public abstract class ComposableCache {
   public static final a_2 AddRateAlertLambda;
   public static final a_2 AddRuleLambda;
   public static final a_2 CancelLambda;
   public static final a_2 CancelOutlinedLambda;
   public static final a_2 ConfirmDeleteOutlinedLambda;
   public static final a_2 ConfirmDeleteTextLambda;
   public static final a_2 ItemGroupLabelLambda;
   public static final a_2 PriceNoticeLabelLambda;
   public static final a_2 RegisterAlertLambda;
   public static final a_2 RuleNameLabelLambda;
   public static final a_2 SaveLambda;

   static {
      // Which content a field wraps is set by the constant passed here: ItemGroupLabelLambda wraps
      // LabelContent.ExistenceLabel (kind 2), and CancelOutlinedLambda wraps
      // ButtonContent.CancelTextButton (kind 2).
      ConfirmDeleteTextLambda = new a_2(-2038035521, ButtonContent.DeleteTextButton, false);
      ConfirmDeleteOutlinedLambda = new a_2(-465707513, ButtonContent.DeleteOutlinedButton, false);
      AddRuleLambda = new a_2(1608535526, ButtonContent.AddRuleOutlinedButton, false);
      AddRateAlertLambda = new a_2(2011287410, ButtonContent.AddRateAlertOutlinedButton, false);
      RegisterAlertLambda = new a_2(-78776501, ButtonContent.RegisterAlertButton, false);
      CancelLambda = new a_2(-1659865250, ButtonContent.CancelButton, false);
      RuleNameLabelLambda = new a_2(1335122556, LabelContent.RuleNameLabel, false);
      PriceNoticeLabelLambda = new a_2(1200539867, LabelContent.PriceNoticeLabel, false);
      ItemGroupLabelLambda = new a_2(843564289, LabelContent.ExistenceLabel, false);
      SaveLambda = new a_2(-968752778, ButtonContent.SaveButton, false);
      CancelOutlinedLambda = new a_2(-2090356087, ButtonContent.CancelTextButton, false);
   }
}
