/*
 * Renders the reading section for one item from its JSONObject. First comes an optional page-count
 * header. When a document exists, it then shows reading progress, an estimated cost with a read
 * button, or a hint when there is no user with a phone. After that come any reading error, the
 * item's error list and the price statistics. The MutableState fields are read during composition,
 * and isDownloading, pdfError and pdfProgress are also handed to the cached AlertActions callback.
 * Callbacks are cached through the composer and rebuilt only when their keys change or nothing is
 * stored yet.
 */
package app.onboarding;

import android.content.Context;

import androidx.compose.foundation.layout.c_2;

import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import org.json.JSONArray;
import org.json.JSONObject;

import app.assistant.UpdateManager;
import app.assistant.LocalItem;
import app.assistant.Me;
import app.common.CommonUtils;
import collections.ListUtils;
import composable.ComposableLambdas;
import coroutines.CoroutineScopeType;
import app.format.Formatter;
import function.Function3;
import app.logic.RateHelpers;
import j2.Intrinsics;
import layout.ColumnScope;
import material.ActionButton;
import material.AppColors;
import material.AppText;
import material.AppTypography;
import material.IndeterminateBar;
import material.LocalAppColors;
import material.LocalAppTypography;
import ranges.IntRange;
import runtime.Composer;
import runtime.ComposerDefaults;
import runtime.EmptyMarker;
import runtime.MutableState;
import kotlin.Pair;
import stdlib.Unit;
import text.TextStyle;
import util.HashUtils;

public final class PageReadingSection implements Function3 {
    public final boolean $showHeader;
    /**
     * Page total shown in the header, also used to cap the progress page and to count unread
     * pages.
     */
    public final int $pdfVolume;
    public final JSONObject $itemObj;
    public final boolean $hasDoc;
    public final CoroutineScopeType $acct;
    public final Context $context;
    public final LocalItem $alerts;
    public final List $prices;
    public final MutableState $isDownloading;
    /**
     * Holds a Pair whose first value is a zero-based page index, shown plus one.
     */
    public final MutableState $pdfProgress;
    /**
     * Holds either null or a Pair of two ints: a per-page amount and a cap, both shown in the cost
     * text.
     */
    public final MutableState $pdfVol;
    public final MutableState $pdfError;

