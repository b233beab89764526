package start;

import android.webkit.RoboCookieManager;
import android.webkit.ValueCallback;

import java.lang.reflect.Field;

import org.robolectric.shadows.ShadowCookieManager;

/**
 * The host's cookie store made thread-safe, as the device's is: Robolectric's keeps its cookies in a
 * plain list, and the app reads and writes cookies from several network threads at once.
 */
public final class HostCookies extends RoboCookieManager {
    /** Puts a thread-safe store in place of Robolectric's for CookieManager.getInstance(). */
    public static void install() {
        try {
            Field field = ShadowCookieManager.class.getDeclaredField("cookieManager");
            field.setAccessible(true);
            if (!(field.get(null) instanceof HostCookies)) {
                field.set(null, new HostCookies());
            }
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    @Override
    public synchronized void setCookie(String url, String value) {
        super.setCookie(url, value);
    }

    @Override
    public synchronized void setCookie(String url, String value, ValueCallback<Boolean> callback) {
        super.setCookie(url, value, callback);
    }

    @Override
    public synchronized String getCookie(String url) {
        return super.getCookie(url);
    }

    @Override
    public synchronized String getCookie(String url, boolean privateBrowsing) {
        return super.getCookie(url, privateBrowsing);
    }

    @Override
    public synchronized void removeAllCookies(ValueCallback<Boolean> callback) {
        super.removeAllCookies(callback);
    }

    @Override
    public synchronized void removeSessionCookies(ValueCallback<Boolean> callback) {
        super.removeSessionCookies(callback);
    }

    @Override
    public synchronized void removeExpiredCookie() {
        super.removeExpiredCookie();
    }

    @Override
    public synchronized boolean hasCookies() {
        return super.hasCookies();
    }
}
