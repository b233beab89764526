/*
 * Application startup that wires logging, cached data, crash recovery, voice and notifications
 * before any activity runs. onCreate first wraps the previous default uncaught-exception handler
 * and prepares the analytics log directory, then loads cached rates from files into UpdateManager
 * state. On API 30 and later it reports process exits newer than the "exit_seen" pref. A recent
 * crash-type exit drives the "crash_at", "crash_run" and "safe_mode" prefs that turn wake and
 * coach off; safe_mode is then turned into a WakeManager status and cleared. Finally it restores
 * TTS and voice settings, starts call watching, notification channels, widgets and five background
 * log events.
 */
package ir.jaltador.app;

import util.HashUtils;

import app.platform.ExitReasons;

import app.common.CommonUtils;

import app.state.StateHolder2;

import app.settings.ActivityTracker;
import app.settings.LogEventCoroutine;
import app.settings.OverrideHandler;
import app.settings.StartupAction;

import app.assistant.AlertStore;
import app.assistant.AppMemoryCallbacks;
import app.assistant.Intraday;
import app.assistant.Live;
import app.assistant.ListenResumeCoroutine;
import app.assistant.TtsPlayer;
import app.assistant.UpdateManager;
import app.assistant.VoiceAssistant;

import app.logging.Analytics;
import app.logging.AnalyticsInitCoroutine;
import app.logging.CrashHandler;

import app.voice.CallGuard;
import app.voice.WakeManager;

import app.core.Failure;
import app.core.IntPair;
import app.core.ResultUtils;
import app.core.Unit;

import collections.ListUtils;
import app.collections.MapBuilder;

import android.app.ActivityManager;
import android.app.Application;
import android.app.ApplicationExitInfo;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Build;

import app.io.FileUtils;

import java.io.File;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.jvm.functions.Function0;

import app.logic.RateHelpers;

import app.text.TextDecoder;
import r2.TextUtils2;

import app.tasks.CoroutineBuilders;
import app.tasks.DispatcherDefaults;
import app.tasks.JobHandle;

import app.scopes.CoroutineScopeType;
import app.scopes.DispatcherHolder;


import app.notify.NotificationChannels;
import app.widget.WidgetUpdater;

import j2.Intrinsics;

import app.scheduling.DispatcherType;

import app.media.AudioSession;

import app.ui.screens.ComposeHelpers;

public class NerkhApp extends Application {
    public static final int flags = 0;

    /**
     * Launches a LogEventCoroutine on the given scope with the event name and the supplier, which
     * is passed on here without being invoked.
     */
    public static final void logEvent(CoroutineScopeType coroutineScopeType, String str, Function0 function0) {
        CoroutineBuilders.launch(coroutineScopeType, null, null, new LogEventCoroutine(null, str, function0), 3);
    }

