/*
 * End-to-end checks of the settings screen, each driven through taps, typing and switch flips on
 * the composed screen. Every test starts through openSettings, which skips the first-run tour and
 * opens the screen from the main activity; tests that need an account then call login. Results are
 * read back from the screen dump, the shared preferences, files the app writes, or intents
 * captured by Robolectric's shadows. The tests share process-wide state such as
 * ShadowAudioRecord's source, so a test that installs one removes it in a finally block.
 */
package ir.jaltador.app;

import android.appwidget.AppWidgetManager;
import android.content.Intent;
import android.widget.TextView;

import composehost.Node;
import composehost.Screen;

import java.io.File;
import java.io.RandomAccessFile;
import java.nio.file.Files;
import java.util.IdentityHashMap;
import java.util.Map;
import java.util.Random;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAudioRecord;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The settings screen's own jobs (gear on the main screen), run as a user would. */
public class SettingsJobsTest extends JobsTest {
    /**
     * Shadows the inherited two-argument form for this class, so each one-argument wait in this
     * file gives up after 12 seconds.
     */
    private static String settleUntil(String text) {
        return settleUntil(text, 12_000);
    }

    private void openSettings() {
        // Marks the tour as done so the main screen opens straight away rather than onboarding;
        // commit, unlike apply, writes before the activity reads the preference.
        prefs().edit().putBoolean("tour_v2_done", true).commit();
        // setup takes the activity through create, start and resume, so the gear button is on
        // screen when the click comes.
        Robolectric.buildActivity(MainActivity.class, new Intent()).setup();
        settle(300);
        Screen.click("تنظیمات");
        settle(300);
    }

    private static void login() {
        // Waits until the signed-out form, with its mobile-number field, is on screen before
        // passwordLogin fills it.
        settleUntil("شمارهٔ موبایل");
        passwordLogin();
        settleUntil("وارد شده‌اید");
    }

    /** The switch in the same row or column as the label. */
    private static Node switchBy(Node n, String label) {
        // Set when any direct child's text holds the label, so label and switch have to be
        // siblings in the same row or column.
        boolean labelled = false;
        Node found = null;
        for (Node c : n.children) {
            labelled |= c.text != null && c.text.contains(label);
            // A node with several Switch children keeps the last one.
            if ("Switch".equals(c.kind)) {
                found = c;
            }
        }
        // Searches depth-first: the shallowest node whose own children carry both the label and a
        // switch wins, and earlier children are searched before later ones. For example, in a Row
        // holding Text "Bluetooth" and a Switch, the Row matches and its Switch is returned.
        // Returns null when no such node exists.
        if (labelled && found != null) {
            return found;
        }
        for (Node c : n.children) {
            Node r = switchBy(c, label);
            if (r != null) {
                return r;
            }
        }
        return null;
    }

    private static void flip(String label) {
        Node s = switchBy(Screen.current().root(), label);
        // Calls the switch's handler directly with the opposite state; a switch whose checked
        // value is null counts as off, so it is turned on.
        s.onToggle.invoke(!Boolean.TRUE.equals(s.checked));
        // Recomposes straight away, so the next dump or preference read sees the flipped state
        // without waiting for a frame.
        Screen.recomposeNow();
    }

