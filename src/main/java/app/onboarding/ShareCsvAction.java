/*
 * Runs one of two price export actions built from the same settings. Mode 0, set by the first
 * constructor, launches a CatalogUploadJob on the stored scope. Mode 1, set by the second
 * constructor, writes the selected rows to a CSV file under the cache's exports folder. Each row
 * gets list, today and margin prices, and the file ends with a footer on the target currency and
 * rate date. A share chooser is then opened for the file. Any failure from creating the file to
 * opening the chooser is caught and passed to CommonUtils.J.
 */
package app.onboarding;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import androidx.core.content.FileProvider;

import app.assistant.AppAnalytics;
import app.assistant.CurrencyRates;
import app.assistant.Row;
import app.common.CommonUtils;
import app.settings.LengthLimiter;

import java.io.File;
import java.util.Iterator;
import java.util.List;
import java.util.regex.Pattern;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ShareCsvAction implements Function0 {
  /**
   * 0 means the upload job and 1 the CSV share; invoke treats any value other than 0 as the share.
   */
  public final int mode;

  public final String $shareName;

  public final double $divisor;

  public final Double $marginPercent;

  public final double $padding;

  public final J.g0_2 $rateDate$delegate;

  public final List $selected;

  public final J.g0_2 $targetCurrency$delegate;

  /**
   * Holds the scope in mode 0 and the Android context in mode 1; invoke casts it back according to
   * mode.
   */
  public final Object context;

  public ShareCsvAction(s2.A_2 coroutineScope, List selected, J.g0_2 rateDate, J.g0_2 targetCurrency, String shareName, Double marginPercent, double divisor, double padding) {
    this.mode = 0;
    this.context = coroutineScope;
    this.$selected = selected;
    this.$rateDate$delegate = rateDate;
    this.$targetCurrency$delegate = targetCurrency;
    this.$shareName = shareName;
    this.$marginPercent = marginPercent;
    this.$divisor = divisor;
    this.$padding = padding;
  }

  public ShareCsvAction(Context context, String shareName, List selected, double divisor, double padding, Double marginPercent, J.g0_2 rateDate, J.g0_2 targetCurrency) {
    this.mode = 1;
    this.context = context;
    this.$shareName = shareName;
    this.$selected = selected;
    this.$divisor = divisor;
    this.$padding = padding;
    this.$marginPercent = marginPercent;
    this.$rateDate$delegate = rateDate;
    this.$targetCurrency$delegate = targetCurrency;
  }

  @Override
  public final Object invoke() {
    switch (this.mode) {
      case 0: {
        s2.A_2 coroutineScope = (s2.A_2) this.context;
        CatalogUploadJob job = new CatalogUploadJob(this.$selected, this.$rateDate$delegate, this.$targetCurrency$delegate, this.$shareName, this.$marginPercent, this.$divisor, this.$padding, null);
        s2.C_2.w(coroutineScope, null, null, job, 3);
        return V1.p_2.a;
      }
      default: {
        Context context = (Context) this.context;
        AppAnalytics appAnalytics = AppAnalytics.instance;
        // Usage is recorded before the try, so it counts attempts even when writing or sharing
        // later fails.
        appAnalytics.recordUsage("share_csv");
        double divisor = this.$divisor;
        double padding = this.$padding;
        Function1 scaledRound = new ScaledRoundFunction(divisor, padding);
        Double marginPercent = this.$marginPercent;
        Function1 sellPrice = new SellPriceFunction(marginPercent, divisor, padding);
        String rateDate = (String) this.$rateDate$delegate.getValue();
        String targetCurrency = (String) this.$targetCurrency$delegate.getValue();
        try {
          File cacheDir = context.getCacheDir();
          File file = new File(cacheDir, "exports");
          file.mkdirs();
          String trimmedName = r2.k_2.I0(this.$shareName);
          // Replace characters that are not allowed in file names
          Pattern patternCompile = Pattern.compile("[\\\\/:*?\"<>|]");
          j2.j_2.d("compile(...)", patternCompile);
          // Backslash, slash, colon, asterisk, question mark, double quote, angle brackets and
          // pipe each become an underscore, so "a/b:c" gives "a_b_c".
          String strReplaceAll = patternCompile.matcher(trimmedName).replaceAll("_");
          j2.j_2.d("replaceAll(...)", strReplaceAll);
          File file2 = new File(file, "jaltador-" + r2.k_2.J0(40, strReplaceAll) + ".csv");
          // Starts with a byte order mark so spreadsheets read the text as UTF-8
          StringBuilder csv = new StringBuilder("\ufeff");
          // There are six header cells, and each row below writes six cells in the same order, so
          // a column change must touch both arrays.
          String[] headers = new String[]{"نام", "کد", "واحد", "قیمت لیست (تومان)", "قیمت امروز (تومان)", "قیمت با سود (تومان)"};
          csv.append(W1.o_2.r0(W1.p_2.c0(headers), ",", null, null, new LengthLimiter(20), 30));
          csv.append("\r\n");
          Iterator it = this.$selected.iterator();
          while (it.hasNext()) {
            Row row = (Row) it.next();
            String name = row.name;
            double price = row.price;
            // Only the three text cells are quoted; the three prices are written as plain digits.
            String quotedName = CommonUtils.quoteCsvField(name);
            String quotedCode = CommonUtils.quoteCsvField(row.code);
            String quotedUnit = CommonUtils.quoteCsvField(row.unit);
            // The list price is price divided by divisor, rounded, so 125000 with a divisor of 10
            // gives 12500. A zero divisor yields infinity or NaN, which Math.round turns into
            // Long.MAX_VALUE or 0.
            String listPrice = String.valueOf(Math.round(price / divisor));
            // Today and margin prices come from the two functions built with divisor and padding.
            // A null margin result leaves the last cell empty.
            String todayPrice = String.valueOf(((Number) scaledRound.invoke(Double.valueOf(price))).longValue());
            Long sell = (Long) sellPrice.invoke(price);
            String sellText;
            if (sell == null || (sellText = sell.toString()) == null) {
              sellText = "";
            }
            String[] cells = new String[]{quotedName, quotedCode, quotedUnit, listPrice, todayPrice, sellText};
            csv.append(W1.o_2.r0(W1.p_2.c0(cells), ",", null, null, null, 62));
            csv.append("\r\n");
          }
          CurrencyRates currencyRates = CurrencyRates.INSTANCE;
          // The footer is one quoted cell built from CurrencyRates.toPersianName of the target
          // currency and the rate date, followed by a line break.
          String content = csv.append(CommonUtils.quoteCsvField("\u0628\u0631 \u067e\u0627\u06cc\u0647\u0654 " + CurrencyRates.toPersianName(targetCurrency) + " \u0627\u0632 " + rateDate + " \u062a\u0627 \u0627\u0645\u0631\u0648\u0632 \u2014 prices.example")).append("\r\n").toString();
          j2.j_2.d("toString(...)", content);
          f2.j_2.b0(file2, content, r2.a_2.a);
          // FileProvider throws unless this authority matches a provider the app declares, and the
          // catch below would then swallow the failure.
          Uri uri = FileProvider.d(context, context.getPackageName() + ".files", file2);
          // Flag 1 is Intent.FLAG_GRANT_READ_URI_PERMISSION, which lets the receiving app read the
          // cached file through the URI.
          Intent intentAddFlags = new Intent("android.intent.action.SEND").setType("text/csv").putExtra("android.intent.extra.STREAM", uri).addFlags(1);
          j2.j_2.d("addFlags(...)", intentAddFlags);
          context.startActivity(Intent.createChooser(intentAddFlags, "ارسال قیمت\u200cهای امروز"));
        } catch (Throwable th) {
          CommonUtils.J(th);
        }
        return V1.p_2.a;
      }
    }
  }
}
