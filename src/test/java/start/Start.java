package start;

import android.app.Activity;
import android.app.Notification;
import android.app.NotificationManager;
import android.appwidget.AppWidgetManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import composehost.Node;
import composehost.Screen;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.junit.runner.notification.Failure;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.util.ReflectionHelpers;

import static org.robolectric.Shadows.shadowOf;

/**
 * The app's start here: Robolectric is its host. Starts the backend replacement, points the app at
 * it, starts the named component and prints the screen after the start and after each step.
 * Usage: Start [MainActivity|PanelActivity|WebActivity|widget|boot|update] [key=value ...]
 * [pref.key=value ...] [file.PATH=LOCAL ...] [script]: key=value are intent extras, pref.* and file.* what an
 * earlier use left (Device.earlierUse); the script is steps separated by ';': click "label" [N],
 * type "text" into "label", done "label" (the keyboard's done key), toggle "label", back, wait N, pick "file" (answers the document
 * picker the app opened with that file), allow or deny (answers the permission request, or the "install unknown
 * apps" screen the app opened), call and hangup (a phone call starts or ends). The extra share=file
 * starts the activity as the share sheet would (ACTION_SEND with the file as EXTRA_STREAM).
 * -Dstart.mic=FILE.wav is what the microphone hears. Services, toasts and notifications print as they come.
 */
public final class Start {
    private Start() {
    }

    public static void main(String[] args) throws Exception {
        int port = Integer.getInteger("start.port", 8787);
        server.Main.main(new String[]{String.valueOf(port)});
        System.setProperty("jaltador.host", "http://127.0.0.1:" + port);
        System.setProperty("robolectric.usePreinstrumentedJars", "false");
        System.setProperty("start.args", String.join("\u0001", args));
        Result result = new JUnitCore().run(Host.class);
        for (Failure failure : result.getFailures()) {
            System.out.println(failure.getTrace());
        }
        System.exit(result.wasSuccessful() ? 0 : 1);
    }

    @RunWith(RobolectricTestRunner.class)
    @Config(shadows = {ShadowPdfRenderer.class, ShadowPdfRenderer.ShadowPage.class})
    public static final class Host {
        private static int toastsShown;
        /** The system's "install unknown apps" screen is open: allow or deny answers it. */
        private static boolean installSetting;
        /** The app's activity in front, as the start last saw it. */
        private static Activity front;
        private static final java.util.Set<Notification> notified = java.util.Collections.newSetFromMap(new java.util.IdentityHashMap<>());

        @Test
        public void run() {
            String joined = System.getProperty("start.args", "");
            List<String> args = new ArrayList<>(joined.isEmpty() ? List.of() : List.of(joined.split("\u0001")));
            String target = !args.isEmpty() && !args.get(0).contains("=") && !args.get(0).contains(" ")
                    ? args.remove(0) : "MainActivity";
            String script = !args.isEmpty() && !args.get(args.size() - 1).contains("=") ? args.remove(args.size() - 1) : "";
            Context context = RuntimeEnvironment.getApplication();
            Intent intent = new Intent();
            Robolectric.setupContentProvider(PickedFiles.class, PickedFiles.AUTHORITY);
            String mic = System.getProperty("start.mic");
            try {
                Device.mic(mic == null ? null : new java.io.File(mic));
            } catch (java.io.IOException | javax.sound.sampled.UnsupportedAudioFileException e) {
                throw new IllegalArgumentException(mic, e);
            }
            Device.player();
            for (String extra : args) {
                int eq = extra.indexOf('=');
                String key = extra.substring(0, eq);
                String value = extra.substring(eq + 1);
                if (key.equals("share")) {
                    android.net.Uri uri = PickedFiles.uri(value);
                    intent.setAction(Intent.ACTION_SEND).putExtra(Intent.EXTRA_STREAM, uri)
                            .setType(context.getContentResolver().getType(uri));
                } else if (!key.startsWith("pref.") && !key.startsWith("file.")) {
                    intent.putExtra(key, value);
                }
            }
            switch (target) {
                case "widget":
                    int id = showWidget(context);
                    for (String step : script.split(";")) {
                        if (!step.isBlank()) {
                            runStep(step.trim());
                            System.out.println("== " + step.trim());
                            printViews(shadowOf(AppWidgetManager.getInstance(context)).getViewFor(id), "");
                        }
                    }
                    return;
                case "boot":
                case "update":
                    intent.setAction("boot".equals(target) ? Intent.ACTION_BOOT_COMPLETED : Intent.ACTION_MY_PACKAGE_REPLACED);
                    intent.setComponent(new ComponentName(context, "ir.jaltador.app.wake.BootReceiver"));
                    context.sendBroadcast(intent);
                    idle();
                    return;
                default:
                    String name = "MainActivity".equals(target) ? "ir.jaltador.app.MainActivity" : "ir.jaltador.app.ui." + target;
                    intent.setComponent(new ComponentName(context, name));
                    Activity activity = Robolectric.buildActivity(activityClass(name), intent).setup().get();
                    idle();
                    print("start " + activity.getClass().getSimpleName());
                    for (String step : script.split(";")) {
                        if (!step.isBlank()) {
                            runStep(step.trim());
                            print(step.trim());
                        }
                    }
            }
        }

