package ir.jaltador.app;

import android.content.Context;
import android.content.SharedPreferences;

import composehost.Screen;
import start.Device;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** What the job tests share: the backend replacement on test.port, the app (start.HostApp), its prefs and waiting on the screen. */
@RunWith(RobolectricTestRunner.class)
public abstract class JobsTest {
    protected static final int PORT = Integer.getInteger("test.port", 8797);

    protected Context app;

    @BeforeClass
    public static void backend() throws Exception {
        if (System.getProperty("jaltador.host") == null) {
            server.Main.main(new String[]{String.valueOf(PORT)});
            System.setProperty("jaltador.host", "http://127.0.0.1:" + PORT);
        }
    }

    @Before
    public void application() {
        app = RuntimeEnvironment.getApplication();
    }

    protected SharedPreferences prefs() {
        return app.getSharedPreferences("nerkh", Context.MODE_PRIVATE);
    }

    /** Sends the settings' password login form as the seed user (09120000001 / test1234). */
    protected static void passwordLogin() {
        Screen.click("ورود با رمز");
        Screen.type("09120000001", "شمارهٔ موبایل");
        Screen.type("test1234", "رمز");
        Screen.click("ورود");
    }

    /** Runs the main looper and the recompositions it leads to for ms milliseconds. */
    protected static void settle(long ms) {
        long end = System.currentTimeMillis() + ms;
        long last = System.currentTimeMillis();
        do {
            last = Device.pace(last);
            Screen.recomposeNow();
        } while (System.currentTimeMillis() < end);
    }

    /** Settles while the screen still shows text, for at most ms; returns the screen. */
    protected static String settleWhile(String text, long ms) {
        long end = System.currentTimeMillis() + ms;
        while (Screen.dump().contains(text) && System.currentTimeMillis() < end) {
            settle(50);
        }
        return Screen.dump();
    }

    /** Settles until the screen shows text or ms pass; returns the screen. */
    protected static String settleUntil(String text, long ms) {
        long end = System.currentTimeMillis() + ms;
        while (!Screen.dump().contains(text) && System.currentTimeMillis() < end) {
            settle(50);
        }
        return Screen.dump();
    }
}
