/*
 * Bridges WebView page events to WebActivity. Load progress is scaled into the activity's progress
 * state. A file chooser request is stored as the activity's pending callback and reduced to a
 * single MIME type for the activity's launcher.
 */
package app.onboarding;

import android.content.ActivityNotFoundException;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

import checks.Checks;
import ir.jaltador.app.ui.WebActivity;
import text.StringReplacer;
import r2.TextUtils2;

public final class FileChooserClient extends WebChromeClient {
    public final WebActivity activity;

    public FileChooserClient(WebActivity webActivity) {
        this.activity = webActivity;
    }

    @Override
    public final void onProgressChanged(WebView webView, int i) {
        Checks.requireParameter("view", webView);
        // Progress arrives as 0 to 100 and is stored as 0.0 to 1.0: for example, 45 becomes 0.45,
        // which WebViewScreen uses to decide whether to show its bar.
        this.activity.progressState.setFloatValue(i / 100.0f);
    }

    @Override
    public final boolean onShowFileChooser(WebView webView, ValueCallback valueCallback, WebChromeClient.FileChooserParams fileChooserParams) {
        String str;
        Checks.requireParameter("view", webView);
        Checks.requireParameter("callback", valueCallback);
        Checks.requireParameter("params", fileChooserParams);
        WebActivity webActivity = this.activity;
        ValueCallback previousCallback = webActivity.fileCallback;
        // Only one chooser can be pending: an older callback gets null so its request ends before
        // the new one replaces it.
        if (previousCallback != null) {
            previousCallback.onReceiveValue(null);
        }
        webActivity.fileCallback = valueCallback;
        String[] acceptTypes = fileChooserParams.getAcceptTypes();
        Checks.requireExpression("getAcceptTypes(...)", acceptTypes);
        int length = acceptTypes.length;
        int i = 0;
        while (true) {
            if (i >= length) {
                str = null;
                break;
            }
            str = acceptTypes[i];
            Checks.requireNotNull(str);
            if (!TextUtils2.isBlank(str)) {
                break;
            }
            i++;
        }
        // File extensions such as ".pdf" are not MIME types, so any type is accepted instead.
        String mimeType = str != null ? StringReplacer.startsWith(str, ".") ? "*/*" : str : "*/*";
        try {
            webActivity.launcher.launch(mimeType);
            return true;
        } catch (ActivityNotFoundException unused) {
            webActivity.fileCallback = null;
            return false;
        }
    }
}
