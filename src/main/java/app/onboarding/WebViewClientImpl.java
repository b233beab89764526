/*
 * WebView client for the web screen that routes link clicks and reports page progress. http and
 * https links stay in the WebView. intent: links are parsed and started as browsable intents with
 * component and selector cleared; if that fails, a web browser_fallback_url is loaded in the
 * WebView instead. Any other scheme goes to the system as a VIEW intent. Page start sets the
 * activity's progress to 0.05, and page finish sets it to 1.0 and flushes cookies.
 */
package app.onboarding;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.webkit.CookieManager;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import app.common.CommonUtils;
import app.core.ResultUtils;
import j2.Intrinsics;

import ir.jaltador.app.ui.WebActivity;

import java.net.URISyntaxException;

public final class WebViewClientImpl extends WebViewClient {
    public final WebActivity activity;

    public WebViewClientImpl(WebActivity webActivity) {
        this.activity = webActivity;
    }

    @Override // android.webkit.WebViewClient
    public final boolean shouldOverrideUrlLoading(WebView webView, WebResourceRequest webResourceRequest) {
        Intrinsics.checkNotNullParameter("view", webView);
        Intrinsics.checkNotNullParameter("request", webResourceRequest);
        Uri url = webResourceRequest.getUrl();
        String scheme = url.getScheme();
        // Returning false lets the WebView load the page itself.
        if (scheme != null && (scheme.equals("http") || scheme.equals("https"))) {
            return false;
        }
        // Covers a null scheme and schemes such as mailto or tel. Returning true stops the WebView
        // from loading the link, whether or not an app handled it.
        if (scheme == null || !scheme.equals("intent")) {
            Context context = this.activity;
            try {
                context.startActivity(new Intent("android.intent.action.VIEW", url));
            } catch (Throwable th) {
                // Any failure to start, such as no matching app, is swallowed here, so the click
                // does nothing visible.
                CommonUtils.failureOf(th);
            }
            return true;
        }
        try {
            Context context2 = this.activity;
            // Flag 1 is Intent.URI_INTENT_SCHEME, which parses the intent: form of the URI.
            Intent intentParseUri = Intent.parseUri(url.toString(), 1);
            intentParseUri.addCategory("android.intent.category.BROWSABLE");
            // With BROWSABLE added and both component and selector cleared, the intent can only
            // resolve to activities that accept browsable intents, never to a component named in
            // the link.
            intentParseUri.setComponent(null);
            intentParseUri.setSelector(null);
            context2.startActivity(intentParseUri);
            return true;
        } catch (Throwable th2) {
            if (ResultUtils.exceptionOf(CommonUtils.failureOf(th2)) != null) {
                // The intent could not be started; load the page's fallback URL if it names a web one.
                String stringExtra;
                try {
                    // The URI is parsed again because the first parse's result is not in scope
                    // inside this catch.
                    stringExtra = Intent.parseUri(url.toString(), 1).getStringExtra("browser_fallback_url");
                } catch (URISyntaxException e) {
                    // An unparseable URI is consumed without loading anything.
                    return true;
                }
                String fallbackScheme = stringExtra != null ? Uri.parse(stringExtra).getScheme() : null;
                // Only an http or https fallback is loaded. A fallback with any other scheme, or
                // none, is dropped, and the link is still consumed.
                if ("http".equals(fallbackScheme) || "https".equals(fallbackScheme)) {
                    webView.loadUrl(stringExtra);
                    return true;
                }
            }
            return true;
        }
    }

    @Override
    public final void onPageStarted(WebView webView, String str, Bitmap bitmap) {
        Intrinsics.checkNotNullParameter("view", webView);
        // Each new page resets progress to 0.05. This client sets no values in between, so
        // progress jumps straight to 1.0 when the page finishes.
        this.activity.progressState.setProgress(0.05f);
    }

    @Override
    public final void onPageFinished(WebView webView, String str) {
        Intrinsics.checkNotNullParameter("view", webView);
        this.activity.progressState.setProgress(1.0f);
        // Writes cookies set during the page to persistent storage once loading completes.
        CookieManager.getInstance().flush();
    }
}