    /** Two tiers (one with a non-numeric percent, stored as 0) and a floor are saved and read back when the settings open again. */
    @Test
    public void pricingTiersAndAFloorAreSavedAndReloaded() {
        openSettings();
        login();
        settleUntil("کف نرخ دلار");
        // Two taps add two empty tiers; each type call below fills the field that follows the
        // given label text.
        Screen.click("افزودن رده");
        Screen.click("افزودن رده");
        Screen.type("عمده", "نام ردهٔ قیمت");
        Screen.type("10", "درصد");
        Screen.type("فروشگاه", "نام");
        Screen.type("خرده", "");
        // The second tier's percent is given as words, not digits, and should come back as 0 after
        // reloading.
        Screen.type("ده", "");
        Screen.type("120000", "کف نرخ دلار");
        Screen.click("ذخیره");
        settleUntil("ذخیره شد و روی همهٔ کالاهای شما اعمال می‌شود.");
        // Leaving and reopening the screen makes it load the tiers and the floor again rather than
        // showing what is still in memory.
        Screen.back();
        settle(300);
        Screen.click("تنظیمات");
        // Collapsing every run of whitespace to a single space puts the indented dump on one line,
        // so each assertion can check a field, its label and the next field in order.
        String screen = settleUntil("TextField \"خرده\"").replaceAll("\\s+", " ");
        assertTrue(screen, screen.contains("TextField \"120000\" Text \"کف نرخ دلار\""));
        assertTrue(screen, screen.contains("TextField \"عمده\" Text \"نام ردهٔ قیمت\" TextField \"10\""));
        assertTrue(screen, screen.contains("TextField \"خرده\" Text \"نام ردهٔ قیمت\" TextField \"0\""));
    }

    @Test
    public void topUpIsAnsweredUnpaidAndAddsNoCredit() {
        // Gives the test account a paid plan, so the header shows a plan line with a balance
        // before the top-up.
        server.Paid.grant("09120000001", "pro", 150000);
        openSettings();
        login();
        String before = settleUntil("افزایش اعتبار");
        assertTrue(before, before.contains("حرفه‌ای · ") && before.contains("خرید یا تمدید پلن"));
        Screen.click("افزایش اعتبار");
        Screen.type("100000", "مبلغ");
        Screen.click("پرداخت");
        String screen = settleUntil("پرداخت نشد");
        assertTrue(screen, screen.contains("اعتباری افزوده نشد"));
        // The regex keeps only the plan segment of the earlier dump, up to the next quote; finding
        // it unchanged after the failed payment shows that no credit was added.
        assertTrue(screen, screen.contains(before.replaceAll("(?s).*(حرفه‌ای · [^\"]*).*", "$1")));
    }

    @Test
    public void otpLoginWithTheShownCodeThenLogout() {
        openSettings();
        settleUntil("شمارهٔ موبایل");
        Screen.type("09120000003", "شمارهٔ موبایل");
        Screen.click("ارسال کد");
        // The screen shows the five-digit code as a Text node; find must succeed before group(1)
        // can be read.
        Matcher code = Pattern.compile("Text \"(\\d{5})\"").matcher(settleUntil("کد پیامک‌شده"));
        assertTrue(Screen.dump(), code.find());
        Screen.type(code.group(1), "کد پیامک‌شده");
        Screen.click("ورود");
        // The signed-in line shows the number in Persian digits, so the match is against that form
        // and not the typed one.
        assertTrue(settleUntil("وارد شده‌اید").contains("۰۹۱۲۰۰۰۰۰۰۳"));
        Screen.click("خروج از حساب");
        assertTrue(settleUntil("ارسال کد").contains("شمارهٔ موبایل"));
    }

    @Test
    public void widgetRowPickerSavesTheKeysAndRedrawsTheWidget() {
        AppWidgetManager manager = AppWidgetManager.getInstance(app);
        // Registers a widget instance of the app's provider, so redraws can be read back through
        // getViewFor.
        int id = shadowOf(manager).createWidget(ir.jaltador.app.widget.RatesWidget.class, R.layout.widget_rates);
        openSettings();
        Screen.toggle("ردیف ۱");
        Screen.click("یوان چین");
        settle(500);
        // widget_keys is a comma-separated list of rate keys, and the first row's pick has to come
        // first.
        assertTrue(prefs().getString("widget_keys", ""), prefs().getString("widget_keys", "").startsWith("yuan,"));
        // w_l0 is the first row's label in the redrawn widget.
        TextView label = shadowOf(manager).getViewFor(id).findViewById(R.id.w_l0);
        assertEquals("یوان", label.getText().toString());
    }

