/*
 * Drives MainActivity under Robolectric against the backend that JobsTest starts: it clicks and
 * types through Screen and checks the assistant chat's cards in the screen's text dump. Each test
 * starts the activity through startMain. startSignedIn adds a password login from the settings,
 * saves the assistant and user names, and starts the activity a second time so those names take
 * effect. Wallet credit and used free reads are set through server.Paid before the app acts on
 * them. Files reach the app as PickedFiles URIs, either in a share intent at start or as the
 * result of the document picker's pending request. settle and settleUntil do the waiting, and the
 * screen text settleUntil returns is what the assertions check.
 */
package ir.jaltador.app;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;

import composehost.Screen;
import start.PickedFiles;
import start.ShadowPdfRenderer;

import java.io.File;
import java.nio.file.Files;

import org.apache.pdfbox.pdmodel.PDDocument;
import org.apache.pdfbox.pdmodel.PDPage;
import org.apache.pdfbox.pdmodel.PDPageContentStream;
import org.apache.pdfbox.pdmodel.common.PDRectangle;
import org.apache.pdfbox.pdmodel.graphics.image.PDImageXObject;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The assistant chat on the main screen: questions, replies with their cards, actions, history, files. */
public class ChatJobsTest extends JobsTest {
    @Before
    public void host() {
        // Registered before each test so the app can open the PickedFiles URIs that the tests hand
        // it through share intents and picker results.
        Robolectric.setupContentProvider(PickedFiles.class, PickedFiles.AUTHORITY);
    }

    private static String settleUntil(String text) {
        // Ten seconds by default. The dump comes back even if the text never appears, so a failed
        // assertion prints the screen that was actually reached.
        return settleUntil(text, 10_000);
    }

    private Activity startMain(Intent intent) {
        // commit writes synchronously, so the flag is already stored when the activity is built
        // and first reads its prefs.
        prefs().edit().putBoolean("tour_v2_done", true).commit();
        Activity activity = Robolectric.buildActivity(MainActivity.class, intent).setup().get();
        // Lets the first composition and the looper tasks it queues run before the test starts
        // clicking.
        settle(300);
        return activity;
    }

    /** The seed user signs in with a password from the settings; the assistant (a name no one holds yet) and its user are named. */
    private Activity startSignedIn(String assistant) {
        // This first start is used only to reach the settings and log in; the saved names take
        // effect on the second start below.
        startMain(new Intent());
        settle(1500);
        Screen.click("تنظیمات");
        settleUntil("ورود با رمز");
        passwordLogin();
        // The login is a round trip to the backend, so this waits longer than the ten-second
        // default.
        settleUntil("وارد شده‌اید", 30_000);
        Screen.back();
        // Named once signed in (no guest session holds the name) and opened again, the app hands the server the saved name.
        prefs().edit().putString("assistant_name", assistant).putString("boss_name", "علی").commit();
        // The welcome card's sample question showing means the restarted main screen has loaded.
        Activity activity = startMain(new Intent());
        settleUntil("۱۰۰ درهم چند تومان است؟");
        return activity;
    }

    private static Intent share(String image) {
        // Resolves the image from the test resources to a file path and wraps it the way another
        // app shares a PNG, as ACTION_SEND with EXTRA_STREAM.
        String path = ChatJobsTest.class.getResource("/" + image).getPath();
        return new Intent(Intent.ACTION_SEND).putExtra(Intent.EXTRA_STREAM, PickedFiles.uri(path)).setType("image/png");
    }

    private File csv() throws Exception {
        File file = new File(app.getCacheDir(), "list.csv");
        // A header and two data rows, so a card made from this file is expected to report ۲ ردیف
        // (2 rows) and show the row مهره.
        Files.writeString(file.toPath(), "نام کالا,قیمت,کد\nپیچ ۱۰,12000,A1\nمهره,8500,A2\n");
        return file;
    }

    @Test
    public void aSampleQuestionWithoutAnAccountAsksToSignIn() {
        // No login at all here, so the sample question must be answered with the login card, which
        // also offers sending a code.
        startMain(new Intent());
        Screen.click("۱۰۰ درهم چند تومان است؟");
        String screen = settleUntil("ورود با رمز");
        assertTrue(screen, screen.contains("ارسال کد"));
    }

