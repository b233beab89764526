/*
 * Main screen activity that restores saved chat local items, tracks the selected tab and accepts
 * content shared into the app. onCreate parses the "chat_locals" prefs JSON into
 * AssistantChat.chatLocals and renumbers duplicate ids. It then reads the "tab" extra, handles a
 * share on first creation, starts a settings sync and sets the composable content. onNewIntent
 * repeats the tab and share handling. VoiceAssistant.active is true only between onStart and
 * onStop.
 */
package ir.jaltador.app;

import app.common.CommonUtils;

import app.state.AlertsFlowSource;
import app.state.StateFactory;
import app.state.StateHolder2;

import app.settings.ActivityContent;
import app.settings.ResumeCoroutine;
import app.settings.SettingsSyncCoroutine;
import app.settings.SharedIntentCoroutine;

import app.assistant.AppAnalytics;
import app.assistant.AssistantChat;
import app.assistant.LocalItem;
import app.assistant.UpdateManager;
import app.assistant.VoiceAssistant;

import app.logic.RateHelpers;

import app.core.Failure;

import W1.CollectionUtils2;
import app.collections.EmptyList;

import app.composable.ComposableLambda;

import app.content.Dimens;

import app.compat.IntentApi33;

import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;

import androidx.lifecycle.M_2;

import app.activity.BarStyle;
import app.activity.HostActivity;
import app.activity.SystemBars;

import j2.Intrinsics;

import app.ranges.IntIterator;
import app.ranges.IntRange;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

import app.tasks.CoroutineBuilders;

public final class MainActivity extends HostActivity {
    /**
     * Starts as null; onCreate sets it from the "tab" extra even when that is absent, while
     * onNewIntent only replaces it when the extra is present.
     */
    public final StateHolder2 selectedTab = StateFactory.createState(null, AlertsFlowSource.DEFAULT);

    /**
     * Acts only on an ACTION_SEND intent carrying a stream Uri; a null intent, any other action or
     * a missing Uri returns with no side effects.
     */
    public final void handleSharedIntent(Intent intent) {
        Uri uri;
        if (!Intrinsics.areEqual(intent != null ? intent.getAction() : null, "android.intent.action.SEND")) {
            return;
        }
        if (Build.VERSION.SDK_INT >= 33) {
            uri = (Uri) IntentApi33.getStreamExtra(intent);
        } else {
            uri = (Uri) intent.getParcelableExtra("android.intent.extra.STREAM");
        }
        if (uri == null) {
            return;
        }
        AppAnalytics.instance.recordUsage("shared_in");
        // Usage is recorded before the import coroutine is launched on this activity's lifecycle
        // scope, so the count rises even if the import later fails.
        CoroutineBuilders.launch(M_2.f(this), null, null, new SharedIntentCoroutine(this, uri, null), 3);
    }

