/*
 * Holds nine static R.a_2 constants, each built once in the static initializer from a fixed
 * integer, a LabelContent or ButtonContent value, and false. ProductEditSection passes profitKey
 * to its name field and coefficientKey to its price field.
 */
package app.alerts;

public abstract class ProductKeys {
    public static final R.a_2 titleKey;
    public static final R.a_2 nameKey;
    public static final R.a_2 priceKey;
    public static final R.a_2 quantityKey;
    public static final R.a_2 dateKey;
    public static final R.a_2 profitKey;
    public static final R.a_2 coefficientKey;
    public static final R.a_2 directionKey;
    public static final R.a_2 marketPriceKey;

    static {
        // Three keys (titleKey, profitKey, coefficientKey) take LabelContent values and the other
        // six take ButtonContent values. The integers are only passed through and are not read
        // anywhere in this class.
        LabelContent accountTypeLabel = LabelContent.ItemGroupLabel;
        titleKey = new R.a_2(1555019040, accountTypeLabel, false);
        ButtonContent verifyPhoneButton = ButtonContent.ReturnButton;
        nameKey = new R.a_2(-429383818, verifyPhoneButton, false);
        ButtonContent nonceLabel = ButtonContent.CalculateOutlinedButton;
        priceKey = new R.a_2(-96042166, nonceLabel, false);
        ButtonContent keyAlgorithmLabel = ButtonContent.TodayRateTextButton;
        quantityKey = new R.a_2(-49622864, keyAlgorithmLabel, false);
        ButtonContent providerRecoveryIdLabel = ButtonContent.ApplyPricesOutlinedButton;
        dateKey = new R.a_2(-1254091456, providerRecoveryIdLabel, false);
        LabelContent accountLabel = LabelContent.ItemNameLabel;
        profitKey = new R.a_2(-1578275979, accountLabel, false);
        LabelContent issuerDisplayNameLabel = LabelContent.GroupLabel;
        coefficientKey = new R.a_2(926323884, issuerDisplayNameLabel, false);
        ButtonContent siteIdLabel = ButtonContent.SaveTextButton;
        directionKey = new R.a_2(-961922321, siteIdLabel, false);
        ButtonContent accountNumberLabel = ButtonContent.DeleteOutlinedButtonAlt;
        marketPriceKey = new R.a_2(-1521715283, accountNumberLabel, false);
    }
}
