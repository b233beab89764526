/*
 * End-to-end checks of how the app is put together: application start, the main screen and its
 * tabs, onboarding, the settings entry, the rates widget, the boot receiver and the update check
 * and install. Most tests write preferences or cached files first, rerun NerkhApp.onCreate or
 * start MainActivity through startMain, then wait for text in the screen dump. Cached rate files
 * are built from the test server's own live data, fetched over HTTP from its local port, with one
 * value changed so that cache and server can be told apart. Update tests steer the server through
 * JVM system properties and clear them in finally blocks so later tests see no update.
 */
package ir.jaltador.app;

import android.app.Activity;
import android.app.NotificationManager;
import android.appwidget.AppWidgetManager;
import android.content.Intent;
import android.widget.TextView;

import app.assistant.AssistantChat;
import app.assistant.LocalItem;
import app.assistant.UpdateInfo;
import app.assistant.UpdateInstaller;
import app.assistant.UpdateManager;
import composehost.Screen;
import ir.jaltador.app.ui.PanelActivity;
import ir.jaltador.app.wake.BootReceiver;
import ir.jaltador.app.widget.RatesWidget;
import start.Device;

import java.io.File;
import java.io.InputStream;
import java.net.URL;
import java.nio.file.Files;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The start's jobs (app start, main screen, today tab, settings, widget, boot, update gate) run as the app joins them. */
public class ShellJobsTest extends JobsTest {
    /**
     * Reads a path from the test server on the local port and returns the body as UTF-8 text.
     */
    private static String fetch(String path) throws Exception {
        try (InputStream in = new URL("http://127.0.0.1:" + PORT + path).openStream()) {
            return new String(in.readAllBytes(), "UTF-8");
        }
    }

    private static String startMain(Intent intent) {
        // setup takes the activity through create, start and resume; the short settle lets the
        // first composition and its posted work run before the dump.
        Robolectric.buildActivity(MainActivity.class, intent).setup();
        settle(300);
        return Screen.dump();
    }

    @Test
    public void appStartRestoresCachedRatesForTheTodayTabAndMakesTheChannel() throws Exception {
        Files.writeString(new File(app.getFilesDir(), "live.json").toPath(), fetch("/data/live.json"));
        // Clears any update info an earlier test left, so the start begins without a stored check
        // result.
        UpdateManager.infoState.setValue(null);
        ((NerkhApp) app).onCreate();
        // onCreate is run again explicitly so it reads the live.json written above; the today
        // rates come from that cache.
        assertNotNull(UpdateManager.todayRates());
        assertNotNull(app.getSystemService(NotificationManager.class).getNotificationChannel("alerts"));
        prefs().edit().putBoolean("tour_v2_done", true).commit();
        String screen = startMain(new Intent().putExtra("tab", "today"));
        assertTrue(screen, screen.contains("نرخ امروز"));
    }

