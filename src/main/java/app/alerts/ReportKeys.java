/*
 * Holds seven static R.a_2 constants, each built once in the static initializer from a fixed
 * integer, a LabelContent or ButtonContent value, and false.
 */
package app.alerts;

public abstract class ReportKeys {
    public static final R.a_2 startDateKey;
    public static final R.a_2 endDateKey;
    public static final R.a_2 typeKey;
    public static final R.a_2 categoryKey;
    public static final R.a_2 statusKey;
    public static final R.a_2 sortKey;
    public static final R.a_2 pageKey;

    static {
        // Four keys (endDateKey, categoryKey, statusKey, sortKey) use LabelContent and three use
        // ButtonContent; nothing here reads the integers back.
        ButtonContent quickAccessOutlinedButton = ButtonContent.AddTicketOutlinedButton;
        startDateKey = new R.a_2(1233098414, quickAccessOutlinedButton, false);
        LabelContent dueDateLabel = LabelContent.EmptyLabel;
        endDateKey = new R.a_2(1269679772, dueDateLabel, false);
        ButtonContent paymentIdLabel = ButtonContent.UnblockTextButton;
        typeKey = new R.a_2(-941295975, paymentIdLabel, false);
        LabelContent serverMotdLabel = LabelContent.SubjectLabel;
        categoryKey = new R.a_2(204277895, serverMotdLabel, false);
        LabelContent onboardingAccountNoLabel = LabelContent.MessageLabel;
        statusKey = new R.a_2(1115983358, onboardingAccountNoLabel, false);
        LabelContent optionalLabel = LabelContent.DefaultLabel;
        sortKey = new R.a_2(2024474964, optionalLabel, false);
        ButtonContent copyTextButton = ButtonContent.CloseTicketOutlinedButton;
        pageKey = new R.a_2(1055746013, copyTextButton, false);
    }
}