    public PageReadingSection(boolean showHeader, int pdfVolume, JSONObject itemObj, boolean hasDoc, CoroutineScopeType acct, Context context, LocalItem alerts, List prices, MutableState isDownloading, MutableState pdfProgress, MutableState pdfVol, MutableState pdfError) {
        this.$showHeader = showHeader;
        this.$pdfVolume = pdfVolume;
        this.$itemObj = itemObj;
        this.$hasDoc = hasDoc;
        this.$acct = acct;
        this.$context = context;
        this.$alerts = alerts;
        this.$prices = prices;
        this.$isDownloading = isDownloading;
        this.$pdfProgress = pdfProgress;
        this.$pdfVol = pdfVol;
        this.$pdfError = pdfError;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        ColumnScope section = (ColumnScope) obj;
        Composer composer = (Composer) obj2;
        // Dirty bits from the caller. The skip test below needs bit 16 set and bit 1 clear, so 16
        // passes while 17 and 0 do not, and composer.C() must also return true.
        int $dirty = ((Number) obj3).intValue();
        Intrinsics.e("$this$Section", section);
        // Nothing changed and the composer may skip this group.
        if (($dirty & 17) == 16 && composer.C()) {
            composer.Q();
        } else {
            composer.V(-2047882917);
            if (this.$showHeader) {
                String wholePage = Formatter.localizeDigits(String.valueOf(this.$pdfVolume));
                String str2 = " \u0635\u0641\u062d\u0647";
                // The read segment is added only when the item's read count is positive. optInt
                // gives 0 when the key is missing, which leaves an empty string and a header of
                // just the localized total and its fixed suffix.
                String str3 = this.$itemObj.optInt("read") > 0 ? HashUtils.join(" \u00b7 ", Formatter.localizeDigits(String.valueOf(this.$itemObj.optInt("read"))), " \u0635\u0641\u062d\u0647 \u062e\u0648\u0627\u0646\u062f\u0647 \u0634\u062f") : "";
                String pagesText = HashUtils.concat(wholePage, str2, str3);
                TextStyle style = ((AppTypography) composer.l(LocalAppTypography.local)).small;
                AppText.Text(pagesText, null, ((AppColors) composer.l(LocalAppColors.local)).muted, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, style, composer, 0, 0, 65530);
            }
            composer.q(false);
            composer.V(-2047870932);
            EmptyMarker empty = ComposerDefaults.EMPTY;
            if (this.$hasDoc) {
                Me user = UpdateManager.getUser();
                // A missing user, or one whose hasPhone is false, gets the hint text in the else
                // branch instead of progress or the read button.
                if (user != null && user.hasPhone()) {
                    if ((Boolean) this.$isDownloading.getValue()) {
                        composer.V(940708206);
                        // The shown page is the zero-based progress index plus one, capped at the
                        // total. Index 9 with a total of 8 gives 10, which is shown as 8.
                        int page = ((Number) ((Pair) this.$pdfProgress.getValue()).getFirst()).intValue() + 1;
                        AppText.Text("\u062f\u0631 \u062d\u0627\u0644 \u062e\u0648\u0627\u0646\u062f\u0646 \u0635\u0641\u062d\u0647\u0654 "
                                + Formatter.localizeDigits(String.valueOf(page > this.$pdfVolume ? this.$pdfVolume : page)) + " \u0627\u0632 "
                                + Formatter.localizeDigits(String.valueOf(this.$pdfVolume))
                                + "\u2026 (\u0647\u0631 \u0635\u0641\u062d\u0647 \u062a\u0627 \u06cc\u06a9 \u062f\u0642\u06cc\u0642\u0647)",
                                null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
                        composer.V(-2047857560);
                        // The progress callback is keyed only on the page total. pdfProgress is
                        // passed as the state object itself, so a changing progress value does not
                        // rebuild it.
                        boolean pagesChanged = composer.e(this.$pdfVolume);
                        Object current = composer.L();
                        // Reuse the remembered callback unless its inputs changed.
                        if (pagesChanged || current == empty) {
                            current = new ListItemLambda(this.$pdfVolume, this.$pdfProgress);
                            composer.f0(current);
                        }
                        Function0 function0 = (Function0) current;
                        composer.q(false);
                        IndeterminateBar.Indicator(function0, c_2.a, Dimens.progressColor, 0L, 0, 0.0F, null, composer, 432, 120);
                        composer.q(false);
                    } else {
                        composer.V(941099860);
                        // Unread pages are the total minus the item's read count, which is 0 when
                        // the key is missing.
                        int unreadPages = this.$pdfVolume - this.$itemObj.optInt("read");
                        Pair range = (Pair) this.$pdfVol.getValue();
                        composer.V(-2047849911);
                        if (range != null) {
                            int per = ((Number) range.getFirst()).intValue();
                            int cap = ((Number) range.getSecond()).intValue();
                            // The estimate multiplies the per-page amount by the unread pages. For
                            // example, 500 per page and 12 unread give 6000 before formatPrice
                            // formats it, while per and cap go through formatAmount with 0.
                            String approx = Formatter.INSTANCE.formatPrice(per * unreadPages);
                            String perStr = Formatter.formatAmount(per, 0);
                            String capStr = Formatter.formatAmount(cap, 0);
                            AppText.Text(HashUtils.append(HashUtils.combine("\u0647\u0632\u06cc\u0646\u0647\u0654 \u062e\u0648\u0627\u0646\u062f\u0646 \u062d\u062f\u0648\u062f ",
                                    approx, " (\u0647\u0631 \u0635\u0641\u062d\u0647 \u062d\u062f\u0648\u062f ", perStr,
                                    " \u062a\u0648\u0645\u0627\u0646\u061b "), capStr,
                                    " \u062a\u0648\u0645\u0627\u0646 \u0628\u0631\u0627\u06cc \u0647\u0631 \u0635\u0641\u062d\u0647 \u0645\u0648\u0642\u062a\u0627\u064b \u0631\u0632\u0631\u0648 \u0648 \u0645\u0627\u0632\u0627\u062f\u0634 \u0628\u0631\u06af\u0631\u062f\u0627\u0646\u062f\u0647 \u0645\u06cc\u200c\u0634\u0648\u062f)."),
                                    null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                                    ((AppTypography) composer.l(LocalAppTypography.local)).small, composer, 0, 0, 65534);
                        }
                        composer.q(false);
                        composer.V(-2047835896);
                        // The single | keeps all three composer.i calls running on every pass
                        // instead of stopping at the first true. Only acct, context and alerts act
                        // as keys, not the three MutableState objects given to AlertActions.
                        boolean inputsChanged = composer.i(this.$acct) | composer.i(this.$context) | composer.i(this.$alerts);
                        Object current2 = composer.L();
                        if (inputsChanged || current2 == empty) {
                            current2 = new AlertActions((scopes.CoroutineScopeType) this.$acct, this.$context, this.$alerts, (state.MutableState) this.$isDownloading, (state.MutableState) this.$pdfError, (state.MutableState) this.$pdfProgress);
                            composer.f0(current2);
                        }
                        Function0 function02 = (Function0) current2;
                        composer.q(false);
                        ActionButton.Button(function02, null, false, null, null, null, null, null, null,
                                ComposableLambdas.remember(1096787373, new ReadPagesButtonContent(this.$itemObj, unreadPages, this.$pdfVolume), composer), composer, 805306368, 510);
                        composer.q(false);
                    }
                } else {
                    composer.V(-2047869918);
                    AppText.Text("\u0628\u0631\u0627\u06cc \u062e\u0648\u0627\u0646\u062f\u0646 \u0639\u06a9\u0633 \u0648 PDF \u0627\u0648\u0644 \u0648\u0627\u0631\u062f \u0634\u0648\u06cc\u062f (\u0627\u0632 \u0686\u0631\u062e\u200c\u062f\u0646\u062f\u0647\u0654 \u0628\u0627\u0644\u0627 \u06cc\u0627 \u0628\u0627 \u0646\u0648\u0634\u062a\u0646 \u06cc\u06a9 \u067e\u06cc\u0627\u0645). \u0627\u06a9\u0633\u0644 \u0628\u06cc\u200c\u0648\u0631\u0648\u062f \u0647\u0645 \u062e\u0648\u0627\u0646\u062f\u0647 \u0645\u06cc\u200c\u0634\u0648\u062f.",
                            null, Dimens.hintColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 390, 0, 131066);
                    composer.q(false);
                }
            }
            composer.q(false);
            String errorText = (String) this.$pdfError.getValue();
            composer.V(-2047816218);
            // A null error shows nothing. Any other string is drawn in the error color with the
            // small style.
            if (errorText != null) {
                AppText.Text(errorText, null, Dimens.errorColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, ((AppTypography) composer.l(LocalAppTypography.local)).small, composer, 384, 0, 65530);
            }
            composer.q(false);
            JSONArray errArr = this.$itemObj.optJSONArray("errors");
            // Item errors are only listed while no reading error is shown.
            if (errArr == null || errArr.length() <= 0 || (String) this.$pdfError.getValue() != null) {
                // The error list also counts as absent when the key is missing or the array is
                // empty.
                errArr = null;
            }
            composer.V(-2047811144);
            if (errArr != null) {
                IntRange indices = RateHelpers.intRangeOf(0, errArr.length());
                composer.V(28452012);
                // A DispatchFunction1 with tag 1 wraps errArr to turn each index of the range into
                // text. It is rebuilt when errArr fails the composer.i check or nothing is stored
                // yet, and the resulting lines are joined with newlines.
                boolean errorsChanged = composer.i(errArr);
                Object current3 = composer.L();
                if (errorsChanged || current3 == empty) {
                    current3 = new DispatchFunction1(1, errArr);
                    composer.f0(current3);
                }
                Function1 function1 = (Function1) current3;
                composer.q(false);
                AppText.Text(ListUtils.joinToString(indices, "\n", null, null, function1, 30), null, Dimens.errorColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, ((AppTypography) composer.l(LocalAppTypography.local)).small, composer, 384, 0, 65530);
            }
            composer.q(false);
            if (!this.$prices.isEmpty()) {
                composer.V(-2047805133);
                // A missing currency defaults to "unknown", a missing name gives an empty string
                // and a missing charge gives 0, following org.json's opt methods.
                String currency = this.$itemObj.optString("currency", "unknown");
                Intrinsics.d("optString(...)", currency);
                String name = this.$itemObj.optString("name");
                Intrinsics.d("optString(...)", name);
                int charge = this.$itemObj.optInt("charge");
                CommonUtils.StatsSection(this.$prices, currency, name, charge, composer, 0);
                composer.q(false);
            } else {
                // With no prices, the no-price message appears only when there is no document and
                // no download in progress. Otherwise this branch renders nothing.
                if (!this.$hasDoc && !(Boolean) this.$isDownloading.getValue()) {
                    composer.V(-2047801076);
                    AppText.Text("\u0631\u062f\u06cc\u0641 \u0642\u06cc\u0645\u062a\u200c\u062f\u0627\u0631\u06cc \u062e\u0648\u0627\u0646\u062f\u0647 \u0646\u0634\u062f.",
                            null, Dimens.errorColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 390, 0, 131066);
                } else {
                    composer.V(942724136);
                }
                composer.q(false);
            }
        }
        return Unit.INSTANCE;
    }
}