    /** Signing in on the chat's login card (a guest's question adds it) shows the user's credit in the chip at once; the card gives way to the wallet card. */
    @Test
    public void signingInOnTheLoginCardShowsTheUsersCreditAtOnce() {
        server.Paid.grant("09120000001", "free", 50_000);
        // Seeds the saved chat with a login card entry, so the chat opens with that card without a
        // guest having to ask a question first.
        prefs().edit().putString("chat_locals", "[{\"id\":1,\"kind\":\"login\",\"args\":{},\"after\":0}]").commit();
        startMain(new Intent());
        passwordLogin();
        String screen = settleUntil("افزایش اعتبار");
        // The credit granted above, 50,000, must appear in the chip in Persian digits with a group
        // separator.
        assertTrue(screen, screen.contains("👛 ۵۰٬۰۰۰ تومان") && screen.contains("افزایش اعتبار"));
        // The phone number field is gone, which shows the login card was replaced.
        assertFalse(screen, screen.contains("شمارهٔ موبایل"));
    }

    /**
     * The seed user's conversation (the server keeps one named assistant per user, and once the
     * chat has messages the welcome card's questions are gone): a sample question's reply with its
     * price card read from the rate history, the reply's action run on the server, the history sheet.
     */
    @Test
    public void aSignedInQuestionRepliesRunsItsActionAndKeepsItsHistory() {
        startSignedIn("مایا");
        Screen.click("کالایی که ۱۵ فروردین");
        String screen = settleUntil("ذخیره در کالاهای من");
        assertTrue(screen, screen.contains("کالای ۲٬۰۰۰٬۰۰۰ تومانی امروز حدود"));
        // The price must come from the rate history: today's dollar rate is shown and the no-rate
        // message is not.
        assertTrue(screen, screen.contains("نرخ دلار امروز") && !screen.contains("برای این تاریخ نرخ نداریم"));

        Screen.click("ذخیره در کالاهای من");
        // The check mark appears once the server has run the reply's action.
        screen = settleUntil("✓");
        assertTrue(screen, screen.contains("در کالاهای من ذخیره شد"));

        Screen.click("پایان گفت‌وگو");
        screen = settleUntil("تاریخچهٔ گفت‌وگو");
        assertTrue(screen, screen.contains("تاریخچهٔ گفت‌وگو"));
    }

    @Test
    public void aPickedCsvBecomesAPriceFileCardThatCanBeDismissed() throws Exception {
        Activity activity = startMain(new Intent());
        Screen.click("فرستادن عکس یا لیست قیمت");
        // The attach button must start an ACTION_OPEN_DOCUMENT request; the test then answers that
        // request itself.
        ShadowActivity.IntentForResult request = shadowOf(activity).getNextStartedActivityForResult();
        assertTrue(request.intent.getAction(), Intent.ACTION_OPEN_DOCUMENT.equals(request.intent.getAction()));
        shadowOf(activity).receiveResult(request.intent, Activity.RESULT_OK, new Intent().setData(PickedFiles.uri(csv().getPath())));
        String screen = settleUntil("📄 list.csv");
        assertTrue(screen, screen.contains("۲ ردیف") && screen.contains("مهره"));
        // Closes the file card by its close icon.
        Screen.click("Filled.Close");
        // Absence is checked after a short fixed settle, because settleUntil waits for text to
        // appear, not to disappear.
        settle(200);
        assertFalse(Screen.dump().contains("📄 list.csv"));
    }

    @Test
    public void aSharedCsvBecomesAPriceFileCard() throws Exception {
        // The same CSV arrives through the start intent as text/csv instead of the picker; the
        // first data row must be listed.
        startMain(new Intent(Intent.ACTION_SEND).putExtra(Intent.EXTRA_STREAM, PickedFiles.uri(csv().getPath())).setType("text/csv"));
        String screen = settleUntil("📄 list.csv");
        assertTrue(screen, screen.contains("پیچ ۱۰"));
    }

    /** A shared photo of a printed price list becomes a page card; reading its page (charged once the plan's free reads are used) fills the rows. */
    @Test
    public void aSharedPriceListPhotoBecomesAPageCardWhoseReadingFillsItsRows() {
        server.Paid.grant("09120000001", "free", 10_000);
        // Uses up the free reads so that this read is charged against the 10,000 granted above.
        server.Paid.useScans("09120000001");
        startSignedIn("آوا");
        startMain(share("pricelist.png"));
        String screen = settleUntil("خواندن ۱ صفحه", 30_000);
        // Before any charged read, the card already offers one page and reports four
        // name-and-price rows.
        assertTrue(screen, screen.contains("📄 pricelist.png") && screen.contains("۴ ردیف نام و قیمت در آن خواندم"));
        Screen.click("خواندن ۱ صفحه");
        screen = settleUntil("چای کله مورچه", 30_000);
        // One page read costs 2,500, and the four rows are now filled.
        assertTrue(screen, screen.contains("۴ ردیف · هزینهٔ خواندن ۲٬۵۰۰") && screen.contains("۳۱۰٬۰۰۰"));
        assertTrue(screen, screen.contains("۸۹۰٬۰۰۰") && !screen.contains("\u200fبرنج")); // tesseract marked both lines
    }

