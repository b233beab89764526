// The app's delayed task app.task.LoaderTask (missing from the first commit): BluetoothMicManager posts
// kind 5 to end the Bluetooth mic route once the 10 s grace after the last release has run out.
package app.task;

import android.media.AudioManager;

import app.voice.BluetoothMicManager;

public final class LoaderTask implements Runnable {
    private final int kind;
    private final Object target;

    public LoaderTask(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void run() {
        if (kind == 5) {
            BluetoothMicManager.stopBluetoothSco((AudioManager) target);
        }
    }
}
