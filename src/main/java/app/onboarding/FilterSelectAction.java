/*
 * Handles one argument in one of five ways chosen by kind, using the captured target and extra.
 * The first constructor stores a Context as extra, which cases 0 and 2 and the default cast back
 * to Context. The second constructor stores any object, and cases 1 and 3 read it as a String.
 */
package app.onboarding;

import android.content.Context;
import android.net.Uri;
import android.os.Build;

import app.assistant.Alert;
import app.assistant.AlertStore;
import app.settings.ItemTransform;
import app.voice.WakeManager;

import java.util.ArrayList;

import kotlin.jvm.functions.Function1;

public final class FilterSelectAction implements Function1 {
    public final int kind;
    public final Object extra;
    public final Object target;

    public FilterSelectAction(Context context, Object target, int kind) {
        this.kind = kind;
        this.extra = context;
        this.target = target;
    }

    public FilterSelectAction(Object target, int kind, Object extra) {
        this.kind = kind;
        this.target = target;
        this.extra = extra;
    }

    @Override
    public final Object invoke(Object obj) {
        kotlin.Unit unit = V1.p_2.a;
        Object target = this.target;
        Object extra = this.extra;
        switch (this.kind) {
            case 0: {
                Uri uri = (Uri) obj;
                // A null Uri does nothing; otherwise an ImageSaveCoroutine built from the context
                // and the Uri is passed to s2.C_2.w together with target.
                if (uri != null) {
                    s2.C_2.w((x2.e_2) target, null, null, new ImageSaveCoroutine((Context) extra, uri, null), 3);
                }
                return unit;
            }
            case 1: {
                t.h_2 listScope = (t.h_2) obj;
                j2.j_2.e("$this$LazyColumn", listScope);
                ItemTransform itemLambda = new ItemTransform(9);
                ArrayList list = (ArrayList) target;
                // One list entry is declared per element of target, with keys, types and content
                // all looked up in that same list; MarkerListContent also receives extra as a
                // String.
                int size = list.size();
                IndexedItemMapper keyProvider = new IndexedItemMapper(itemLambda, list);
                IndexedItemLookup typeLookup = new IndexedItemLookup(list);
                MarkerListContent content = new MarkerListContent(list, (String) extra);
                R.a_2 itemContent = new R.a_2(-632812321, content, true);
                H1.m_2 interval = new H1.m_2(keyProvider, typeLookup, itemContent);
                listScope.a.a(size, interval);
                return unit;
            }
            case 2: {
                boolean enabled = ((Boolean) obj).booleanValue();
                Iterable alerts = AlertStore.getAlerts();
                ArrayList updated = new ArrayList(W1.q_2.g0(alerts));
                // Every alert is kept in order, and only those whose id matches target's id are
                // replaced by a copy carrying the new enabled value; the whole list is then saved
                // with the context.
                for (Alert alert : (Iterable<Alert>) alerts) {
                    if (alert.id == ((Alert) target).id) {
                        alert = Alert.copy(alert, enabled, 0L, 0.0, 111);
                    }
                    updated.add(alert);
                }
                AlertStore.saveAlerts((Context) extra, updated);
                return unit;
            }
            case 3: {
                // Stores the new text under the key held in extra.
                String value = (String) obj;
                j2.j_2.e("it", value);
                ((T.C_2) target).put((String) extra, value);
                return unit;
            }
            default:
                // false turns WakeManager off. true passes RECORD_AUDIO, plus POST_NOTIFICATIONS
                // on API 33 and later where that permission exists, to target.X. A null argument
                // throws on unboxing.
                if (!(Boolean) obj) {
                    WakeManager wakeManager = WakeManager.INSTANCE;
                    WakeManager.setEnabled((Context) extra, false);
                } else {
                    X1.b_2 permissions = z1.u_2.z();
                    permissions.add("android.permission.RECORD_AUDIO");
                    if (Build.VERSION.SDK_INT >= 33) {
                        permissions.add("android.permission.POST_NOTIFICATIONS");
                    }
                    Object[] requested = z1.u_2.n(permissions).toArray(new String[0]);
                    ((d.j_2) target).X(requested);
                }
                return unit;
        }
    }
}