    /** A read the wallet stops keeps the charge of the pages read before it, so reading the rest later counts both. */
    @Test
    @Config(shadows = {ShadowPdfRenderer.class, ShadowPdfRenderer.ShadowPage.class})
    public void aReadTheWalletStopsKeepsTheChargeOfThePagesBeforeIt() throws Exception {
        // 2,500 pays for one page. Reading two pages stops at the second, and after another 2,500
        // the second attempt reads the rest, so the card shows a total of 5,000.
        server.Paid.credit("09120000001", 2_500);
        server.Paid.useScans("09120000001");
        startSignedIn("نگار");
        File pdf = new File(app.getCacheDir(), "lists.pdf");
        // Builds a two-page PDF with the same photo on each page. Each page is sized to the image,
        // so drawing it at 0,0 fills the page. The shadows in this test's Config are what render
        // the PDF's pages.
        try (PDDocument doc = new PDDocument()) {
            PDImageXObject photo = PDImageXObject.createFromFile(ChatJobsTest.class.getResource("/pricelist.png").getPath(), doc);
            for (int i = 0; i < 2; i++) {
                PDPage page = new PDPage(new PDRectangle(photo.getWidth(), photo.getHeight()));
                doc.addPage(page);
                try (PDPageContentStream content = new PDPageContentStream(doc, page)) {
                    content.drawImage(photo, 0, 0);
                }
            }
            doc.save(pdf);
        }
        Screen.click("فرستادن عکس یا لیست قیمت");
        // Takes the activity that is showing now, since the activity returned by startSignedIn is
        // not kept.
        Activity activity = Screen.activity();
        shadowOf(activity).receiveResult(shadowOf(activity).getNextStartedActivityForResult().intent, Activity.RESULT_OK, new Intent().setData(PickedFiles.uri(pdf.getPath())));
        settleUntil("خواندن ۲ صفحه", 30_000);
        Screen.click("خواندن ۲ صفحه");
        // Waits until the wallet stops the read with its not-enough message.
        settleUntil("کافی نیست", 60_000);
        server.Paid.credit("09120000001", 2_500);
        Screen.click("خواندن ۲ صفحه");
        String screen = settleUntil("چای کله مورچه", 60_000);
        assertTrue(screen, screen.contains("هزینهٔ خواندن ۵٬۰۰۰"));
    }

    @Test
    public void aSharedPhotoWithoutTextStaysAPhoto() {
        startSignedIn("ترانه");
        startMain(share("photo.png"));
        String screen = settleUntil("ردیف نام و قیمتی نخواندم", 30_000);
        // Settles a while longer after the message, so that a page card appearing late would still
        // fail the check below.
        settle(1000);
        assertTrue(screen, screen.contains("اگر لیست قیمت یا فاکتور است") && !Screen.dump().contains("📄"));
    }

    @Test
    public void theQuickActionsAddTheirCardsOrOpenThePickerOrPanel() {
        Activity activity = startMain(new Intent());
        // The gold action adds its card in place, with a jewelry price field.
        Screen.click("🪙 طلا و سکه");
        assertTrue(Screen.dump().contains("قیمت زیورآلات طلا"));
        Screen.click("📎 قیمت");
        assertEquals(Intent.ACTION_OPEN_DOCUMENT, shadowOf(activity).getNextStartedActivityForResult().intent.getAction());
        Screen.click("📦 کالاهای من");
        // The products action opens another activity with the section extra set to products.
        assertEquals("products", shadowOf(activity).getNextStartedActivity().getStringExtra("section"));
    }

    @Test
    public void theGoldCardPricesTheTypedWeightAndKarat() {
        startMain(new Intent());
        Screen.click("🪙 طلا و سکه");
        Screen.type("10", "وزن");
        // 10 grams at the default 18 karat. At 24 karat the price scales by 24/18: 104,500,000 ×
        // 24 / 18 = 139,333,333.
        assertTrue(Screen.dump().contains("۱۰۴٬۵۰۰٬۰۰۰"));
        Screen.toggle("عیار");
        Screen.click("24 عیار");
        assertTrue(Screen.dump().contains("۱۳۹٬۳۳۳٬۳۳۳"));
    }

