/*
 * Back-press handler for the web screen. Each back press steps the WebView one page back through
 * its history. Only when there is no earlier page does it finish the activity, so the user leaves
 * after unwinding the whole history.
 */
package app.onboarding;

import android.webkit.WebView;

import app.backpress.BackCallbackBase;

import ir.jaltador.app.ui.WebActivity;

public final class BackPressCallback extends BackCallbackBase {
    public final WebView webView;
    public final WebActivity activity;

    public BackPressCallback(WebView webView, WebActivity webActivity) {
        super(true);
        this.webView = webView;
        this.activity = webActivity;
    }

    @Override
    public final void onBack() {
        if (this.webView.canGoBack()) {
            this.webView.goBack();
            return;
        }
        this.activity.finish();
    }
}
