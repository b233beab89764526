/*
 * Handles permission and toggle results for microphone features. Each branch updates the captured
 * boolean state, then starts the voice assistant, turns on wake listening, or saves a Bluetooth
 * microphone preference and restarts the wake service.
 */
package app.onboarding;

import android.content.Context;

import java.util.Map;

import app.assistant.UpdateManager;
import app.assistant.VoiceAssistant;
import app.voice.BluetoothMicManager;
import app.voice.WakeManager;
import base.Unit;
import kotlin.jvm.functions.Function1;
import runtime.MutableState;

public final class PermissionLambda implements Function1 {
    public final Context $context;
    public final MutableState $micEnabled$delegate;
    public final int mode;

    public PermissionLambda(Context context, MutableState mutableState, int i) {
        this.mode = i;
        this.$context = context;
        this.$micEnabled$delegate = mutableState;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.mode) {
            case 0:
                boolean zBooleanValue = ((Boolean) obj).booleanValue();
                // The stored value is the inverse of the result, so the state becomes false when
                // permission is granted and true when it is denied.
                this.$micEnabled$delegate.setValue(Boolean.valueOf(!zBooleanValue));
                if (zBooleanValue) {
                    VoiceAssistant.INSTANCE.start(this.$context);
                }
                return Unit.INSTANCE;
            case 1:
                Map res = (Map) obj;
                Boolean bool = (Boolean) res.get("android.permission.RECORD_AUDIO");
                // If the result map has no RECORD_AUDIO entry, the current permission is queried
                // through WakeManager instead. A missing key therefore reflects the actual
                // permission rather than counting as a denial.
                boolean zBooleanValue2 = bool != null ? bool.booleanValue() : WakeManager.INSTANCE.hasMicPermission(this.$context);
                this.$micEnabled$delegate.setValue(Boolean.valueOf(!zBooleanValue2));
                if (zBooleanValue2) {
                    WakeManager.INSTANCE.setWakeEnabled(this.$context, true);
                }
                return Unit.INSTANCE;
            default:
                boolean zBooleanValue3 = ((Boolean) obj).booleanValue();
                this.$micEnabled$delegate.setValue(Boolean.valueOf(zBooleanValue3));
                BluetoothMicManager bluetoothMicManager = BluetoothMicManager.instance;
                // The choice is written to the "bt_mic" preference with apply, which writes to
                // storage asynchronously. If wake listening is active, the wake service is started
                // again.
                UpdateManager.INSTANCE.getPrefs().edit().putBoolean("bt_mic", zBooleanValue3).apply();
                if (WakeManager.INSTANCE.getListening()) {
                    WakeManager.startWakeService(this.$context);
                }
                return Unit.INSTANCE;
        }
    }
}
