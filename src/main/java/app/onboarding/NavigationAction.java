/*
 * Runs one navigation step from a stored context, chosen by the action code. Codes 0 to 3 and 5
 * open panel sections, and 4 opens an admin web page. Codes 6 to 9 use the wake manager for the
 * battery request, app settings, the autostart screen and model setup. Any other code downloads
 * the wallet export as a CSV file. Every branch returns the same unit value.
 */
package app.onboarding;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import app.common.CommonUtils;
import app.panel.OnboardingUi;
import app.ui.screens.ComposeHelpers;
import app.voice.WakeManager;

import ir.jaltador.app.ui.PanelActivity;
import ir.jaltador.app.ui.WebActivity;

import kotlin.jvm.functions.Function0;

public final class NavigationAction implements Function0 {
  /**
   * Codes 0 and 5 both open the products section, and every value above 9 falls to the wallet
   * export.
   */
  public final int action;

  public NavigationAction(Context context, int action) {
    this.action = action;
    this.context = context;
  }

  public final Context context;

  @Override
  public final Object invoke() {
    kotlin.Unit unit = V1.p_2.a;
    Context context = this.context;
    switch (this.action) {
      case 0: {
        Object sections = PanelActivity.sections;
        PanelActivity.open(context, "products", null, null);
        return unit;
      }
      case 1: {
        Object sections = PanelActivity.sections;
        PanelActivity.open(context, "wallet", null, null);
        return unit;
      }
      case 2: {
        Object sections = PanelActivity.sections;
        PanelActivity.open(context, "alerts", null, null);
        return unit;
      }
      case 3: {
        Object sections = PanelActivity.sections;
        PanelActivity.open(context, "tickets", null, null);
        return unit;
      }
      case 4: {
        int stableFlag = WebActivity.STABILITY;
        // The base address comes from a system property with a built-in default, and "/admin" is
        // added to its end.
        OnboardingUi.openWebPage(context, System.getProperty("jaltador.host", "https://prices.example") + "/admin", "مدیریت");
        return unit;
      }
      case 5: {
        Object sections = PanelActivity.sections;
        PanelActivity.open(context, "products", null, null);
        return unit;
      }
      case 6: {
        WakeManager wakeManager = WakeManager.INSTANCE;
        Object result;
        try {
          // 268435456 is Intent.FLAG_ACTIVITY_NEW_TASK, which Android requires when the context
          // starting the activity is not itself an activity.
          Intent intentAddFlags = new Intent("android.settings.REQUEST_IGNORE_BATTERY_OPTIMIZATIONS", Uri.parse("package:" + context.getPackageName())).addFlags(268435456);
          context.startActivity(intentAddFlags);
          result = unit;
        } catch (Throwable th) {
          // On a throw, the result becomes CommonUtils.J(th) in place of unit, and the check below
          // reads that result.
          result = CommonUtils.J(th);
        }
        // Fall back to the app settings screen when the request cannot be shown
        if (V1.l_2.a(result) != null) {
          WakeManager wakeManager2 = WakeManager.INSTANCE;
          WakeManager.openAppSettings(context);
        }
        return unit;
      }
      case 7: {
        WakeManager wakeManager = WakeManager.INSTANCE;
        WakeManager.openAppSettings(context);
        return unit;
      }
      case 8: {
        WakeManager wakeManager = WakeManager.INSTANCE;
        // A null intent, or a start attempt whose result is a V1.k_2, falls through to
        // openAppSettings. Only a start that returns unit exits early.
        Intent miuiAutostartIntent = WakeManager.getMiuiAutostartIntent(context);
        if (miuiAutostartIntent != null) {
          Object result;
          try {
            context.startActivity(miuiAutostartIntent);
            result = unit;
          } catch (Throwable th) {
            result = CommonUtils.J(th);
          }
          if (!(result instanceof V1.k_2)) {
            return unit;
          }
        }
        WakeManager.openAppSettings(context);
        return unit;
      }
      case 9: {
        WakeManager wakeManager = WakeManager.INSTANCE;
        WakeManager.ensureModel(context);
        return unit;
      }
      default:
        ComposeHelpers.downloadFile(context, "/panel/wallet/export", "jaltador-wallet.csv", "text/csv");
        return unit;
    }
  }
}