    @Test
    public void pinButtonShowsWhereTheLauncherPinsWidgets() {
        openSettings();
        // Robolectric reports pinning as unsupported by default, so the button starts hidden.
        assertFalse(Screen.dump().contains("افزودن ابزارک به صفحهٔ خانه"));
        shadowOf(Screen.activity().getSystemService(AppWidgetManager.class)).setRequestPinAppWidgetSupported(true);
        // The screen is reopened so it asks the manager again after support is switched on.
        Screen.back();
        Screen.click("تنظیمات");
        settle(300);
        assertTrue(Screen.dump().contains("افزودن ابزارک به صفحهٔ خانه"));
    }

    @Test
    public void aboutCheckSaysThisVersionIsTheLatest() {
        openSettings();
        Screen.click("بررسی نسخهٔ تازه");
        assertTrue(settleUntil("تازه‌ترین").contains("نسخهٔ شما تازه‌ترین است"));
    }

    @Test
    public void crashCardSendsTheReportAndCloses() throws Exception {
        // A saved crash report in the files directory makes the settings screen show its crash
        // card.
        Files.writeString(new File(app.getFilesDir(), "last-crash.txt").toPath(), "time 1 thread main\njava.lang.IllegalStateException: boom\n");
        openSettings();
        Screen.click("ارسال گزارش");
        Intent chooser = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        // Sharing goes through a chooser, so the report's own intent is the chooser's EXTRA_INTENT
        // extra.
        Intent sent = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertTrue(sent.getStringExtra(Intent.EXTRA_TEXT).contains("boom"));
        Screen.click("بستن");
        settle(200);
        assertFalse(Screen.dump().contains("گزارش خطا"));
        // Closing the card also deletes the report, so it is not offered again at the next start.
        assertFalse(new File(app.getFilesDir(), "last-crash.txt").exists());
    }

    @Test
    public void continuousSwitchAndSpeedButtonsAreSaved() {
        openSettings();
        flip("گفت‌وگوی پیوسته");
        Screen.click("خیلی تند");
        settle(200);
        // The switch starts on (voice_continuous defaults to true), so one flip turns it off.
        assertFalse(prefs().getBoolean("voice_continuous", true));
        // The fastest speed button stores a rate above 1.15, and 0 is read back when nothing was
        // saved.
        assertTrue(prefs().getFloat("voice_speed", 0f) > 1.15f);
    }

    @Test
    public void testVoiceFetchesSpeechFromTheServer() {
        openSettings();
        Screen.click("آزمایش صدا");
        File tts = new File(app.getCacheDir(), "tts");
        // Speech arrives on a background fetch, so the loop settles in 100 ms steps until the tts
        // cache directory holds a file or 10 seconds pass; list() is null while the directory does
        // not exist yet.
        long end = System.currentTimeMillis() + 10_000;
        while ((tts.list() == null || tts.list().length == 0) && System.currentTimeMillis() < end) {
            settle(100);
        }
        assertTrue(tts.list() != null && tts.list().length > 0);
    }

    @Test
    public void offlineVoiceDownloadShowsWhyItFailed() {
        openSettings();
        Screen.click("دریافت صدای آفلاین");
        // The offline voice download fails in the test environment, and the screen has to show why
        // while keeping the download button.
        String screen = settleUntil("دانلود ناتمام ماند");
        assertTrue(screen, screen.contains("دانلود ناتمام ماند") && screen.contains("دریافت صدای آفلاین"));
    }

