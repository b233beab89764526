/*
 * Wraps one launcher in a no-argument action whose kind chooses what it launches. Kind 0 opens a
 * file picker with the assistant's accepted MIME types. Kind 1 asks for audio recording and, where
 * supported, notification permission. Any other kind opens a picker limited to JPEG, PNG, WebP and
 * PDF.
 */
package app.onboarding;

import android.os.Build;

import app.assistant.AssistantChat;
import app.assistant.TtsPlayer;
import collections.MenuList;
import app.common.CommonUtils;
import lang.ResultUtils;
import lang.Unit;
import results.ResultLauncher;
import utils.ColorUtils;

import kotlin.jvm.functions.Function0;

public final class PermissionRequester implements Function0 {
    public final int kind;
    public final ResultLauncher launcher;

    public PermissionRequester(ResultLauncher launcher, int kind) {
        this.kind = kind;
        this.launcher = launcher;
    }

    @Override
    public final Object invoke() {
        kotlin.Unit unit = Unit.INSTANCE;
        ResultLauncher launcher = this.launcher;
        switch (this.kind) {
            case 0:
                {
                    Object result;
                    // Only this branch catches launch failures. A failure is turned into a result
                    // object and, when it holds an exception, an error message is shown in the
                    // assistant chat instead of the exception escaping.
                    try {
                        launcher.launch(AssistantScreensKt.acceptedMimeTypes);
                        result = unit;
                    } catch (Throwable th) {
                        result = CommonUtils.failureOf(th);
                    }
                    if (ResultUtils.exceptionOrNull(result) != null) {
                        AssistantChat chat = AssistantChat.INSTANCE;
                        AssistantChat.setErrorMessage("\u0628\u0631\u0646\u0627\u0645\u0647\u200c\u0627\u06cc \u0628\u0631\u0627\u06cc \u0627\u0646\u062a\u062e\u0627\u0628 \u0641\u0627\u06cc\u0644 \u0631\u0648\u06cc \u06af\u0648\u0634\u06cc \u067e\u06cc\u062f\u0627 \u0646\u0634\u062f.");
                    }
                    return unit;
                }
            case 1:
                {
                    TtsPlayer player = TtsPlayer.INSTANCE;
                    // Text-to-speech playback is reset before the permission prompt appears.
                    TtsPlayer.reset();
                    MenuList newList = ColorUtils.newList();
                    newList.add("android.permission.RECORD_AUDIO");
                    // POST_NOTIFICATIONS is a runtime permission only from API 33, so older
                    // devices are not asked for it.
                    if (Build.VERSION.SDK_INT >= 33) {
                        newList.add("android.permission.POST_NOTIFICATIONS");
                    }
                    launcher.launch(ColorUtils.distinct(newList).toArray(new String[0]));
                    return unit;
                }
            default:
                launcher.launch(new String[]{"image/jpeg", "image/png", "image/webp", "application/pdf"});
                return unit;
        }
    }
}
