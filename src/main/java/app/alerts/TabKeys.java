/*
 * Holds three static R.a_2 constants, each built once in the static initializer from a fixed
 * integer, a ButtonContent value, and false.
 */
package app.alerts;

public abstract class TabKeys {
    public static final R.a_2 tabOneKey;
    public static final R.a_2 tabTwoKey;
    public static final R.a_2 tabThreeKey;

    static {
        // All three keys use ButtonContent values and none use LabelContent.
        ButtonContent afterReminderPurchaseButton = ButtonContent.IncreaseCreditTextButton;
        tabOneKey = new R.a_2(-1018866646, afterReminderPurchaseButton, false);
        ButtonContent purchaseSavaKhoqochButton = ButtonContent.ExitExcelOutlinedButton;
        tabTwoKey = new R.a_2(-2009001812, purchaseSavaKhoqochButton, false);
        ButtonContent purchaseBasketButton = ButtonContent.PaymentButton;
        tabThreeKey = new R.a_2(1843202145, purchaseBasketButton, false);
    }
}
