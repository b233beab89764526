/*
 * Exercises PanelActivity's products, alerts and tickets sections after a password login through
 * MainActivity's settings, which host repeats before each test. Products are not entered through
 * the UI: saveProducts runs the app's SaveProducts job directly in runBlocking, with StateImpl
 * holders for its inputs and its result message. openProducts then starts the panel on the
 * products section and waits until the count is no longer zero. Each test drives its section
 * through Screen and checks the text dump; the tickets test also answers the document picker
 * through Robolectric shadows and checks which activity the app starts.
 */
package ir.jaltador.app;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;

import app.assistant.Row;
import app.onboarding.SaveProducts;
import composehost.Screen;
import composehost.StateImpl;
import ir.jaltador.app.ui.PanelActivity;
import ir.jaltador.app.ui.WebActivity;
import start.PickedFiles;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The panel's jobs (PanelActivity sections) run as the app joins them, after a password login. */
public class PanelJobsTest extends JobsTest {
    @Before
    public void host() {
        // Runs after JobsTest.application has set app, since JUnit runs a superclass's @Before
        // methods first. The tour flag is committed before the activity is built.
        app.getSharedPreferences("nerkh", Context.MODE_PRIVATE).edit().putBoolean("tour_v2_done", true).commit();
        Robolectric.buildActivity(MainActivity.class, new Intent()).setup();
        settle(300);
        Screen.click("تنظیمات");
        // Logs in anew for every test, so each panel opens signed in as the seed user.
        passwordLogin();
        settleUntil("وارد شده‌اید", 30_000);
    }

