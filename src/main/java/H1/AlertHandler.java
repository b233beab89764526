// The panel navigator of PanelActivity under the name H1.AlertHandler: holds the behaviour for every
// name (app.common.AlertHandler, H1.i_2, app.ui.AppNavigator, app.common.AppController).
package H1;

import android.app.Activity;

import java.util.ArrayList;

import kotlin.jvm.functions.Function0;

/**
 * A stack of sub-screens shown inside one panel section. Each entry has a title, shown in the
 * header instead of the section name, and an optional back action that runs instead of a plain pop.
 */
public class AlertHandler implements i_2, app.ui.AppNavigator, app.common.AppController {
    private static final class Entry {
        final String title;
        final Function0 onBack;

        Entry(String title, Function0 onBack) {
            this.title = title;
            this.onBack = onBack;
        }
    }

    private final Activity activity;
    private final ArrayList<Entry> stack = new ArrayList<>();
    /** Title of the top sub-screen, or null on the section's own screen. */
    public final J.MutableState<String> e = J.d_2.L(null);
    /** Back action of the top sub-screen, or null. */
    public Function0 f;
    /** Bumped by the refresh button; the section reloads when it changes. */
    public final J.k0_2 g = J.d_2.J(0);

    public AlertHandler(Activity activity) {
        this.activity = activity;
    }

    /** Opens a sub-screen titled title; back runs onBack (which closes it) when given. */
    public void show(String title, Function0 onBack) {
        stack.add(new Entry(title, onBack));
        publish();
    }

    public void handle(String title, Function0 onBack) {
        show(title, onBack);
    }

    public void showDialog(String title, Function0 onBack) {
        show(title, onBack);
    }

    /** Closes the top sub-screen. */
    @Override
    public void c() {
        if (!stack.isEmpty()) {
            stack.remove(stack.size() - 1);
            publish();
        }
    }

    public void clear() {
        c();
    }

    public void dismiss() {
        c();
    }

    /** Closes every sub-screen, back to the section's own screen. */
    public void reset() {
        if (!stack.isEmpty()) {
            stack.clear();
            publish();
        }
    }

    /** Like the back key: runs the top sub-screen's back action or closes it; on the section's own screen, leaves the panel. */
    @Override
    public void goBack() {
        if (stack.isEmpty()) {
            activity.runOnUiThread(activity::finish);
            return;
        }
        Function0 onBack = f;
        if (onBack != null) {
            onBack.invoke();
        } else {
            c();
        }
    }

    /** The server has no such panel page: leave it as back would. */
    @Override
    public void onNotFound() {
        goBack();
    }

    private void publish() {
        Entry top = stack.isEmpty() ? null : stack.get(stack.size() - 1);
        f = top == null ? null : top.onBack;
        e.setValue(top == null ? null : top.title);
    }
}
