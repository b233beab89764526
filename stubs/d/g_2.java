// Stand-in for activity-compose's setContent (ComponentActivity.setContent) under the obfuscated name
// d.g_2: composes content as the activity's window (composehost.Screen).
package d;

public final class g_2 {
    private g_2() {
    }

    public static void a(Object activity, Object content) {
        composehost.Screen.setContent(activity, content);
    }
}
