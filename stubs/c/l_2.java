// Stand-in for androidx.activity.ComponentActivity under its obfuscated name c.l_2: an
// android.app.Activity with a lifecycle (d_3), an activity-result registry (l), a back dispatcher (a())
// and a lifecycle scope.
package c;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import androidx.lifecycle.o_2;
import androidx.lifecycle.x_2;

import java.util.concurrent.atomic.AtomicInteger;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.SupervisorKt;

/**
 * Steps its lifecycle d_3 along with the Activity callbacks, hands activity results and permission
 * answers to registry l before the platform sees them, and sends back presses to the dispatcher
 * first. The lifecycle scope is made on first use and cancelled on destroy, or at once if first
 * asked for after it.
 */
public class l_2 extends Activity implements f.h_2, activity.BackDispatcherOwner {
    /** Numbers the registration keys of launchers registered in constructors. */
    public static final AtomicInteger k = new AtomicInteger();

    public final k_2 l = new k_2(this);
    public final x_2 d_3 = new x_2();
    private final activity.BackDispatcher backDispatcher = new activity.BackDispatcher();
    private CoroutineScope scope;

    public final activity.BackDispatcher a() {
        return backDispatcher;
    }

    @Override
    public final activity.BackDispatcher backDispatcher() {
        return backDispatcher;
    }

    public final synchronized CoroutineScope lifecycleScope() {
        if (scope == null) {
            scope = CoroutineScopeKt.CoroutineScope(
                    SupervisorKt.SupervisorJob(null).plus(Dispatchers.getMain().getImmediate()));
            if (d_3.d == o_2.DESTROYED) {
                CoroutineScopeKt.cancel(scope, null);
            }
        }
        return scope;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        d_3.moveTo(o_2.CREATED);
    }

    @Override
    public void onStart() {
        super.onStart();
        d_3.moveTo(o_2.STARTED);
    }

    @Override
    public void onResume() {
        super.onResume();
        d_3.moveTo(o_2.RESUMED);
    }

    @Override
    public void onPause() {
        d_3.moveTo(o_2.STARTED);
        super.onPause();
    }

    @Override
    public void onStop() {
        d_3.moveTo(o_2.CREATED);
        super.onStop();
    }

    @Override
    public void onDestroy() {
        d_3.moveTo(o_2.DESTROYED);
        synchronized (this) {
            if (scope != null) {
                CoroutineScopeKt.cancel(scope, null);
            }
        }
        super.onDestroy();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (!l.dispatchResult(requestCode, resultCode, data)) {
            super.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        if (!l.dispatchPermissions(requestCode, permissions, grantResults)) {
            super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        }
    }

    /** Back goes to the newest enabled callback; without one the activity finishes as usual. */
    @Override
    public void onBackPressed() {
        if (!backDispatcher.dispatch()) {
            super.onBackPressed();
        }
    }
}