    @Test
    public void wakeSwitchAsksForTheMicThenTurnsOn() throws Exception {
        openSettings();
        flip("همیشه گوش بده");
        settle(200);
        // Without the microphone permission the first flip only asks for it and leaves the switch
        // off.
        assertNotNull(shadowOf(Screen.activity()).getLastRequestedPermission());
        // An empty encoder file in the wake model's kws directory stands in for the downloaded
        // model, so the second flip does not start a download.
        File kws = new File(app.getFilesDir(), "voice/wake-fa-1/kws");
        kws.mkdirs();
        new File(kws, "encoder.onnx").createNewFile();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions("android.permission.RECORD_AUDIO", "android.permission.POST_NOTIFICATIONS");
        flip("همیشه گوش بده");
        settle(500);
        // The switch is looked up again in the fresh tree, since flip recomposed the screen.
        assertTrue(Boolean.TRUE.equals(switchBy(Screen.current().root(), "همیشه گوش بده").checked));
        assertTrue(prefs().getBoolean("wake_on", false));
    }

    @Test
    public void bluetoothMicSwitchIsSaved() {
        openSettings();
        flip("بلوتوث");
        settle(200);
        // Reading with a default of true shows the flip stored false.
        assertFalse(prefs().getBoolean("bt_mic", true));
    }

    @Test
    public void batteryAndAppSettingsButtonsOpenTheSystemPages() {
        openSettings();
        Screen.click("باتری بی‌محدودیت");
        assertEquals("android.settings.REQUEST_IGNORE_BATTERY_OPTIMIZATIONS",
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getAction());
        Screen.click("تنظیمات برنامه");
        Intent details = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        // The app-settings page gets the package through a package: URI in the intent's data.
        assertEquals("package:" + app.getPackageName(), details.getDataString());
    }

    @Test
    public void voiceprintEnrolsFromThreeSpokenSentencesAndClears() throws Exception {
        File voice = new File(app.getFilesDir(), "voice");
        voice.mkdirs();
        // The speaker model only needs to exist at the length set here; its bytes are never
        // written.
        try (RandomAccessFile model = new RandomAccessFile(new File(voice, "speaker-campplus-1.onnx"), "rw")) {
            model.setLength(28281164L);
        }
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions("android.permission.RECORD_AUDIO");
        // Each recording hears two seconds of a voiced sound between quiet stretches.
        Map<Object, ShadowAudioRecord.AudioRecordSource> sources = new IdentityHashMap<>();
        ShadowAudioRecord.setSourceProvider(record -> sources.computeIfAbsent(record, r -> new ShadowAudioRecord.AudioRecordSource() {
            private long n;
            // A fixed seed makes the noise the same on every run.
            private final Random noise = new Random(1);

            @Override
            public int readInShortArray(short[] buf, int off, int len, boolean blocking) {
                for (int i = 0; i < len; i++, n++) {
                    // n counts samples at 16000 per second, so t is seconds since that recording
                    // began.
                    double t = n / 16000.0;
                    // Between 0.3 and 2.3 seconds each recording hears a 180 Hz tone plus a 360 Hz
                    // overtone at half strength, scaled by 4000; outside it, only the noise below.
                    double v = t > 0.3 && t < 2.3 ? 4000 * (Math.sin(2 * Math.PI * 180 * t) + 0.5 * Math.sin(2 * Math.PI * 360 * t)) : 0;
                    // Gaussian noise with a spread of 30 keeps the quiet parts from being exact
                    // zeros.
                    buf[off + i] = (short) (v + noise.nextGaussian() * 30);
                }
                return len;
            }
        }));
        try {
            openSettings();
            Screen.click("ثبت صدای من");
            assertTrue(settleUntil("صدای شما ثبت شد").contains("ثبت دوبارهٔ صدا"));
            assertTrue(new File(app.getFilesDir(), "voiceprint.bin").exists());
            Screen.click("پاک کردن");
            settle(300);
            assertFalse(new File(app.getFilesDir(), "voiceprint.bin").exists());
        } finally {
            // The source provider is static, so it is cleared whatever happened above and later
            // tests get the default microphone.
            ShadowAudioRecord.clearSource();
        }
    }
}
