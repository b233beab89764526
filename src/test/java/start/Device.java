package start;

import android.app.Activity;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.media.AudioManager;

import java.io.File;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.locks.LockSupport;

import javax.sound.sampled.AudioInputStream;
import javax.sound.sampled.AudioSystem;
import javax.sound.sampled.UnsupportedAudioFileException;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAudioRecord;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.util.ReflectionHelpers.ClassParameter;

import static org.robolectric.Shadows.shadowOf;

/**
 * What the device and the person holding it give the app beyond Robolectric's defaults: a microphone,
 * a media player that plays each clip for its length, the app's services run as the system runs them,
 * answers to permission requests and the "install unknown apps" screen, phone calls, and what an earlier
 * use left (preferences, files).
 */
public final class Device {
    private static final int[] MPEG_KBPS = {0, 32, 40, 48, 56, 64, 80, 96, 112, 128, 160, 192, 224, 256, 320, 0};
    /** Running services by class name. */
    private static final Map<String, ServiceController<? extends Service>> services = new LinkedHashMap<>();
    private static int startId;
    /** The app the running services belong to: a test's fresh app starts with none. */
    private static Context owner;

    private Device() {
    }

    /**
     * The microphone: every recorder reads the 16-bit PCM of wav (null: none) once, then a quiet room
     * (a faint noise: a device hands exact zeros only to a client silenced while another app holds the
     * mic), at the recording's pace, as a device's AudioRecord.read blocks until the samples are there.
     */
    public static void mic(File wav) throws IOException, UnsupportedAudioFileException {
        short[] pcm = new short[0];
        if (wav != null) {
            try (AudioInputStream in = AudioSystem.getAudioInputStream(wav)) {
                byte[] bytes = in.readAllBytes();
                pcm = new short[bytes.length / 2];
                ByteBuffer.wrap(bytes).order(ByteOrder.LITTLE_ENDIAN).asShortBuffer().get(pcm);
            }
        }
        short[] heard = pcm;
        int[] at = {0};
        java.util.Random noise = new java.util.Random(1);
        ShadowAudioRecord.setSourceProvider(record -> new ShadowAudioRecord.AudioRecordSource() {
            @Override
            public int readInShortArray(short[] data, int offset, int size, boolean blocking) {
                try {
                    Thread.sleep(size * 1000L / record.getSampleRate());
                } catch (InterruptedException e) {
                    Thread.currentThread().interrupt();
                }
                synchronized (at) {
                    for (int i = 0; i < size; i++) {
                        data[offset + i] = at[0] < heard.length ? heard[at[0]++] : (short) (noise.nextInt(7) - 3);
                    }
                }
                return size;
            }
        });
    }

    /** The media player gives each data source its length, so clips play and complete. */
    public static void player() {
        ShadowMediaPlayer.setMediaInfoProvider(source -> {
            File file = new File((String) ReflectionHelpers.getField(source, "dataSource"));
            try (AudioInputStream in = AudioSystem.getAudioInputStream(file)) {
                return new ShadowMediaPlayer.MediaInfo((int) (in.getFrameLength() * 1000 / in.getFormat().getFrameRate()), 0);
            } catch (UnsupportedAudioFileException e) {
                // MPEG audio: the length over the first frame's bit rate.
                try {
                    byte[] b = Files.readAllBytes(file.toPath());
                    int at = 0;
                    while (at + 2 < b.length && ((b[at] & 0xFF) != 0xFF || (b[at + 1] & 0xE0) != 0xE0)) {
                        at++;
                    }
                    int kbps = at + 2 < b.length ? MPEG_KBPS[(b[at + 2] >> 4) & 15] : 0;
                    return kbps == 0 ? null : new ShadowMediaPlayer.MediaInfo((b.length - at) * 8 / kbps, 0);
                } catch (IOException unreadable) {
                    return null;
                }
            } catch (IOException e) {
                return null;
            }
        });
    }

    /**
     * Starts the services the app asked for (one object per class, onStartCommand per start) and
     * destroys those stopped by stopService or their own stopSelf; returns what changed, one line each.
     */
    @SuppressWarnings("unchecked")
    public static String runServices(Context app) {
        StringBuilder changed = new StringBuilder();
        if (owner != app) {
            services.clear();
            owner = app;
        }
        Intent intent;
        while ((intent = shadowOf((android.app.Application) app).getNextStartedService()) != null) {
            String name = intent.getComponent().getClassName();
            ServiceController<? extends Service> service = services.get(name);
            if (service == null) {
                try {
                    service = Robolectric.buildService((Class<? extends Service>) Class.forName(name), intent).create();
                } catch (ClassNotFoundException e) {
                    throw new IllegalArgumentException(name, e);
                }
                services.put(name, service);
                changed.append("service started ").append(name).append('\n');
            }
            service.withIntent(intent).startCommand(0, ++startId);
        }
        while ((intent = shadowOf((android.app.Application) app).getNextStoppedService()) != null) {
            stop(intent.getComponent().getClassName(), changed);
        }
        for (String name : services.keySet().toArray(new String[0])) {
            if (shadowOf(services.get(name).get()).isStoppedBySelf()) {
                stop(name, changed);
            }
        }
        return changed.toString();
    }

