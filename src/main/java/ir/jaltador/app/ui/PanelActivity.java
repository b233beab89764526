/*
 * Shows one panel section inside a Compose screen. onCreate picks the section from the "section"
 * intent extra, keeping it only if it is a key of sections and otherwise using "products".
 * renderContent then draws the matching screen and passes it a version number. That number is the
 * sum of the navigation handler's versionState and this activity's refreshState. refreshState
 * rises each time the activity resumes after a pause, so screens see a new version when the user
 * returns.
 */
package ir.jaltador.app.ui;

import app.common.AlertHandler;
import app.common.CommonUtils;

import J.d_2;
import J.k0_2;
import J.q_2;
import J.v0;

import app.onboarding.ComposeActionWrapper;
import app.onboarding.PanelContent;

import app.alerts.AlertScreens;

import R.a_2;

import V1.i_2;

import W1.A_2;

import android.os.Bundle;

import c.l_2;
import c.M_2;
import c.n_2;

import d.g_2;

import java.util.Map;

import app.panel.OnboardingUi;

import fallback.ColorUtils;

public final class PanelActivity extends l_2 {
    /**
     * Maps section key to a pair of display title and web path; only its keys are checked in
     * onCreate.
     */
    public static final Map<String, i_2> sections = (Map) A_2.v0(new i_2("products", new i_2("کالاهای من", "/panel/products")), new i_2("wallet", new i_2("کیف پول و تراکنش\u200cها", "/panel/wallet")), new i_2("alerts", new i_2("اطلاع\u200cرسانی و هشدار نرخ", "/panel/alerts")), new i_2("tickets", new i_2("پشتیبانی (تیکت)", "/panel/tickets")));
    /**
     * Set once in onCreate before content is set, and read by renderContent.
     */
    public String section = "products";
    public boolean paused;
    /**
     * Counter added into the version passed to section screens; onResume increments it.
     */
    public final k0_2 refreshState = d_2.J(0);

    /**
     * Opens section in this activity; a null section opens path as a web page titled title.
     */
    public static void open(android.content.Context context, String section, String path, String title) {
        if (section != null) {
            context.startActivity(new android.content.Intent(context, PanelActivity.class).putExtra("section", section));
        } else {
            // The path is appended to the jaltador.host system property, or to the default host
            // when it is unset.
            OnboardingUi.openWebPage(context, System.getProperty("jaltador.host", "https://app.example").concat(path), title);
        }
    }

    // Shows the screen of the selected panel section.
    public final void renderContent(AlertHandler nav, q_2 $composer, int $changed) {
        int $dirty;
        int version;
        $composer.X(-847531170);
        int $dirty2 = $changed;
        if (($changed & 6) == 0) {
            $dirty2 |= $composer.i(nav) ? 4 : 2;
        }
        if (($changed & 48) == 0) {
            $dirty2 |= $composer.i(this) ? 32 : 16;
        }
        if (($dirty2 & 19) == 18 && $composer.C()) {
            $composer.Q();
        } else {
            // Example: versionState 2 and refreshState 1 give version 3; bumping either value
            // changes what the screens receive.
            version = ((k0_2) nav.versionState).h() + this.refreshState.h();
            $dirty = $dirty2;
            String str = this.section;
            // Matching on hashCode only narrows the choice; the equals check confirms it, and a
            // string with the same hash falls to renderFallback.
            switch (str.hashCode()) {
                case -1415077225:
                    if (str.equals("alerts")) {
                        $composer.V(-89502728);
                        AlertScreens.AlertDetail(nav, version, $composer, $dirty & 14);
                        $composer.q(false);
                        break;
                    }
                    $composer.V(-89501351);
                    ColorUtils.renderFallback(nav, version, $composer, $dirty & 14);
                    $composer.q(false);
                    break;
                case -1003761308:
                    if (str.equals("products")) {
                        $composer.V(-89505798);
                        OnboardingUi.ProductSearchScreen(nav, version, $composer, $dirty & 14);
                        $composer.q(false);
                        break;
                    }
                    $composer.V(-89501351);
                    ColorUtils.renderFallback(nav, version, $composer, $dirty & 14);
                    $composer.q(false);
                    break;
                case -795192327:
                    if (str.equals("wallet")) {
                        $composer.V(-89504232);
                        CommonUtils.WalletScreen(nav, version, $composer, $dirty & 14);
                        $composer.q(false);
                        break;
                    }
                    $composer.V(-89501351);
                    ColorUtils.renderFallback(nav, version, $composer, $dirty & 14);
                    $composer.q(false);
                    break;
                // "tickets" has no case of its own, so it, like any other value, renders through
                // ColorUtils.renderFallback.
                default:
                    $composer.V(-89501351);
                    ColorUtils.renderFallback(nav, version, $composer, $dirty & 14);
                    $composer.q(false);
                    break;
            }
        }

        v0 endRestartGroup = $composer.u();
        if (endRestartGroup != null) {
            endRestartGroup.d = new ComposeActionWrapper($changed, 2, this, nav);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        n_2.a(this, new M_2(0, 0), new M_2(-1, -1));
        String stringExtra = getIntent().getStringExtra("section");
        // An unknown section is dropped to null and then replaced, so an absent or unknown extra
        // both end as "products".
        if (stringExtra != null) {
            if (!((Map) ir.jaltador.app.ui.PanelActivity.sections).containsKey(stringExtra)) {
                stringExtra = null;
            }
            if (stringExtra == null) {
                stringExtra = "products";
            }
        } else {
            stringExtra = "products";
        }
        this.section = stringExtra;
        AlertHandler nav = new AlertHandler(this);
        g_2.a(this, new a_2(1897664958, new PanelContent(nav, this, 1), true));
    }

    @Override
    public void onPause() {
        super.onPause();
        this.paused = true;
    }

    @Override
    public void onResume() {
        super.onResume();
        // The first resume after onCreate follows no pause, so it leaves refreshState alone and
        // the initial display triggers no extra refresh.
        if (this.paused) {
            this.paused = false;
            k0_2 $this$update$iv = this.refreshState;
            $this$update$iv.i($this$update$iv.h() + 1);
        }
    }
}