    @Override
    public final void onCreate(Bundle bundle) {
        Object mutableList;
        super.onCreate(bundle);
        SystemBars.enable(this, new BarStyle(0, 0), new BarStyle(-1, -1));
        AssistantChat assistantChat = AssistantChat.INSTANCE;
        UpdateManager updateManager = UpdateManager.instance;
        SharedPreferences prefs = UpdateManager.getPrefs();
        String string = prefs.getString("chat_locals", "[]");
        try {
            JSONArray jSONArray = new JSONArray(string != null ? string : "[]");
            IntRange indices = RateHelpers.intRangeOf(0, jSONArray.length());
            ArrayList items = new ArrayList(CollectionUtils2.collectionSizeOrDefault(indices));
            mutableList = items;
            Iterator it = indices.iterator();
            while (((IntIterator) it).hasNext) {
                // Each entry needs "id" and "kind", since getLong and getString throw when they
                // are missing; "args" falls back to an empty object and "after" to 0, so
                // {"id":4,"kind":"x"} becomes LocalItem(4, "x", {}, 0).
                JSONObject jSONObject = jSONArray.getJSONObject(((IntIterator) it).nextInt());
                long id = jSONObject.getLong("id");
                String kind = jSONObject.getString("kind");
                Intrinsics.checkNotNullExpressionValue("getString(...)", kind);
                JSONObject args = jSONObject.optJSONObject("args");
                if (args == null) {
                    args = new JSONObject();
                }
                items.add(new LocalItem(id, kind, args, jSONObject.optInt("after")));
            }
        } catch (Throwable th) {
            // One bad entry or malformed JSON fails the whole parse, and the Failure is swapped
            // for an empty list below, dropping every saved item rather than keeping part of the
            // list.
            mutableList = CommonUtils.failureOf(th);
        }
        AssistantChat.chatLocals.setValue((List) (mutableList instanceof Failure ? EmptyList.INSTANCE : mutableList));
        HashSet hashSet = new HashSet();
        List<LocalItem> chatLocals = AssistantChat.getChatLocals();
        boolean unique = true;
        // This pass only detects duplicates and stops at the first repeated id, so a clean list
        // costs one scan and no save.
        if (!(chatLocals instanceof Collection) || !chatLocals.isEmpty()) {
            Iterator<LocalItem> it2 = chatLocals.iterator();
            while (true) {
                if (!it2.hasNext()) {
                    break;
                } else if (!hashSet.add(((LocalItem) it2.next()).id)) {
                    unique = false;
                    break;
                }
            }
        }
        // Duplicate ids get a fresh id so every local item stays distinct.
        if (!unique) {
            hashSet.clear();
            List<LocalItem> chatLocals2 = AssistantChat.getChatLocals();
            ArrayList arrayList = new ArrayList(CollectionUtils2.collectionSizeOrDefault(chatLocals2));
            for (LocalItem localItem : chatLocals2) {
                if (!hashSet.add(localItem.id)) {
                    // The first occurrence keeps its id and later repeats get one from
                    // nextTimestamp, so ids 5, 7, 5 become 5, 7 and a fresh id; the new id joins
                    // the set as well.
                    localItem = LocalItem.copy$default(localItem, AssistantChat.INSTANCE.nextTimestamp(), null, 14);
                    hashSet.add(localItem.id);
                }
                arrayList.add(localItem);
            }
            AssistantChat.saveChatLocals(arrayList);
        }
        Intent intent = getIntent();
        this.selectedTab.setValue(intent != null ? intent.getStringExtra("tab") : null);
        // A non-null bundle means the activity is being recreated with the same intent, so
        // skipping it keeps one share from being imported twice.
        if (bundle == null) {
            handleSharedIntent(getIntent());
        }
        CoroutineBuilders.launch(M_2.f(this), null, null, new SettingsSyncCoroutine(this, null), 3);
        Dimens.setContent(this, new ComposableLambda(-357448206, new ActivityContent(this, 1), true));
    }

    @Override
    public final void onNewIntent(Intent intent) {
        // Unlike onCreate, a later intent without a "tab" extra leaves the current tab unchanged,
        // and a share is handled on every new intent.
        Intrinsics.checkNotNullParameter("intent", intent);
        super.onNewIntent(intent);
        String stringExtra = intent.getStringExtra("tab");
        if (stringExtra != null) {
            this.selectedTab.setValue(stringExtra);
        }
        handleSharedIntent(intent);
    }

    @Override
    public final void onResume() {
        super.onResume();
        CoroutineBuilders.launch(M_2.f(this), null, null, new ResumeCoroutine(2, null), 3);
    }

    @Override
    public final void onStart() {
        super.onStart();
        VoiceAssistant voiceAssistant = VoiceAssistant.instance;
        VoiceAssistant.active = true;
    }

    @Override
    public final void onStop() {
        super.onStop();
        VoiceAssistant voiceAssistant = VoiceAssistant.instance;
        VoiceAssistant.active = false;
    }
}
