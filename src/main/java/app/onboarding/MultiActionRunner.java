package app.onboarding;

import android.appwidget.AppWidgetManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;

import ir.jaltador.app.widget.RatesWidget;

import java.io.File;
import java.util.ArrayList;

import kotlin.jvm.functions.Function0;

public final class MultiActionRunner implements Function0 {
    public final int kind;
    public final Object p0;
    public final Object p1;

    /**
     * The boolean is ignored; p0 and p1 keep the argument order.
     */
    public MultiActionRunner(int i, Object obj, Object obj2, boolean flag) {
        this.kind = i;
        this.p0 = obj;
        this.p1 = obj2;
    }

    @Override
    public final Object invoke() {
        kotlin.Unit unit = V1.p_2.a;
        Object obj = this.p0;
        Object obj2 = this.p1;
        switch (this.kind) {
            case 0:
                {
                    // The report text comes from p1, and the context that starts the chooser comes
                    // from p0.
                    Intent intent = new Intent("android.intent.action.SEND").setType("text/plain")
                            .putExtra("android.intent.extra.SUBJECT",
                            "\u06af\u0632\u0627\u0631\u0634 \u062e\u0637\u0627\u06cc \u0627\u067e \u0642\u06cc\u0645\u062a\u200c\u06cc\u0627\u0628")
                            .putExtra("android.intent.extra.TEXT", (String) obj2);
                    j2.j_2.d("putExtra(...)", intent);
                    Intent chooser = Intent.createChooser(intent,
                            "\u0627\u0631\u0633\u0627\u0644 \u06af\u0632\u0627\u0631\u0634 \u062e\u0637\u0627");
                    ((Context) obj).startActivity(chooser);
                    return unit;
                }
            case 1:
                {
                    Context ctx = (Context) obj;
                    j2.j_2.e("ctx", ctx);
                    // Deletes the stored crash file, then sets the state to null.
                    new File(ctx.getFilesDir(), "last-crash.txt").delete();
                    String[] keys = EntryViews.keys;
                    ((J.g0_2) obj2).setValue(null);
                    return unit;
                }
            case 2:
                {
                    RefreshTask task = new RefreshTask((J.g0_2) obj, null);
                    s2.C_2.w((x2.e_2) obj2, null, null, task, 3);
                    return unit;
                }
            case 3:
                {
                    Iterable a = app.assistant.AlertStore.getAlerts();
                    ArrayList arrayList2 = new ArrayList<>();
                    // Keeps every entry whose a differs from the given entry's a, so all matches
                    // are dropped before the rest is stored.
                    for (Object obj3 : a) {
                        if (((app.assistant.Alert) obj3).id != ((app.assistant.Alert) obj2).id) {
                            arrayList2.add(obj3);
                        }
                    }
                    app.assistant.AlertStore.saveAlerts((Context) obj, arrayList2);
                    return unit;
                }
            case 4:
                {
                    ComponentName componentName = new ComponentName((Context) obj, RatesWidget.class);
                    C1.c_2.p((AppWidgetManager) obj2, componentName);
                    return unit;
                }
            case 5:
                {
                    O1.VoiceAssistant.p(null);
                    Context context = (Context) obj;
                    // A result of 0 starts at once; any other result asks through obj2 via X
                    // instead.
                    if (l0.c_2.x(context, "android.permission.RECORD_AUDIO") == 0) {
                        O1.VoiceAssistant.s(context);
                    } else {
                        ((d.j_2) obj2).X("android.permission.RECORD_AUDIO");
                    }
                    return unit;
                }
            case 6:
                {
                    // Nothing happens when the provider yields null. When n() equals the id, F is
                    // called; otherwise u gets the id and the text.
                    String str = (String) ((Function0) obj).invoke();
                    if (str != null) {
                        String str2 = (String) obj2;
                        j2.j_2.e("id", str2);
                        if (j2.j_2.a(O1.TtsPlayer.n(), str2)) {
                            O1.TtsPlayer.F();
                        } else {
                            O1.TtsPlayer.u(str2, str);
                        }
                    }
                    return unit;
                }
            default:
                {
                    ((Function0) obj2).invoke();
                    ((Function0) obj).invoke();
                    return unit;
                }
        }
    }

    /**
     * This constructor swaps the order: its first object becomes p1 and its second becomes p0.
     */
    public MultiActionRunner(Object obj, int i, Object obj2) {
        this.kind = i;
        this.p1 = obj;
        this.p0 = obj2;
    }
}