        @SuppressWarnings("unchecked")
        private static Class<? extends Activity> activityClass(String name) {
            try {
                return (Class<? extends Activity>) Class.forName(name);
            } catch (ClassNotFoundException e) {
                throw new IllegalArgumentException(name, e);
            }
        }

        private static void runStep(String step) {
            List<String> quoted = new ArrayList<>();
            Matcher m = Pattern.compile("\"([^\"]*)\"").matcher(step);
            while (m.find()) {
                quoted.add(m.group(1));
            }
            String nth = step.replaceAll(".*\"\\s*", "");
            if (step.startsWith("click") && nth.matches("\\d+")) {
                find(quoted.get(0), Integer.parseInt(nth)).onClick.invoke();
            } else if (step.startsWith("click") || step.startsWith("toggle")) {
                try {
                    if (step.startsWith("click")) {
                        Screen.click(quoted.get(0));
                    } else {
                        Screen.toggle(quoted.get(0));
                    }
                } catch (IllegalArgumentException e) {
                    Node toggle = beside(Screen.current().root(), quoted.get(0));
                    if (toggle == null) {
                        throw e;
                    }
                    toggle.onToggle.invoke(toggle.checked == null || !toggle.checked);
                }
            } else if (step.startsWith("type")) {
                Screen.type(quoted.get(0), quoted.get(1));
            } else if (step.startsWith("done")) {
                Screen.done(quoted.get(0));
            } else if ((step.equals("allow") || step.equals("deny")) && installSetting) {
                installSetting = false;
                Device.answerInstallSetting(Screen.activity(), step.equals("allow"));
            } else if (step.equals("allow") || step.equals("deny")) {
                Device.answerPermissions(Screen.activity(), step.equals("allow"));
            } else if (step.equals("call") || step.equals("hangup")) {
                Device.call(RuntimeEnvironment.getApplication(), step.equals("call"));
            } else if (step.startsWith("back")) {
                Screen.back();
            } else if (step.startsWith("pick")) {
                pick(quoted.get(0));
            } else if (step.startsWith("wait")) {
                long ms = Long.parseLong(step.replaceAll("\\D", ""));
                long end = System.currentTimeMillis() + ms;
                long last = System.currentTimeMillis();
                while (System.currentTimeMillis() < end) {
                    idle();
                    last = Device.pace(last);
                }
            } else {
                throw new IllegalArgumentException("unknown step: " + step);
            }
            idle();
        }

        /** The nth (from 1) enabled clickable node showing text (exact, then contained), innermost ones only. */
        private static Node find(String text, int nth) {
            for (int pass = 0; pass < 2; pass++) {
                List<Node> found = new ArrayList<>();
                collect(Screen.current().root(), text, pass == 0, found);
                if (found.size() >= nth) {
                    return found.get(nth - 1);
                }
            }
            throw new IllegalArgumentException("no " + nth + ". node for \"" + text + "\" on the screen:\n" + Screen.dump());
        }

        /** Adds the clickable nodes showing text in node's tree; returns whether it added any. */
        private static boolean collect(Node node, String text, boolean exact, List<Node> found) {
            boolean inner = false;
            for (Node child : node.children) {
                inner |= collect(child, text, exact, found);
            }
            if (!inner && node.onClick != null && node.enabled && shows(node, text, exact)) {
                found.add(node);
                return true;
            }
            return inner;
        }

        private static boolean shows(Node node, String text, boolean exact) {
            if (node.text != null && (exact ? node.text.equals(text) : node.text.contains(text))) {
                return true;
            }
            return node.children.stream().anyMatch(c -> shows(c, text, exact));
        }

        /** The switch or checkbox beside the text: the only one in the nearest node around both, or null. */
        private static Node beside(Node node, String text) {
            if (!shows(node, text, false)) {
                return null;
            }
            for (Node child : node.children) {
                Node found = beside(child, text);
                if (found != null) {
                    return found;
                }
            }
            List<Node> toggles = new ArrayList<>();
            toggles(node, toggles);
            return toggles.size() == 1 ? toggles.get(0) : null;
        }