    private static void stop(String name, StringBuilder changed) {
        ServiceController<? extends Service> service = services.remove(name);
        if (service != null) {
            service.destroy();
            changed.append("service stopped ").append(name).append('\n');
        }
    }

    /**
     * Answers the activity's latest permission request as the system dialog would, allowed or denied,
     * through the activity's result path for permission requests, which also ends the request in progress.
     */
    public static void answerPermissions(Activity activity, boolean allow) {
        ShadowActivity.PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
        if (request == null) {
            throw new IllegalStateException("the app asked for no permission");
        }
        if (allow) {
            shadowOf(activity.getApplication()).grantPermissions(request.requestedPermissions);
        } else {
            shadowOf(activity.getApplication()).denyPermissions(request.requestedPermissions);
        }
        int[] grants = new int[request.requestedPermissions.length];
        Arrays.fill(grants, allow ? PackageManager.PERMISSION_GRANTED : PackageManager.PERMISSION_DENIED);
        Intent answer = new Intent().putExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_NAMES, request.requestedPermissions)
                .putExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_RESULTS, grants);
        ReflectionHelpers.callInstanceMethod(Activity.class, activity, "dispatchActivityResult",
                ClassParameter.from(String.class, "@android:requestPermissions:"), ClassParameter.from(int.class, request.requestCode),
                ClassParameter.from(int.class, Activity.RESULT_OK), ClassParameter.from(Intent.class, answer),
                ClassParameter.from(String.class, "permission dialog"));
    }

    /**
     * Answers the system's "install unknown apps" screen the app opened (allowed: the app may install
     * packages), then the person goes back to the app: the activity comes to the front again.
     */
    public static void answerInstallSetting(Activity activity, boolean allow) {
        shadowOf(activity.getPackageManager()).setCanRequestPackageInstalls(allow);
        controller(activity).pause().stop().restart().resume();
    }

    /**
     * Runs the main looper for the real time since last (at most 50 ms), so the app's clock moves no
     * faster than the server's replies take, then lets other threads run 5 ms; returns the time it ran to.
     */
    public static long pace(long last) {
        long now = System.currentTimeMillis();
        ShadowLooper.idleMainLooper(Math.min(50, now - last), TimeUnit.MILLISECONDS);
        LockSupport.parkNanos(5_000_000);
        return now;
    }

    /** Starts the app's activity type for intent over the one in front, which pauses, then stops once covered, as the system does. */
    public static Activity open(Activity front, Class<? extends Activity> type, Intent intent) {
        ActivityController<?> covered = controller(front);
        covered.pause();
        Activity opened = Robolectric.buildActivity(type, intent).setup().get();
        covered.stop();
        return opened;
    }

    /** The activity in front finished: it pauses, the one under it comes back (restart, start, resume), then it stops and is destroyed. */
    public static void uncover(Activity finished, Activity under) {
        ActivityController<?> gone = controller(finished);
        gone.pause();
        controller(under).restart().resume();
        gone.stop().destroy();
    }

    /** The controller Robolectric drives the activity's lifecycle with. */
    private static ActivityController<?> controller(Activity activity) {
        return ReflectionHelpers.getField(shadowOf(activity), "controller");
    }

    /**
     * A phone call starting (true) or ending: the system sets the audio mode, and Robolectric's
     * AudioManager hands the change to the mode listeners the app registered on it, which run on the
     * app's main thread before the person does anything else.
     */
    public static void call(Context context, boolean calling) {
        context.getSystemService(AudioManager.class).setMode(calling ? AudioManager.MODE_IN_CALL : AudioManager.MODE_NORMAL);
        ShadowLooper.idleMainLooper();
    }

    /**
     * What an earlier use left, before the app object's onCreate: pref.key=value in the app's
     * preferences (true/false, a whole number: an int where it fits, else a long, or text), file.PATH=LOCAL
     * copied into its files folder.
     */
    public static void earlierUse(Context context, Iterable<String> args) {
        android.content.SharedPreferences.Editor prefs = context.getSharedPreferences("nerkh", Context.MODE_PRIVATE).edit();
        for (String arg : args) {
            int eq = arg.indexOf('=');
            String key = eq < 0 ? "" : arg.substring(0, eq);
            String value = arg.substring(eq + 1);
            if (key.startsWith("file.")) {
                File to = new File(context.getFilesDir(), key.substring(5));
                to.getParentFile().mkdirs();
                try {
                    Files.copy(new File(value).toPath(), to.toPath(), java.nio.file.StandardCopyOption.REPLACE_EXISTING);
                } catch (IOException e) {
                    throw new IllegalArgumentException(arg, e);
                }
            } else if (!key.startsWith("pref.")) {
                continue;
            } else if (value.equals("true") || value.equals("false")) {
                prefs.putBoolean(key.substring(5), Boolean.parseBoolean(value));
            } else if (value.matches("-?\\d+") && Long.parseLong(value) == (int) Long.parseLong(value)) {
                prefs.putInt(key.substring(5), Integer.parseInt(value));
            } else if (value.matches("-?\\d+")) {
                // Past an int: what the app keeps as a long (crash_at, exit_seen).
                prefs.putLong(key.substring(5), Long.parseLong(value));
            } else {
                prefs.putString(key.substring(5), value);
            }
        }
        prefs.commit();
    }
}
