package app.onboarding;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import kotlin.jvm.functions.Function0;

public final class OpenUpdateUrlAction implements Function0 {
    public final int kind;
    public final Context context;
    public final app.assistant.UpdateInfo updateInfo;

    public OpenUpdateUrlAction(Context context, app.assistant.UpdateInfo updateInfo, int i) {
        this.kind = i;
        this.context = context;
        this.updateInfo = updateInfo;
    }

    @Override
    public final Object invoke() {
        // Kind 0 opens the update URL and lets failures propagate; any other kind does the same
        // but catches them.
        switch (this.kind) {
            case 0:
                {
                    // Usage is recorded before the launch, so it is counted even when starting the
                    // activity fails.
                    app.assistant.AppAnalytics.instance.recordUsage("update_tap");
                    Intent intent = new Intent("android.intent.action.VIEW", Uri.parse(this.updateInfo.url));
                    this.context.startActivity(intent);
                    return V1.p_2.a;
                }
            default:
                {
                    Context context = this.context;
                    app.assistant.UpdateInfo info = this.updateInfo;
                    app.assistant.AppAnalytics.instance.recordUsage("update_browser");
                    // A failure here is caught and passed to J, so this kind never throws.
                    try {
                        context.startActivity(new Intent("android.intent.action.VIEW", Uri.parse(info.url)));
                    } catch (Throwable failure) {
                        H1.f_2.J(failure);
                    }
                    return V1.p_2.a;
                }
        }
    }
}