        private static void toggles(Node node, List<Node> out) {
            if (node.onToggle != null && node.enabled) {
                out.add(node);
            }
            node.children.forEach(c -> toggles(c, out));
        }

        /** Answers the activity's latest request for a result (the document picker) with the file. */
        private static void pick(String path) {
            Activity activity = Screen.activity();
            org.robolectric.shadows.ShadowActivity.IntentForResult request = shadowOf(activity).getNextStartedActivityForResult();
            if (request == null) {
                throw new IllegalStateException("the app opened no picker");
            }
            shadowOf(activity).receiveResult(request.intent, Activity.RESULT_OK, new Intent().setData(PickedFiles.uri(path)));
        }

        /**
         * Runs what the main looper holds now and the recomposition it leads to; starts the app's
         * activities that were asked for, as the system would, and names other intents sent out.
         */
        private static void idle() {
            ShadowLooper.idleMainLooper();
            System.out.print(Device.runServices(RuntimeEnvironment.getApplication()).replaceAll("(?m)^", "== "));
            ShadowLooper.idleMainLooper();
            Intent next;
            while ((next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null) {
                String name = next.getComponent() == null ? "" : next.getComponent().getClassName();
                if (name.startsWith("ir.jaltador.app.")) {
                    StringBuilder line = new StringBuilder("== start " + name.substring(name.lastIndexOf('.') + 1));
                    android.os.Bundle extras = next.getExtras();
                    for (String key : extras == null ? java.util.Set.<String>of() : extras.keySet()) {
                        line.append(' ').append(key).append('=').append(extras.get(key));
                    }
                    System.out.println(line);
                    Device.open(Screen.activity(), activityClass(name), next);
                    ShadowLooper.idleMainLooper();
                } else {
                    installSetting |= android.provider.Settings.ACTION_MANAGE_UNKNOWN_APP_SOURCES.equals(next.getAction());
                    System.out.println("== sent " + next);
                }
            }
            Screen.recomposeNow();
            if (front != null && front != Screen.activity() && front.isFinishing()) {
                Device.uncover(front, Screen.activity());
                ShadowLooper.idleMainLooper();
            }
            front = Screen.activity();
            List<Toast> toasts = shadowOf(RuntimeEnvironment.getApplication()).getShownToasts();
            for (; toastsShown < toasts.size(); toastsShown++) {
                System.out.println("== toast " + ReflectionHelpers.getField(shadowOf(toasts.get(toastsShown)), "text"));
            }
            NotificationManager manager = RuntimeEnvironment.getApplication().getSystemService(NotificationManager.class);
            for (Notification n : shadowOf(manager).getAllNotifications()) {
                if (notified.add(n)) {
                    System.out.println("== notification " + n.extras.getCharSequence(Notification.EXTRA_TITLE) + " | "
                            + n.extras.getCharSequence(Notification.EXTRA_TEXT));
                }
            }
        }

        private static void print(String title) {
            System.out.println("== " + title);
            System.out.println(Screen.dump());
        }

        private static int showWidget(Context context) {
            AppWidgetManager manager = AppWidgetManager.getInstance(context);
            int layout = context.getResources().getIdentifier("widget_rates", "layout", context.getPackageName());
            int id = shadowOf(manager).createWidget(classFor("ir.jaltador.app.widget.RatesWidget"), layout);
            idle();
            System.out.println("== widget " + id);
            printViews(shadowOf(manager).getViewFor(id), "");
            return id;
        }

        @SuppressWarnings("unchecked")
        private static Class<? extends android.appwidget.AppWidgetProvider> classFor(String name) {
            try {
                return (Class<? extends android.appwidget.AppWidgetProvider>) Class.forName(name);
            } catch (ClassNotFoundException e) {
                throw new IllegalArgumentException(name, e);
            }
        }

        private static void printViews(View view, String indent) {
            if (view instanceof TextView) {
                TextView text = (TextView) view;
                System.out.println(indent + text.getResources().getResourceEntryName(text.getId()) + ": "
                        + text.getText() + " #" + Integer.toHexString(text.getCurrentTextColor()));
            } else if (view instanceof ViewGroup) {
                ViewGroup group = (ViewGroup) view;
                for (int i = 0; i < group.getChildCount(); i++) {
                    printViews(group.getChildAt(i), indent + "  ");
                }
            }
        }
    }
}
