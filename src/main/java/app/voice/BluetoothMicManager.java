/*
 * Routes audio capture to a Bluetooth microphone and shares that route among callers by counting
 * them. startBluetoothMic cancels any pending delayed stop, reuses a live route when one exists,
 * and otherwise selects a Bluetooth device (the communication-device API on API 31+, SCO below),
 * waits up to 2.5 s for it to take effect and returns the first Bluetooth input device.
 * stopBluetoothMic decrements the count and, at zero, posts a task ten seconds out instead of
 * tearing down at once, so a quick re-acquire keeps the route. stopBluetoothSco clears the route
 * and resets all shared state.
 */
package app.voice;

import app.logging.Analytics;
import app.assistant.UpdateManager;
import app.task.LoaderTask;

import android.content.Context;
import android.media.AudioDeviceInfo;
import android.media.AudioManager;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;

import java.util.Iterator;

/**
 * Reference-counted Bluetooth microphone routing. State is static and guarded by this instance's
 * lock in acquire and release; stopBluetoothSco takes the same lock.
 */
public final class BluetoothMicManager {
    /**
     * Device handed to every holder; set only after a successful acquire and cleared by
     * stopBluetoothSco.
     */
    public static volatile AudioDeviceInfo bluetoothDevice;
    /**
     * Delayed-stop task posted by the last release; read and replaced only inside the synchronized
     * methods.
     */
    public static LoaderTask pendingStop;
    /**
     * True once routing was requested, even if the 2.5 s wait timed out; lets startBluetoothMic
     * reuse the route while refCount is zero during the delay.
     */
    public static volatile boolean scoActive;
    /**
     * Number of callers holding the route; stopBluetoothMic ignores releases at zero, so it does
     * not go negative.
     */
    public static volatile int refCount;
    public static final BluetoothMicManager instance = new BluetoothMicManager();
    public static final Handler mainHandler = new Handler(Looper.getMainLooper());

    /**
     * Reads the "bt_mic" preference with a default of true, and any Throwable while reading also
     * yields true, so the microphone is used unless turned off.
     */
    public static boolean isBluetoothMicEnabled() {
        try {
            return UpdateManager.getPrefs().getBoolean("bt_mic", true);
        } catch (Throwable th) {
            return true;
        }
    }

    // Bluetooth SCO, or a BLE headset on API 31+
    public static boolean isBluetoothDeviceType(int type) {
        return type == 7 || (Build.VERSION.SDK_INT >= 31 && type == 26);
    }

    public static void stopBluetoothSco(AudioManager am) {
        synchronized (instance) {
            try {
                if (Build.VERSION.SDK_INT >= 31) {
                    am.clearCommunicationDevice();
                } else {
                    am.setBluetoothScoOn(false);
                    am.stopBluetoothSco();
                }
            } catch (Throwable th) {
                H1.f_2.J(th);
            }
            // The reset runs after the try/catch, so state is cleared even when the platform call
            // throws; it drops every holder at once, and later stopBluetoothMic calls then return
            // early at refCount zero.
            refCount = 0;
            bluetoothDevice = null;
            scoActive = false;
        }
    }