    @Test
    public void theMoneyValueCardHasNoRateBeforeTheHistory() {
        startMain(new Intent());
        Screen.click("⏳ ارزش پول");
        String screen = settleUntil("نرخ نداریم");
        // The year starts at ۱۴۰۰, which has no rate, so the value based on the dollar is not
        // shown.
        assertTrue(screen, screen.contains("۱۴۰۰") && !screen.contains("بر پایهٔ دلار"));
        Screen.toggle("سال");
        Screen.click("۱۴۰۳");
        assertTrue(Screen.dump().contains("۲۰٬۴۵۰٬۶۰۷ تومان"));
    }

    @Test
    public void closingTheFirstOfTwoConvertersLeavesTheSecondItsOwnAmount() {
        startMain(new Intent());
        Screen.click("🔁 مبدل");
        Screen.click("🔁 مبدل");
        // Two converters are open. The 5 is typed into an amount field, and after the close only
        // the other converter must remain, still at 1 dollar.
        Screen.type("5", "مقدار");
        Screen.click("Filled.Close");
        String screen = Screen.dump();
        assertTrue(screen, screen.contains("۱ دلار = ۱۱۸٬۰۰۰") && !screen.contains("۵ دلار ="));
    }

    @Test
    public void thePriceCalcFormComputesFromTheTypedPriceAndDate() {
        startMain(new Intent());
        Screen.click("🧮 قیمت روز کالا");
        // A purchase price of 2,000,000 in ۱۴۰۴ plus 20% profit gives ۳٬۵۶۶٬۶۲۵. Year ۱۳۹۰ then
        // has no dollar rate.
        Screen.type("2000000", "قیمت خرید");
        Screen.toggle("سال");
        Screen.click("۱۴۰۴");
        Screen.type("20", "سود");
        String screen = Screen.dump();
        assertTrue(screen, screen.contains("۳٬۵۶۶٬۶۲۵") && screen.contains("قیمت فروش با ۲۰٪ سود"));
        Screen.toggle("سال");
        Screen.click("۱۳۹۰");
        assertTrue(Screen.dump().contains("برای این تاریخ نرخ نداریم. نرخ دلار آمریکا از"));
    }

    @Test
    public void phoneAlertsAreAddedSwitchedDeletedAndARefusedPermissionIsShown() {
        Activity activity = startMain(new Intent());
        Screen.click("🔔 هشدار قیمت");
        Screen.click("+ هشدار تازه");
        Screen.type("120000", "عدد هدف");
        Screen.click("ذخیرهٔ هشدار");
        // Saving the first alert asks for the notification permission.
        ShadowActivity.IntentForResult request = shadowOf(activity).getNextStartedActivityForResult();
        // Answers with the request's own code so the activity matches the refusal to its request.
        activity.onRequestPermissionsResult(request.requestCode, new String[]{"android.permission.POST_NOTIFICATIONS"}, new int[]{PackageManager.PERMISSION_DENIED});
        Screen.click("+ هشدار تازه");
        Screen.type("100000", "عدد هدف");
        Screen.click("ذخیرهٔ هشدار");
        // Deletes the first alert, which is why 120,000 is gone below and only the 100,000 alert
        // is left.
        Screen.click("حذف");
        // The one switch left on the screen is the remaining alert's.
        Screen.toggle(null);
        String screen = Screen.dump();
        assertTrue(screen, !screen.contains("۱۲۰٬۰۰۰") && screen.contains("بالاتر از ۱۰۰٬۰۰۰") && screen.contains("خاموش"));
        assertTrue(screen, screen.contains("اجازهٔ اعلان داده نشد"));
    }

    @Test
    public void aMarketSourceWithNoMatchSaysSoRatherThanNotAnswering() {
        startSignedIn("نیلا");
        Screen.click("🛒 قیمت بازار");
        Screen.type("هدفون", "نام کالا");
        Screen.click("جست‌وجو");
        // A search with no matching product must end in the no-result message, not in the message
        // that the source did not answer.
        String screen = settleUntil("نتیجه\u0654 هم\u200cنامی نبود.");
        assertFalse(screen, screen.contains("الان جواب نداد."));
    }
}
