/*
 * Hosts a web page in a WebView wrapped in a Compose screen. The URL and title come from intent
 * extras, with default values when they are absent. The constructor registers an activity-result
 * launcher while the activity is still before STARTED. onCreate configures the WebView and its
 * clients, then either restores the saved page state or loads the URL. The lifecycle methods flush
 * cookies on pause, save the WebView state with the activity state, and destroy the view on
 * teardown.
 */
package ir.jaltador.app.ui;

import J.a0_2;
import J.d_2;
import J.j0_2;
import J.n0_2;

import app.assistant.ApiClient;

import app.onboarding.BackPressCallback;
import app.onboarding.CallbackAdapter;
import components.DownloadListenerImpl;
import app.onboarding.FileChooserClient;
import app.onboarding.WebViewClientImpl;
import app.onboarding.WebViewScreen;

import android.os.Bundle;
import android.view.ViewGroup;
import android.webkit.CookieManager;
import android.webkit.ValueCallback;
import android.webkit.WebSettings;
import android.webkit.WebView;

import androidx.lifecycle.o_2;
import androidx.lifecycle.x_2;

import c.M_2;
import c.k_2;
import c.l_2;
import c.n_2;

import f.c_2;
import f.e_2;
import f.g_2;

import g.a_2;

import j2.j_2;

import java.util.LinkedHashMap;

public final class WebActivity extends l_2 {
    /** Compose stability marker (always 0); callers read it only as a class reference. */
    public static final int STABILITY = 0;
    public final j0_2 progressState;
    public final n0_2 titleState;
    public WebView webView;
    public final g_2 launcher;
    public ValueCallback fileCallback;

    public WebActivity() {
        // Registers the activity-result launcher; this has to happen before the activity is STARTED.
        a_2 contract = new a_2(0);
        CallbackAdapter callback = new CallbackAdapter(0, this);
        k_2 registry = this.l;
        j_2.e("registry", registry);
        // An incrementing counter makes each registration key unique, so two launchers never share
        // a result slot.
        String key = "activity_rq#" + k.getAndIncrement();
        j_2.e("key", key);
        x_2 lifecycle = this.d_3;
        if (lifecycle.d.compareTo(o_2.STARTED) >= 0) {
            throw new IllegalStateException("LifecycleOwner " + this + " is attempting to register while current state is " + lifecycle.d
                    + ". LifecycleOwners must call register before they are STARTED.");
        }
        registry.c(key);
        LinkedHashMap containers = registry.c;
        // An existing container for the key is reused; otherwise a new one is tied to this
        // activity's lifecycle.
        e_2 container = (e_2) containers.get(key);
        if (container == null) {
            container = new e_2(lifecycle);
        }
        c_2 observer = new c_2(registry, key, callback, contract);
        container.a.a(observer);
        container.b.add(observer);
        containers.put(key, container);
        // launcher starts requests under the same registry key whose observer delivers results to
        // CallbackAdapter.
        this.launcher = new g_2(registry, key, contract, 0);
        this.titleState = d_2.K("", a0_2.i);
        this.progressState = d_2.I(0.0f);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        n_2.a(this, new M_2(0, 0), new M_2(-1, -1));
        String url = getIntent().getStringExtra("url");
        // Without a "url" extra, the page comes from the jaltador.host system property or its
        // default host.
        if (url == null) {
            url = System.getProperty("jaltador.host", "https://rates.example");
        }
        String title = getIntent().getStringExtra("title");
        this.titleState.setValue(title == null ? "نرخ\u200cسنج" : title);
        WebView wv = new WebView(this);
        wv.setLayoutParams(new ViewGroup.LayoutParams(-1, -1));
        WebSettings settings = wv.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        settings.setLoadWithOverviewMode(true);
        settings.setUseWideViewPort(true);
        WebSettings settings2 = wv.getSettings();
        // Appends ApiClient.userAgent to the platform's default user-agent instead of replacing
        // it.
        settings2.setUserAgentString(settings2.getUserAgentString() + " " + ApiClient.userAgent);
        CookieManager.getInstance().setAcceptCookie(true);
        // Third-party cookies are enabled per WebView, so this call must name wv.
        CookieManager.getInstance().setAcceptThirdPartyCookies(wv, true);
        wv.setWebViewClient(new WebViewClientImpl(this));
        wv.setWebChromeClient(new FileChooserClient(this));
        wv.setDownloadListener(new DownloadListenerImpl(this));
        this.webView = wv;
        // After recreation, restoreState brings back the page history instead of reloading the
        // start URL.
        if (savedInstanceState != null) {
            wv.restoreState(savedInstanceState);
        } else {
            wv.loadUrl(url);
        }
        // The back-press callback is bound to this activity's lifecycle and gets both the WebView
        // and this activity.
        a().a(this, new BackPressCallback(wv, this));
        d.g_2.a(this, new R.a_2(-1069182210, new WebViewScreen(this, wv, 1), true));
    }

    @Override
    public void onDestroy() {
        WebView webView = this.webView;
        if (webView != null) {
            webView.destroy();
        }
        // Clearing the field makes later onSaveInstanceState calls skip the destroyed view.
        this.webView = null;
        super.onDestroy();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Writes pending cookies to persistent storage so the session survives if the process is
        // killed.
        CookieManager.getInstance().flush();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        j_2.e("outState", outState);
        super.onSaveInstanceState(outState);
        WebView webView = this.webView;
        if (webView != null) {
            webView.saveState(outState);
        }
    }
}