    /** Back from a panel the app opened, the main screen resumes and fetches the live rates a minute-old cache showed. */
    @Test
    public void backFromAPanelTheMainScreenShowsTheServersRates() throws Exception {
        File live = new File(app.getFilesDir(), "live.json");
        // The cached dollar rate is changed from the server's 118000 to 101010, so the screen
        // shows which source it took its rates from.
        Files.writeString(live.toPath(), fetch("/data/live.json").replace("\"dollar\":118000", "\"dollar\":101010"));
        // Dated a minute back, so the cache is old enough to be refreshed once a fetch is allowed.
        live.setLastModified(System.currentTimeMillis() - 60_000);
        ((NerkhApp) app).onCreate();
        prefs().edit().putBoolean("tour_v2_done", true).commit();
        // The last fetch attempt was just now: the start shows the cache.
        UpdateManager.INSTANCE.setLastRetryMillis(System.currentTimeMillis());
        assertTrue(startMain(new Intent()).contains("دلار ۱۰۱٬۰۱۰"));
        Activity main = Screen.activity();
        Screen.click("📦 کالاهای من");
        // Robolectric does not start the panel by itself: the intent the main screen started is
        // opened by hand, covering the main activity.
        Activity panel = Device.open(main, PanelActivity.class, shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
        // Moving the last attempt a minute back lets the resumed main screen fetch again.
        UpdateManager.INSTANCE.setLastRetryMillis(UpdateManager.INSTANCE.getLastRetryMillis() - 60_000);
        Screen.click("برگشت");
        Device.uncover(panel, main);
        // Waits while the cached 101,010 is still shown, then expects the server's 118,000.
        String screen = settleWhile("دلار ۱۰۱٬۰۱۰", 10_000);
        assertTrue(screen, screen.contains("دلار ۱۱۸٬۰۰۰"));
    }

    /** A rate's chart with an empty stored history and no live rate shows the empty section instead of failing. */
    @Test
    public void aChartWithNoHistoryAndNoLiveRateShowsItsEmptySection() throws Exception {
        // The stored series for the dollar has no days, and the live rate below is zeroed, so the
        // chart has no point to draw.
        Files.writeString(new File(app.getFilesDir(), "rates.json").toPath(), "{\"series\":[{\"key\":\"dollar\",\"name\":\"دلار\",\"days\":[]}]}");
        Files.writeString(new File(app.getFilesDir(), "live.json").toPath(), fetch("/data/live.json").replace("\"dollar\":118000", "\"dollar\":0"));
        ((NerkhApp) app).onCreate();
        prefs().edit().putBoolean("tour_v2_done", true).commit();
        UpdateManager.INSTANCE.setLastRetryMillis(System.currentTimeMillis());
        startMain(new Intent());
        Screen.click("📈 نمودار");
        String screen = Screen.dump();
        assertTrue(screen, screen.contains("برای این معیار تاریخچه نداریم."));
    }

    /** A rate's chart puts its first and last day side by side on one row under the line. */
    @Test
    public void aRatesChartPutsItsFirstAndLastDayOnOneRow() {
        prefs().edit().putBoolean("tour_v2_done", true).commit();
        startMain(new Intent());
        Screen.click("📈 نمودار");
        String screen = settleUntil("انگشت را روی نمودار", 5000);
        // In dot-all mode the pattern captures the Row's indentation, then needs exactly two date
        // Texts (Persian digits and slashes) two spaces deeper, followed at the Row's own depth by
        // the finger hint. So both dates are children of one Row.
        assertTrue(screen, screen.matches("(?s).*\n( *)Row\n\\1  Text \"[۰-۹/]+\"\n\\1  Text \"[۰-۹/]+\"\n\\1Text \"انگشت را روی نمودار.*"));
    }

    @Test
    public void aCrashInTheLastThreeMinutesTurnsWakeAndCoachOff() {
        long now = System.currentTimeMillis();
        // A crash 200 seconds ago is outside the three-minute window, so the next start keeps wake
        // listening on.
        prefs().edit().putLong("crash_at", now - 200_000).putInt("crash_run", 1).putBoolean("wake_on", true).commit();
        ((NerkhApp) app).onCreate();
        assertTrue(prefs().getBoolean("wake_on", false));

        // Sixty seconds ago falls inside the window: this start turns both wake and coach off and
        // resets the crash run count to 0.
        prefs().edit().putLong("crash_at", now - 60_000).putInt("crash_run", 1).putBoolean("coach_on", true).commit();
        ((NerkhApp) app).onCreate();
        assertFalse(prefs().getBoolean("wake_on", true));
        assertFalse(prefs().getBoolean("coach_on", true));
        assertEquals(0, prefs().getInt("crash_run", -1));
    }

    @Test
    public void freshInstallShowsOnboarding() {
        startMain(new Intent());
        String screen = settleUntil("نوشتن اسم");
        // Without the tour flag the start shows onboarding's name step; the server-suggested name
        // button only appears when a name fix is pending.
        assertTrue(screen, screen.contains("نوشتن اسم") && !screen.contains("همین اسم"));
    }

    /**
     * A name fix offers the server's name («همین اسم»); the mic refused, the user's name goes by keyboard;
     * the wake step asks for the mic again and is allowed; a last-step login welcomes with the name.
     */
    @Test
    public void onboardingWithALastStepLoginEndsWithTheChosenName() {
        // A pending name fix with a suggestion makes onboarding offer that name as a one-tap
        // choice.
        prefs().edit().putString("name_fix", "name").putString("name_fix_sug", "ترانه‌یار").commit();
        startMain(new Intent());
        settleUntil("همین اسم");
        Screen.click("همین اسم");
        settleUntil("از آشنایی خوشحالم");
        Screen.click("🎤");
        // The microphone request is refused, so the name step falls back to the keyboard.
        Device.answerPermissions(Screen.activity(), false);
        assertTrue(settleUntil("اسم شما").contains("اجازهٔ میکروفون داده نشد؛ اسم را بنویسید."));
        Screen.type("علی", "اسم شما");
        Screen.done("اسم شما");
        settleUntil("بله، همیشه گوش بده");
        Device.player(); // the assistant's lines play for their length, as on a device
        Screen.click("بله، همیشه گوش بده");
        settle(500);
        // Half a second after the tap the assistant must not have answered yet, since the
        // permission dialog is still open.
        assertFalse("answered before the dialog", Screen.dump().contains("باشه؛"));
        Device.answerPermissions(Screen.activity(), true);
        assertTrue(settleUntil("عالی!").contains("عالی! از این به بعد هر وقت اسمم را صدا بزنید، می‌شنوم."));
        settleUntil("ورود با رمز");
        passwordLogin();
        String screen = settleUntil("سلام! من «ترانه‌یار» هستم");
        assertTrue(screen, screen.contains("سلام! من «ترانه‌یار» هستم") && screen.contains("تنظیمات"));
    }

    @Test
    public void doneTourShowsTopBarAndChat() {
        prefs().edit().putBoolean("tour_v2_done", true).commit();
        startMain(new Intent());
        String screen = settleUntil("تومان");
        assertTrue(screen, screen.contains("دلار") && screen.contains("تنظیمات") && screen.contains("تومان"));
        assertTrue(screen, screen.contains("صحبت با دستیار"));
    }

    @Test
    public void duplicateLocalCardIdsAreRenumbered() {
        prefs().edit().putBoolean("tour_v2_done", true).putString("chat_locals",
                "[{\"id\":5,\"kind\":\"login\"},{\"id\":5,\"kind\":\"wallet\"}]").commit();
        startMain(new Intent());
        // Reading the stored locals after the start shows how the app loaded the two cards that
        // share id 5.
        List<LocalItem> items = AssistantChat.getChatLocals();
        Set<Long> ids = new HashSet<>();
        for (LocalItem item : items) {
            ids.add(item.id);
        }
        // Two distinct ids out of two cards mean the duplicate was given a new id.
        assertEquals(2, ids.size());
    }

    @Test
    public void aPlainStartDrawsSparklinesAndAllTwentyEightRates() {
        prefs().edit().putBoolean("tour_v2_done", true).commit();
        startMain(new Intent().putExtra("tab", "today"));
        // "Canvas (path" in the dump marks a drawn sparkline; it may take up to 10 seconds to
        // appear once the rates load.
        String screen = settleUntil("Canvas (path", 10_000);
        assertTrue(screen, screen.contains("Canvas (path"));
        // Expanding the list shows every rate, including the last ones such as the Indian rupee.
        Screen.click("همهٔ ۲۸ معیار");
        screen = Screen.dump();
        assertTrue(screen, screen.contains("بیت‌کوین") && screen.contains("روپیهٔ هند"));
    }

    @Test
    public void gearOpensSettingsAndBackReturns() {
        prefs().edit().putBoolean("tour_v2_done", true).commit();
        startMain(new Intent());
        Screen.click("تنظیمات");
        settle(200);
        String settings = Screen.dump();
        // Settings is recognised by its back button, widget section and about section.
        assertTrue(settings, settings.contains("بازگشت") && settings.contains("ابزارک صفحهٔ خانه") && settings.contains("درباره"));
        Screen.back();
        settle(200);
        // After back the widget section is gone, so the main screen is showing again.
        assertFalse(Screen.dump().contains("ابزارک صفحهٔ خانه"));
    }

    @Test
    public void widgetDrawsFourRowsWithColouredChangeAfterRefresh() {
        AppWidgetManager manager = AppWidgetManager.getInstance(app);
        int id = shadowOf(manager).createWidget(RatesWidget.class, R.layout.widget_rates);
        // The widget fills in after its own refresh, so the loop polls the fourth row's price for
        // up to 30 seconds while it still shows the "—" placeholder.
        long end = System.currentTimeMillis() + 30_000;
        TextView price;
        do {
            settle(100);
            price = shadowOf(manager).getViewFor(id).findViewById(R.id.w_v3);
        } while (price.getText().toString().equals("—") && System.currentTimeMillis() < end);
        assertFalse(price.getText().toString().equals("—"));
        TextView change = shadowOf(manager).getViewFor(id).findViewById(R.id.w_i0);
        assertTrue(change.getText().toString().startsWith("+"));
        // The first row's change is positive, so it has to start with "+" and use this exact
        // colour.
        assertEquals(0xff2e7d32, change.getCurrentTextColor());
    }

    @Test
    public void bootNotifiesOnlyWhenWakeListeningWasWanted() {
        NotificationManager notifications = app.getSystemService(NotificationManager.class);
        new BootReceiver().onReceive(app, new Intent(Intent.ACTION_BOOT_COMPLETED));
        // With wake listening never turned on, boot posts nothing.
        assertEquals(0, shadowOf(notifications).size());
        prefs().edit().putBoolean("wake_on", true).commit();
        new BootReceiver().onReceive(app, new Intent(Intent.ACTION_MY_PACKAGE_REPLACED));
        // Once wake_on is set, a package update, like a boot, posts one notification.
        assertEquals(1, shadowOf(notifications).size());
    }

    /** The server's update check: a newer build shows its banner over the chat; one whose minimum is above this version blocks the app. */
    @Test
    public void anUpdateBelowTheMinimumBlocksTheAppANewerOneDoesNot() {
        prefs().edit().putBoolean("tour_v2_done", true).commit();
        // Set before the first start, so the update check finds a newer build; the property is
        // JVM-wide, hence the finally below.
        System.setProperty("server.updateCode", "22");
        try {
            startMain(new Intent());
            String normal = settleUntil("نسخهٔ تازه: ۱.۱۵.۳");
            // With the minimum now above this app's version, the next check has to block the app.
            System.setProperty("server.minVersionCode", "21");
            // A minute later the app checks again.
            prefs().edit().remove("update_checked_at").commit();
            startMain(new Intent());
            String blocked = settleUntil("این نسخه دیگر پشتیبانی");
            assertTrue(normal, normal.contains("نسخهٔ تازه: ۱.۱۵.۳") && normal.contains("تنظیمات"));
            // The blocking screen replaces the main screen, so the settings gear is no longer
            // there.
            assertTrue(blocked, blocked.contains("این نسخه دیگر پشتیبانی") && !blocked.contains("تنظیمات"));
        } finally {
            System.clearProperty("server.updateCode");
            System.clearProperty("server.minVersionCode");
        }
    }

    @Test
    public void aDownloadIsCompleteOnlyWithItsSizeAndMd5() throws Exception {
        File apk = new File(app.getCacheDir(), "a.apk");
        // 200,000 zero bytes; the checksum below belongs to exactly these bytes.
        Files.write(apk.toPath(), new byte[200_000]);
        String md5 = "4a1e4325031b13f933ac4f1db9ecb63f";
        assertTrue(UpdateInstaller.isApkComplete(apk, new UpdateInfo(21, "1.15.2", "u", "", 1, md5, 200_000)));
        // The same file fails when the expected size is one byte larger.
        assertFalse(UpdateInstaller.isApkComplete(apk, new UpdateInfo(21, "1.15.2", "u", "", 1, md5, 200_001)));
        // It also fails when the first two hex digits of the expected checksum are changed.
        assertFalse(UpdateInstaller.isApkComplete(apk, new UpdateInfo(21, "1.15.2", "u", "", 1, "00" + md5.substring(2), 200_000)));
    }

    private static String settleUntil(String text) {
        // Update and onboarding steps go through the network and background work, so one-argument
        // waits in this class allow 30 seconds.
        return settleUntil(text, 30_000);
    }

    @Test
    public void aNewerBuildAsksToAllowInstallsThenInstallsOnResume() {
        System.setProperty("server.updateCode", "21");
        try {
            prefs().edit().putBoolean("tour_v2_done", true).commit();
            startMain(new Intent());
            settleUntil("دریافت و نصب نسخهٔ ۱.۱۵.۲");
            Screen.click("دریافت و نصب نسخهٔ ۱.۱۵.۲");
            // Not yet allowed to install: the app opens the system's "install unknown apps" screen.
            settleUntil("نصب برنامه‌های ناشناس");
            Device.answerInstallSetting(Screen.activity(), true);
            // The session's commit hands its status, a success, to UpdateStatusReceiver: the app's line stays.
            settleUntil("نسخهٔ تازه در حال نصب است");
            settle(1000);
            String screen = Screen.dump();
            assertTrue(screen, screen.contains("نسخهٔ تازه در حال نصب است") && !screen.contains("نصب خودکار انجام نشد"));
            // Exactly one installer session was created and committed for the downloaded build.
            assertEquals(1, app.getPackageManager().getPackageInstaller().getAllSessions().size());
        } finally {
            System.clearProperty("server.updateCode");
        }
    }
}
