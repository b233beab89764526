/*
 * Builds the label of a reading button. Once the page stats record at least one read page it shows
 * the remaining page count, and otherwise the total page count. Each count is passed through
 * Formatter.localizeDigits and followed by its own suffix literal.
 */
package app.onboarding;

import app.base.Transform3;

import basics.VoidValue;

import checks.Preconditions;

import app.format.Formatter;

import layout.ButtonScope;

import material.AppText;

import runtime.UiComposer;

import util.HashUtils;

import org.json.JSONObject;

public final class ReadPagesButtonContent implements Transform3 {
    public final JSONObject pageStats;
    public final int remainingPages;
    public final int pageCount;

    public ReadPagesButtonContent(JSONObject stats, int i, int i2) {
        this.pageStats = stats;
        this.remainingPages = i;
        this.pageCount = i2;
    }

    @Override // app.base.Transform3
    public final Object invoke3(Object obj, Object obj2, Object obj3) {
        String str;
        String pageText;
        ButtonScope buttonScope = (ButtonScope) obj;
        UiComposer composer = (UiComposer) obj2;
        int intValue = ((Number) obj3).intValue();
        Preconditions.checkParameter("$this$Button", buttonScope);
        // Skipped only when bit 0 is clear, bit 4 is set and the composer allows skipping.
        if ((intValue & 17) == 16 && composer.isSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // optInt returns 0 when "read" is missing or not numeric, so such stats take the
            // total-count branch. For example, read 3 with remainingPages 12 shows 12, and read 0
            // with pageCount 40 shows 40.
            if (this.pageStats.optInt("read") > 0) {
                Formatter formatter = Formatter.INSTANCE;
                pageText = Formatter.localizeDigits(String.valueOf(this.remainingPages));
                str = " \u0635\u0641\u062d\u0647\u0654 \u0645\u0627\u0646\u062f\u0647";
            } else {
                pageText = Formatter.localizeDigits(String.valueOf(this.pageCount));
                str = " صفحه";
            }
            AppText.text(HashUtils.join3("خواندن ", pageText, str), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
        }
        return VoidValue.INSTANCE;
    }
}
