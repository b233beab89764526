// Stand-in for activity-compose's setContent under the name app.content.Dimens.setContent.
package app.content;

public final class Dimens {
    private Dimens() {
    }

    public static void setContent(Object activity, Object content) {
        composehost.Screen.setContent(activity, content);
    }
}