    /**
     * Returns null when disabled, when no AudioManager or Bluetooth device is found, when the
     * platform refuses, or on error; otherwise the cached device.
     */
    public final synchronized AudioDeviceInfo startBluetoothMic(Context context) {
        // A disabled preference returns before the pending stop is touched, so an already
        // scheduled teardown still runs.
        if (!isBluetoothMicEnabled()) {
            return null;
        }

        // Cancelling first keeps the teardown posted by the last release from cutting off a route
        // this call is about to reuse.
        LoaderTask task = pendingStop;
        if (task != null) {
            mainHandler.removeCallbacks(task);
        }
        pendingStop = null;

        // Already held: a second caller raises the count from 1 to 2 and gets the same device
        // without any routing calls.
        if (refCount > 0) {
            refCount++;
            return bluetoothDevice;
        }

        // Count is zero but the route is still up, as in the ten-second window after the last
        // release: release at 0 s, acquire at 4 s removes the stop and lands here with refCount 1.
        if (scoActive && bluetoothDevice != null) {
            refCount = 1;
            return bluetoothDevice;
        }

        AudioManager audioManager = (AudioManager) context.getSystemService(AudioManager.class);
        if (audioManager == null) {
            return null;
        }

        Object result;
        try {
            long deadline;
            AudioDeviceInfo matchingInput;
            if (Build.VERSION.SDK_INT >= 31) {
                // Only the first device with a Bluetooth type is tried; later matches are ignored.
                Iterable devices = audioManager.getAvailableCommunicationDevices();
                Iterator iterator = devices.iterator();
                while (true) {
                    if (!iterator.hasNext()) {
                        matchingInput = null;
                        break;
                    }
                    Object item = iterator.next();
                    if (isBluetoothDeviceType(((AudioDeviceInfo) item).getType())) {
                        matchingInput = (AudioDeviceInfo) item;
                        break;
                    }
                }
                if (matchingInput == null) {
                    return null;
                }
                // A refusal is logged with the device name and returns null before scoActive is
                // set, so nothing needs undoing.
                if (!audioManager.setCommunicationDevice(matchingInput)) {
                    String string = matchingInput.getProductName().toString();
                    Analytics.logEvent(Analytics.INSTANCE, "bt_mic", "setCommunicationDevice refused", W1.A_2.u0(new V1.i_2("name", string)), 8);
                    return null;
                }
                // Set before waiting; a timeout in the wait below does not undo it.
                scoActive = true;
                deadline = System.currentTimeMillis() + 2500;
                // Polls every 80 ms, about 31 times at most, until the communication device's id
                // matches the chosen one or 2500 ms pass; a timeout is not treated as failure. The
                // lock is held throughout, so other start and stop calls wait.
                while (true) {
                    AudioDeviceInfo communicationDevice = audioManager.getCommunicationDevice();
                    if (!((communicationDevice != null && communicationDevice.getId() == matchingInput.getId()) || System.currentTimeMillis() >= deadline)) {
                        Thread.sleep(80L);
                    } else {
                        break;
                    }
                }
            } else {
                // Below API 31 the call gives up unless SCO is available outside a call.
                if (!audioManager.isBluetoothScoAvailableOffCall()) {
                    return null;
                }
                // Flag 1 asks for input devices only; the first Bluetooth-type input is chosen.
                AudioDeviceInfo[] inputDevices = audioManager.getDevices(1);
                int length = inputDevices.length;
                int index = 0;
                while (true) {
                    if (index >= length) {
                        matchingInput = null;
                        break;
                    }
                    AudioDeviceInfo candidate = inputDevices[index];
                    if (isBluetoothDeviceType(candidate.getType())) {
                        matchingInput = candidate;
                        break;
                    }
                    index++;
                }
                if (matchingInput == null) {
                    return null;
                }
                // SCO is started and switched on before isBluetoothScoOn is polled with the same
                // 80 ms step and 2.5 s deadline.
                audioManager.startBluetoothSco();
                audioManager.setBluetoothScoOn(true);
                scoActive = true;
                deadline = System.currentTimeMillis() + 2500;
                while (true) {
                    if (!(audioManager.isBluetoothScoOn() || System.currentTimeMillis() >= deadline)) {
                        Thread.sleep(80L);
                    } else {
                        break;
                    }
                }
            }

            // The returned device comes from the input list, not from the communication device;
            // when none is found, routing is torn down and null is returned.
            refCount = 1;
            AudioDeviceInfo[] allInputs = audioManager.getDevices(1);
            int fallbackIndex = 0;
            int fallbackLength = allInputs.length;
            AudioDeviceInfo fallback = null;
            while (fallbackIndex < fallbackLength) {
                AudioDeviceInfo candidate = allInputs[fallbackIndex];
                if (!isBluetoothDeviceType(candidate.getType())) {
                    fallbackIndex++;
                } else {
                    fallback = candidate;
                    break;
                }
            }
            // The teardown also puts refCount, just set to 1, back to 0.
            if (fallback == null) {
                stopBluetoothSco(audioManager);
                return null;
            }
            bluetoothDevice = fallback;
            Analytics analytics = Analytics.INSTANCE;
            AudioDeviceInfo audioDeviceInfo = bluetoothDevice;
            // The log uses "?" when there is no product name.
            CharSequence productName = audioDeviceInfo != null ? audioDeviceInfo.getProductName() : null;
            if (productName == null) {
                productName = "?";
            }
            V1.i_2[] pairs = {new V1.i_2("name", productName.toString()), new V1.i_2("sdk", Build.VERSION.SDK_INT)};
            Analytics.logEvent(analytics, "bt_mic", "on", W1.A_2.v0(pairs), 8);
            result = bluetoothDevice;
        } catch (Throwable th) {
            result = H1.f_2.J(th);
        }

        // Every Throwable in the try, including an interrupted sleep, lands in result through
        // H1.f_2.J; an error found by V1.l_2.a is logged under "bt_mic.acquire" and the route is
        // torn down. Early returns inside the try skip this check.
        Throwable error = V1.l_2.a(result);
        if (error != null) {
            Analytics.INSTANCE.logError("bt_mic.acquire", error);
            stopBluetoothSco(audioManager);
        }

        // A result of type V1.k_2 becomes null; otherwise the device is returned.
        return (AudioDeviceInfo) (result instanceof V1.k_2 ? null : result);
    }

    public final synchronized void stopBluetoothMic(Context context) {
        // Extra releases at zero are ignored.
        if (refCount <= 0) {
            return;
        }
        refCount--;
        // Other holders remain, so the route stays up.
        if (refCount > 0) {
            return;
        }
        // With no AudioManager nothing is scheduled, leaving scoActive and the device set, so the
        // next acquire reuses them through the zero-count path.
        AudioManager audioManager = (AudioManager) context.getSystemService(AudioManager.class);
        if (audioManager == null) {
            return;
        }
        // The route outlives the last release by ten seconds; pendingStop keeps the reference that
        // startBluetoothMic needs to remove this task within that window.
        pendingStop = new LoaderTask(5, audioManager);
        mainHandler.postDelayed(pendingStop, 10000L);
    }
}
