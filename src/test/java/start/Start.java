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

import composehost.Screen;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;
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
import org.robolectric.shadows.ShadowLooper;

import static org.robolectric.Shadows.shadowOf;

/**
 * The app's start here: Robolectric is its host. Starts the backend replacement, points the app at
 * it, starts the named component and prints the screen after the start and after each step.
 * Usage: Start [MainActivity|PanelActivity|WebActivity|widget|boot|update] [key=value ...]
 * [pref.key=value ...] [script]: key=value are intent extras, pref.key=value what an earlier use left in
 * the app's preferences (true/false, a whole number or text); the script is steps separated by ';':
 * click "label", type "text" into "label", toggle "label", back, wait N, pick "file" (answers the
 * document picker the app opened with that file). The extra share=file starts the activity as the
 * share sheet would (ACTION_SEND with the file as EXTRA_STREAM).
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
    public static final class Host {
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
            android.content.SharedPreferences.Editor prefs = context.getSharedPreferences("nerkh", Context.MODE_PRIVATE).edit();
            for (String extra : args) {
                int eq = extra.indexOf('=');
                String key = extra.substring(0, eq);
                String value = extra.substring(eq + 1);
                if (key.equals("share")) {
                    android.net.Uri uri = PickedFiles.uri(value);
                    intent.setAction(Intent.ACTION_SEND).putExtra(Intent.EXTRA_STREAM, uri)
                            .setType(context.getContentResolver().getType(uri));
                } else if (!key.startsWith("pref.")) {
                    intent.putExtra(key, value);
                } else if (value.equals("true") || value.equals("false")) {
                    prefs.putBoolean(key.substring(5), Boolean.parseBoolean(value));
                } else if (value.matches("-?\\d+")) {
                    prefs.putInt(key.substring(5), Integer.parseInt(value));
                } else {
                    prefs.putString(key.substring(5), value);
                }
            }
            prefs.commit();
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
                    showNotifications(context);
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
            if (step.startsWith("click")) {
                Screen.click(quoted.get(0));
            } else if (step.startsWith("type")) {
                Screen.type(quoted.get(0), quoted.get(1));
            } else if (step.startsWith("toggle")) {
                Screen.toggle(quoted.get(0));
            } else if (step.startsWith("back")) {
                Screen.back();
            } else if (step.startsWith("pick")) {
                pick(quoted.get(0));
            } else if (step.startsWith("wait")) {
                long ms = Long.parseLong(step.replaceAll("\\D", ""));
                long end = System.currentTimeMillis() + ms;
                while (System.currentTimeMillis() < end) {
                    idle();
                    ShadowLooper.idleMainLooper(50, TimeUnit.MILLISECONDS);
                }
            } else {
                throw new IllegalArgumentException("unknown step: " + step);
            }
            idle();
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
            Intent next;
            while ((next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null) {
                String name = next.getComponent() == null ? "" : next.getComponent().getClassName();
                if (name.startsWith("ir.jaltador.app.")) {
                    Robolectric.buildActivity(activityClass(name), next).setup();
                    ShadowLooper.idleMainLooper();
                } else {
                    System.out.println("== sent " + next);
                }
            }
            Screen.recomposeNow();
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

        private static void showNotifications(Context context) {
            NotificationManager manager = context.getSystemService(NotificationManager.class);
            System.out.println("== notifications");
            for (Notification n : shadowOf(manager).getAllNotifications()) {
                System.out.println(n.extras.getCharSequence(Notification.EXTRA_TITLE) + " | "
                        + n.extras.getCharSequence(Notification.EXTRA_TEXT));
            }
        }
    }
}
