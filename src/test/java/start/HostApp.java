package start;

import android.content.Context;

import ir.jaltador.app.NerkhApp;

import org.robolectric.shadows.ShadowBuild;

/**
 * The app as the host starts it: before NerkhApp.onCreate runs, the device is given a fingerprint
 * (ApiClient refuses the network under Robolectric's own) and a thread-safe cookie store, so the
 * requests the app makes at process start go out as they would on a device.
 */
public class HostApp extends NerkhApp {
    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        ShadowBuild.setFingerprint("host/robolectric-free");
        HostCookies.install();
    }
}
