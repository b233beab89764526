package start;

import android.content.Context;

import ir.jaltador.app.NerkhApp;

import org.robolectric.shadows.ShadowBuild;

/**
 * The app as the host starts it: before NerkhApp.onCreate runs, the device is given a fingerprint
 * (ApiClient refuses the network under Robolectric's own) and a thread-safe cookie store, so the
 * requests the app makes at process start go out as they would on a device. Robolectric keeps one JVM
 * for many starts, so the network backoff an earlier start left in ApiClient's statics is cleared and the
 * audio-mode listener an earlier app object registered is dropped (this one registers its own), as a new
 * process would have it. What an earlier use left (the start's pref.* and file.* arguments) is in
 * place before onCreate reads it.
 */
public class HostApp extends NerkhApp {
    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        ShadowBuild.setFingerprint("host/robolectric-free");
        HostCookies.install();
        app.voice.CallGuard.modeListener = null;
        String args = System.getProperty("start.args", "");
        Device.earlierUse(this, java.util.List.of(args.split("\u0001")));
        try {
            for (String name : new String[]{"failCount", "backoffUntil"}) {
                java.lang.reflect.Field field = app.assistant.ApiClient.class.getDeclaredField(name);
                field.setAccessible(true);
                field.set(null, name.equals("failCount") ? (Object) 0 : (Object) 0L);
            }
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