    /** Saves rows to «کالاهای من» with the bulk pricing's own save job. */
    private static void saveProducts(String name, int count) throws Exception {
        List<Row> rows = new ArrayList<>();
        for (int i = 0; i < count; i++) {
            // Names are the given name plus an index and prices are 100000 plus the index, so
            // tests can find rows 0 and count−1 by name.
            rows.add(new Row(name + " " + i, "", "", 100000 + i));
        }
        // Starts empty; SaveProducts writes its outcome here, and the assertion below requires the
        // saved message.
        StateImpl<String> message = new StateImpl<>(null, null);
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, new SaveProducts(rows, 10.0, new StateImpl<>(false, null), message,
                1.0, 1.0, "", new StateImpl<>("1403/01/15", null), new StateImpl<>("dollar", null), null));
        assertTrue(String.valueOf(message.getValue()), String.valueOf(message.getValue()).contains("ذخیره شد"));
    }

    private String openProducts() {
        Robolectric.buildActivity(PanelActivity.class, new Intent(app, PanelActivity.class).putExtra("section", "products")).setup();
        // Loaded once the totals count the saved products.
        return settleWhile("تعداد: ۰", 30_000);
    }

    @Test
    public void shelfButtonSetsEveryCurrentPriceToToday() throws Exception {
        saveProducts("صندلی آزمون", 1);
        // One saved product has no current price of its own before the shelf button is used.
        assertFalse(openProducts().contains("قیمت فعلی شما"));
        Screen.type("صندلی آزمون", "جست‌وجوی کالا");
        Screen.click("اعمال فیلتر");
        settleUntil("تعداد: ۱", 30_000);
        Screen.click("قیمت‌ها را اعمال کردم");
        // Confirms the dialog; the current price line then appears for the one filtered product.
        Screen.click("بله");
        String screen = settleUntil("قیمت فعلی شما", 30_000);
        assertTrue(screen, screen.contains("تعداد: ۱") && screen.contains("قیمت فعلی شما"));
    }

    @Test
    public void moreProductsLoadsTheNextPage() throws Exception {
        saveProducts("میز آزمون", 21);
        // With 21 saved products, item 0 is missing from the first page; after loading more, both
        // 0 and 20 show.
        assertFalse(openProducts().contains("میز آزمون 0"));
        Screen.click("کالاهای بیشتر");
        String screen = settleUntil("میز آزمون 0", 30_000);
        assertTrue(screen, screen.contains("میز آزمون 0") && screen.contains("میز آزمون 20"));
    }

    private static String todayLine(String screen) {
        // Cuts the line from the today-price label to the next newline. If the label is missing,
        // indexOf gives −1 and substring throws.
        return screen.substring(screen.indexOf("قیمت امروز:"), screen.indexOf("\n", screen.indexOf("قیمت امروز:")));
    }

    @Test
    public void editorSavesTwoSeriesAndFixedProfit() throws Exception {
        saveProducts("لامپ آزمون", 1);
        String before = todayLine(openProducts());
        Screen.click("لامپ آزمون 0");
        Screen.toggle("Switch");
        Screen.toggle("معیار دوم");
        Screen.click("سکه امامی");
        Screen.type("50", "سهم معیار دوم");
        Screen.type("50000", "سود ثابت");
        Screen.click("ذخیره");
        // The editor closes once the server has the product.
        settleWhile("سود ثابت", 30_000);
        // A fresh panel activity reloads the product from the server, so the changed series and
        // profit must change today's price.
        String after = todayLine(openProducts());
        assertFalse(after, after.equals(before));
        Screen.click("لامپ آزمون 0");
        String editor = Screen.dump();
        assertTrue(editor, editor.contains("سکه امامی") && editor.contains("50000"));
    }

    @Test
    public void totalsFollowDeleteAndCarryNoDollarIf() throws Exception {
        saveProducts("کمد آزمون", 2);
        openProducts();
        Screen.type("کمد آزمون", "جست‌وجوی کالا");
        // Filters with a dollar-if price of 150000. After the delete, the totals must not carry
        // that value.
        Screen.type("150000", "اگر دلار … بود (تومان)");
        Screen.click("اعمال فیلتر");
        settleUntil("تعداد: ۲", 30_000);
        Screen.click("کمد آزمون 0");
        Screen.click("حذف");
        String screen = settleUntil("تعداد: ۱", 30_000);
        assertTrue(screen, screen.contains("تعداد: ۱") && !screen.contains("«150000»") && !screen.contains("کمد آزمون 0"));
    }

    private static void addRule(String name, String hour, boolean off) {
        Screen.click("+ قاعدهٔ تازه");
        // Gives the new rule's form time to open before typing into it.
        settle(1000);
        Screen.type(name, "عنوان");
        Screen.click("ساعت ارسال");
        Screen.click(hour);
        if (off) {
            // Unticking the checkbox saves the rule switched off, and the screen then shows its
            // off label.
            Screen.toggle("Checkbox");
        }
        Screen.click("ذخیره");
        // The rule is saved once its hour label is listed.
        settleUntil("ساعت " + hour, 30_000);
    }

    @Test
    public void rulesKeepTheirHourAndEnabledState() {
        // The pro plan is granted before the panel opens its alerts section.
        server.Paid.grant("09120000001", "pro", 0);
        Robolectric.buildActivity(PanelActivity.class, new Intent(app, PanelActivity.class).putExtra("section", "alerts")).setup();
        settle(1500);
        addRule("صبح آزمون", "۰۷:۰۰", false);
        addRule("شب آزمون", "۲۰:۰۰", true);
        String screen = Screen.dump();
        assertTrue(screen, screen.contains("صبح آزمون") && screen.contains("ساعت ۰۷:۰۰") && screen.contains("ساعت ۲۰:۰۰") && screen.contains("خاموش"));
    }

    /** Answers the attachment button's document picker with the file at path. */
    private static void attach(Activity panel, String path) {
        Screen.click("پیوست عکس یا PDF");
        // Answers the picker's request with RESULT_OK and the file's URI, then recomposes so the
        // attachment or its refusal shows at once.
        shadowOf(panel).receiveResult(shadowOf(panel).getNextStartedActivityForResult().intent, Activity.RESULT_OK, new Intent().setData(PickedFiles.uri(path)));
        Screen.recomposeNow();
    }

    @Test
    public void newTicketWithAPhotoIsListedAndOpensFromTheList() throws Exception {
        // This class does not register the provider in host, so the tickets test registers it
        // here.
        Robolectric.setupContentProvider(PickedFiles.class, PickedFiles.AUTHORITY);
        Activity panel = Robolectric.buildActivity(PanelActivity.class, new Intent(app, PanelActivity.class).putExtra("section", "tickets")).setup().get();
        settle(1500);
        Screen.click("+ تیکت تازه");
        Screen.type("خطای آزمون", "موضوع");
        Screen.toggle("دسته");
        Screen.click("نرخ‌ها");
        Screen.toggle("فوری است");
        Screen.type("نرخ دلار دیر می‌آید", "متن پیام");
        File text = new File(app.getCacheDir(), "notes.txt");
        Files.writeString(text.toPath(), "notes");
        attach(panel, text.getPath());
        // A .txt file is refused with the list of allowed types; the photo is then attached
        // instead.
        assertTrue(Screen.dump(), Screen.dump().contains("فقط عکس (JPG، PNG، WebP) یا PDF"));
        attach(panel, PanelJobsTest.class.getResource("/photo.png").getPath());
        Screen.click("فرستادن تیکت");
        settleUntil("📎 photo.png", 30_000);
        Screen.type("پاسخ آزمون", "متن پیام");
        File pdf = new File(app.getCacheDir(), "reply.pdf");
        // The reply's attachment is a .pdf file that holds only a PDF header line.
        Files.writeString(pdf.toPath(), "%PDF-1.4");
        attach(panel, pdf.getPath());
        Screen.click("فرستادن");
        // One main-thread task at a time: a fast reply would otherwise end the send within one settle pass.
        for (int i = 0; i < 5 && !Screen.dump().contains("در حال فرستادن…"); i++) {
            // Runs one main-looper task and recomposes, at most five times, to catch the sending
            // label before the send finishes.
            shadowOf(Looper.getMainLooper()).runOneTask();
            Screen.recomposeNow();
        }
        assertTrue(Screen.dump(), Screen.dump().contains("در حال فرستادن…"));
        assertTrue(Screen.dump(), settleUntil("📎 reply.pdf", 30_000).contains("Text \"پاسخ آزمون\""));
        Screen.click("بستن");
        String screen = settleUntil("نرخ‌ها · فوری", 30_000);
        assertTrue(screen, screen.contains("خطای آزمون") && screen.contains("نرخ‌ها · فوری"));
        Screen.click("خطای آزمون");
        screen = settleUntil("📎 photo.png", 30_000);
        // The ticket header carries its number in Persian digits and is followed by the photo
        // attachment.
        assertTrue(screen, screen.matches("(?s).*Text \"تیکت #[۰-۹]+\".*📎 photo.png.*"));
        Screen.click("📎 photo.png");
        // Tapping the attachment opens it in WebActivity.
        assertEquals(WebActivity.class.getName(), shadowOf(panel).getNextStartedActivity().getComponent().getClassName());
    }
}