    @Override
    public final void onCreate() {
        Object result;
        String detail;
        boolean z;
        super.onCreate();
        Context applicationContext = getApplicationContext();
        final Thread.UncaughtExceptionHandler defaultUncaughtExceptionHandler = Thread.getDefaultUncaughtExceptionHandler();
        // Installed first so failures in the rest of startup reach CrashHandler, which receives
        // the previous default handler and the application context.
        Thread.setDefaultUncaughtExceptionHandler(new CrashHandler(defaultUncaughtExceptionHandler, applicationContext));
        Analytics analytics = Analytics.instance;
        File file = new File(getFilesDir(), "applog");
        // The "applog" directory is created before Analytics.logFile points at it and before the
        // init coroutine starts; mkdirs just returns false when it already exists.
        file.mkdirs();
        Analytics.logFile = file;
        Analytics.enabled = true;
        CoroutineBuilders.launch(Analytics.scope, null, null, new AnalyticsInitCoroutine(2, null), 3);
        UpdateManager updateManager = UpdateManager.instance;
        // appContext is assigned before loadUpdateFromPrefs, getPrefs and fileInFilesDir are
        // called below.
        UpdateManager.appContext = getApplicationContext();
        UpdateManager.loadUpdateFromPrefs();
        // Cached rates are optional: without live.json the states keep their values, otherwise the
        // parsed Live goes to infoState and the file's modification time in milliseconds to
        // counterState.
        File liveFile = UpdateManager.fileInFilesDir("live.json");
        if (!liveFile.exists()) {
            liveFile = null;
        }
        if (liveFile != null) {
            Live live = RateHelpers.parseRatesJson(FileUtils.readText(liveFile));
            UpdateManager.infoState.setValue(live);
            UpdateManager.counterState.setValue(Long.valueOf(liveFile.lastModified()));
        }
        // intraday.json follows the same pattern, feeding sessionState only when the file exists.
        File intradayFile = UpdateManager.fileInFilesDir("intraday.json");
        if (!intradayFile.exists()) {
            intradayFile = null;
        }
        if (intradayFile != null) {
            Intraday intraday = ComposeHelpers.parseSeriesResponse(FileUtils.readText(intradayFile));
            UpdateManager.sessionState.setValue(intraday);
        }
        SharedPreferences prefs = UpdateManager.getPrefs();
        int recentCrash = 0;
        // ApplicationExitInfo is available from API 30; any failure in this block is caught below
        // and only skips exit reporting.
        if (Build.VERSION.SDK_INT >= 30) {
            try {
                ActivityManager activityManager = (ActivityManager) getSystemService(ActivityManager.class);
                long j = prefs.getLong("exit_seen", 0L);
                List<ApplicationExitInfo> historicalExitReasons = ExitReasons.getHistoricalExitReasons(activityManager, getPackageName());
                Intrinsics.checkNotNullExpressionValue("getHistoricalProcessExitReasons(...)", historicalExitReasons);
                ArrayList arrayList = new ArrayList();
                for (Object obj : historicalExitReasons) {
                    // Only exits strictly newer than the stored "exit_seen" timestamp (0 when
                    // unset) are kept, so each exit is reported once across launches.
                    if (((ApplicationExitInfo) obj).getTimestamp() > j) {
                        arrayList.add(obj);
                    }
                }
                // The kept exits are walked in reverse list order, and each one is recorded as an
                // "exit" event.
                Iterator it = ListUtils.reversed((Iterable) arrayList).iterator();
                while (true) {
                    if (!it.hasNext()) {
                        // Remember the newest exit already reported.
                        Iterator it2 = arrayList.iterator();
                        // Finds the largest timestamp; with no kept exits l stays null and
                        // exit_seen is left as is. If an exception escapes the loop this step is
                        // skipped, and the same exits are reported again on the next launch.
                        Long l = it2.hasNext() ? (Long) ((ApplicationExitInfo) it2.next()).getTimestamp() : null;
                        while (it2.hasNext()) {
                            Long l2 = (Long) ((ApplicationExitInfo) it2.next()).getTimestamp();
                            if (l.compareTo(l2) < 0) {
                                l = l2;
                            }
                        }
                        if (l != null) {
                            prefs.edit().putLong("exit_seen", l.longValue()).apply();
                        }
                        break;
                    } else {
                        ApplicationExitInfo applicationExitInfo = (ApplicationExitInfo) it.next();
                        Object trace;
                        try {
                            InputStream traceInputStream = applicationExitInfo.getTraceInputStream();
                            if (traceInputStream == null) {
                                trace = null;
                            } else {
                                try {
                                    // The trace is read fully, decoded and cut to 1500 characters;
                                    // the stream is closed on both paths, and the error is passed
                                    // along when reading throws.
                                    trace = TextUtils2.truncate(1500, TextDecoder.decodeToString(kotlin.io.ByteStreamsKt.readBytes(traceInputStream)));
                                } catch (Throwable th) {
                                    CommonUtils.closeSafely(traceInputStream, th);
                                    throw th;
                                }
                                CommonUtils.closeSafely(traceInputStream, null);
                            }
                        } catch (Throwable th) {
                            trace = CommonUtils.failureOf(th);
                        }
                        // A missing stream or any read failure leaves the trace null, so only the
                        // description is sent.
                        if (trace instanceof Failure) {
                            trace = null;
                        }
                        String str = (String) trace;
                        Analytics analytics2 = Analytics.instance;
                        String description = applicationExitInfo.getDescription();
                        if (description == null) {
                            description = "";
                        }
                        // The suffix is " | " plus the trace when there is one, so the message
                        // reads "description | trace" or just the description.
                        if (str == null || (detail = " | ".concat(str)) == null) {
                            detail = "";
                        }
                        String str2 = description + detail;
                        Integer reason = applicationExitInfo.getReason();
                        Integer status = applicationExitInfo.getStatus();
                        Integer importance = applicationExitInfo.getImportance();
                        Long pss = applicationExitInfo.getPss();
                        Long rss = applicationExitInfo.getRss();
                        // Age in whole seconds by integer division: an exit 90,500 ms ago gives
                        // 90.
                        Long agoSecond = (System.currentTimeMillis() - applicationExitInfo.getTimestamp()) / 1000;
                        String processName = applicationExitInfo.getProcessName();
                        Analytics.record(analytics2, "exit", str2, MapBuilder.mapOf(new IntPair("reason", reason), new IntPair("status", status), new IntPair("importance", importance), new IntPair("pss_kb", pss), new IntPair("rss_kb", rss), new IntPair("ago_s", agoSecond), new IntPair("proc", processName)), 8);
                        // Reason codes 3, 4, 5 or 6 within the last 600000 ms (10 minutes) mark a
                        // recent crash; older exits and other reasons are only logged.
                        if ((applicationExitInfo.getReason() == 5 || applicationExitInfo.getReason() == 4 || applicationExitInfo.getReason() == 3 || applicationExitInfo.getReason() == 6)
                                && System.currentTimeMillis() - applicationExitInfo.getTimestamp() < 600000L) {
                            recentCrash = 1;
                        }
                    }
                }
            } catch (Throwable th2) {
                CommonUtils.failureOf(th2);
            }
        }
        if (recentCrash != 0) {
            // crash_at becomes now and crash_run is raised to at least 1 without counting up, so 0
            // becomes 1 and 3 stays 3.
            prefs.edit().putLong("crash_at", System.currentTimeMillis()).putInt("crash_run", Math.max(1, prefs.getInt("crash_run", 0))).apply();
        }
        // z is true when crash_at is under 180000 ms (3 minutes) old; a recent crash found above
        // always makes it true, and a crash_at from an earlier start can too.
        if (System.currentTimeMillis() - prefs.getLong("crash_at", 0L) < 180000) {
            z = true;
        } else {
            z = false;
        }
        Analytics.record(analytics, "app_start", null, MapBuilder.mapOf(new IntPair("code", 20), new IntPair("android", Integer.valueOf(Build.VERSION.SDK_INT)), new IntPair("model", HashUtils.join(Build.MANUFACTURER, " ", Build.MODEL)), new IntPair("crash_recent", Boolean.valueOf(z)), new IntPair("crash_run", Integer.valueOf(prefs.getInt("crash_run", 0)))), 8);
        // Safe mode turns wake and coach off and resets crash_run to 0, so another start within
        // the 3 minutes does not trigger it again unless a new recent crash is found.
        if (z && prefs.getInt("crash_run", 0) >= 1) {
            prefs.edit().putBoolean("wake_on", false).putBoolean("coach_on", false).putBoolean("safe_mode", true).putInt("crash_run", 0).apply();
            Analytics.record(analytics, "safe_mode", "wake and coach turned off after a crash", null, 12);
        }
        // A pending crash file is sent as its first 800 characters plus its full length; the flag
        // is cleared even when the file is missing, so it is tried only once.
        if (prefs.getBoolean("crash_unsent", false)) {
            File crashFile = new File(getFilesDir(), "last-crash.txt");
            if (!crashFile.exists()) {
                crashFile = null;
            }
            String text = crashFile != null ? FileUtils.readText(crashFile) : null;
            if (text != null) {
                Analytics.record(analytics, "crash_report", TextUtils2.truncate(800, text), MapBuilder.mapOfOne(new IntPair("full", Integer.valueOf(text.length()))), 8);
            }
            prefs.edit().putBoolean("crash_unsent", false).apply();
        }
        // Called after the app_start, exit and crash events above have been recorded.
        Analytics.flush();
        TtsPlayer ttsPlayer = TtsPlayer.INSTANCE;
        UpdateManager updateManager2 = UpdateManager.instance;
        SharedPreferences prefs2 = UpdateManager.getPrefs();
        // TTS is always enabled at start; auto-speak defaults to off and speed to 1.15, clamped to
        // 0.8..1.6, so a stored 2.0 becomes 1.6.
        TtsPlayer.ttsEnabled.setValue(Boolean.TRUE);
        TtsPlayer.autoSpeakEnabled.setValue(Boolean.valueOf(prefs2.getBoolean("voice_auto", false)));
        TtsPlayer.speed.setValue(RateHelpers.coerceInFloat(prefs2.getFloat("voice_speed", 1.15f), 0.8f, 1.6f));
        TtsPlayer.setLoading(new File(TtsPlayer.getModelDir(), "model.onnx").exists());
        // The warmedUp flag makes the memory callbacks register only once per process; a
        // registration failure is swallowed.
        if (!TtsPlayer.warmedUp) {
            TtsPlayer.warmedUp = true;
            try {
                UpdateManager.getContext().registerComponentCallbacks(new AppMemoryCallbacks());
            } catch (Throwable th3) {
                CommonUtils.failureOf(th3);
            }
        }
        VoiceAssistant voiceAssistant = VoiceAssistant.instance;
        UpdateManager updateManager3 = UpdateManager.instance;
        // Continuous listening defaults to on when the pref is unset.
        VoiceAssistant.continuousMode.setValue(Boolean.valueOf(UpdateManager.getPrefs().getBoolean("voice_continuous", true)));
        TtsPlayer.interruptHandler = new StartupAction(9);
        CoroutineBuilders.launch(VoiceAssistant.scope, null, null, new ListenResumeCoroutine(2, null), 3);
        WakeManager wakeManager = WakeManager.INSTANCE;
        WakeManager.initialize();
        TtsPlayer.playbackGuard = new StartupAction(8);
        VoiceAssistant.override = new OverrideHandler(0);
        StateHolder2 inCallState = CallGuard.inCallState;
        CallGuard.callSource = new AudioSession(3, null, 2);
        // A failure to start call watching is logged as "router.watchCalls" instead of aborting
        // startup.
        try {
            CallGuard.watchCallMode(this);
            result = Unit.INSTANCE;
        } catch (Throwable th4) {
            result = CommonUtils.failureOf(th4);
        }
        Throwable error = ResultUtils.exceptionOrNull(result);
        if (error != null) {
            Analytics.instance.error("router.watchCalls", error);
        }
        UpdateManager updateManager4 = UpdateManager.instance;
        // safe_mode, set by the crash check above or left from an earlier start, becomes a
        // WakeManager status and is then cleared, so the status is set on one start only.
        if (UpdateManager.getPrefs().getBoolean("safe_mode", false)) {
            WakeManager.setStatus("\u067e\u0633 \u0627\u0632 \u0628\u0633\u062a\u0647 \u0634\u062f\u0646 \u0646\u0627\u06af\u0647\u0627\u0646\u06cc \u0628\u0631\u0646\u0627\u0645\u0647\u060c \u00ab\u0647\u0645\u06cc\u0634\u0647 \u06af\u0648\u0634 \u0628\u062f\u0647\u00bb \u062e\u0627\u0645\u0648\u0634 \u0634\u062f\u061b \u062f\u0648\u0628\u0627\u0631\u0647 \u0631\u0648\u0634\u0646\u0634 \u06a9\u0646\u06cc\u062f.");
            UpdateManager.getPrefs().edit().putBoolean("safe_mode", false).apply();
        }
        AlertStore.loadAlerts(this);
        // Notification channels exist from API 26, so older versions skip creating them.
        if (Build.VERSION.SDK_INT >= 26) {
            NotificationChannels.ensureChannels();
            NotificationChannel notificationChannel = NotificationChannels.create(getString(2131361801));
            notificationChannel.setDescription(getString(2131361802));
            getSystemService(NotificationManager.class).createNotificationChannel(notificationChannel);
        }
        WidgetUpdater.update(this);
        registerActivityLifecycleCallbacks(new ActivityTracker());
        // The five startup log events share one scope built from a new job plus
        // DispatcherHolder.dispatcher; each passes a different StartupAction as its supplier.
        JobHandle job = CoroutineBuilders.backgroundScope();
        DispatcherType defaultDispatcher = DispatcherDefaults.standard;
        CoroutineScopeType coroutineScope = CoroutineBuilders.scopeOf(job.plus(DispatcherHolder.dispatcher));
        logEvent(coroutineScope, "phase", new StartupAction(3));
        logEvent(coroutineScope, "voice", new StartupAction(4));
        logEvent(coroutineScope, "wake", new StartupAction(5));
        logEvent(coroutineScope, "note", new StartupAction(6));
        logEvent(coroutineScope, "chat_error", new StartupAction(7));
    }
}
