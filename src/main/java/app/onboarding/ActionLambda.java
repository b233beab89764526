/*
 * Runs one of eight no-argument actions chosen by the integer kind, each applied to the single
 * captured target object, which every case casts to the type it expects. Cases 0, 2, 3 and the
 * default change state and return the shared unit value. Cases 1 and 4 turn a boxed number into
 * text and pass it to J.d_2.K, and case 5 returns its Float. Case 6 and the default call
 * database.c() before their database work and database.k() in a finally block, and reach
 * database.p() only when that work succeeds.
 */
package app.onboarding;

import android.app.job.JobInfo;
import android.app.job.JobScheduler;
import android.content.Context;
import android.os.Build;

import androidx.work.impl.WorkDatabase;

import app.assistant.AssistantChat;
import app.assistant.LocalItem;
import ir.jaltador.app.ui.PanelActivity;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;

import kotlin.jvm.functions.Function0;

public final class ActionLambda implements Function0 {
    /**
     * Selects the branch in invoke; any value outside 0 to 6 runs the default branch.
     */
    public final int kind;
    /**
     * The object the chosen branch acts on; a type that does not match the kind fails with
     * ClassCastException when invoke runs.
     */
    public final Object target;

    public ActionLambda(int kind, Object obj) {
        this.kind = kind;
        this.target = obj;
    }

    @Override
    public final Object invoke() {
        // Defaults shared by the branches: text stays empty and the boxed values stay null unless
        // a branch's check passes.
        String text = "";
        Integer allowedChoice = null;
        Long positiveValue = null;
        int hasCycle = 0;
        kotlin.Unit unit = V1.p_2.a;
        Object target = this.target;
        switch (this.kind) {
            case 0: {
                AssistantChat assistantChat = AssistantChat.INSTANCE;
                // Every item whose id equals the removed item's id is dropped, so duplicates go
                // too; the rest keep their order in a new list that replaces the old one.
                long removedId = ((LocalItem) target).id;
                Iterable items = AssistantChat.getItems();
                ArrayList remaining = new ArrayList<>();
                for (Object item : items) {
                    if (((LocalItem) item).id != removedId) {
                        remaining.add(item);
                    }
                }
                AssistantChat.setItems(remaining);
                return unit;
            }
            case 1: {
                // Only a positive value becomes text: 42 gives "42", while null, 0 or -5 leave
                // text empty.
                Long value = (Long) target;
                if (value != null) {
                    if (value.longValue() > 0L) {
                        positiveValue = value;
                    }
                    if (positiveValue != null) {
                        String valueText = positiveValue.toString();
                        if (valueText != null) {
                            text = valueText;
                        }
                    }
                }
                return J.d_2.K(text, J.a0_2.i);
            }
            // Appends a pair of two empty strings to the target.
            case 2:
                ((T.z_2) target).add(new V1.i_2("", ""));
                return unit;
            case 3:
                ((PanelActivity) target).finish();
                return unit;
            case 4: {
                // Only 18, 21, 22 and 24 pass through as text; null or any other number, such as
                // 20, yields "18".
                Integer choice = (Integer) target;
                String choiceText;
                if (choice != null) {
                    int intValue = choice.intValue();
                    if (W1.p_2.c0(new Integer[]{18, 21, 22, 24}).contains(intValue)) {
                        allowedChoice = choice;
                    }
                    if (allowedChoice != null) {
                        choiceText = allowedChoice.toString();
                        if (choiceText == null) {
                            choiceText = "18";
                        }
                    } else {
                        choiceText = "18";
                    }
                } else {
                    choiceText = "18";
                }
                return J.d_2.K(choiceText, J.a0_2.i);
            }
            case 5: {
                Float number = (Float) target;
                // Unboxing makes a null target throw NullPointerException here instead of
                // returning null.
                number.floatValue();
                return number;
            }
            case 6: {
                z1.o_2 continuation = (z1.o_2) target;
                continuation.getClass();
                String tag = I1.b_2.a;
                HashSet visited = new HashSet<>();
                visited.addAll(continuation.e);
                // The continuation's own entries in continuation.e are checked against the set
                // from z1.o_2.e; if any of them appears there, the loop stops and the exception
                // below is thrown before any database work.
                HashSet prerequisites = z1.o_2.e(continuation);
                Iterator iterator = visited.iterator();
                // Refuse to enqueue a continuation that depends on itself.
                while (true) {
                    if (!iterator.hasNext()) {
                        visited.removeAll(continuation.e);
                        break;
                    }
                    if (prerequisites.contains((String) iterator.next())) {
                        hasCycle = 1;
                        break;
                    }
                }
                if (hasCycle != 0) {
                    throw new IllegalStateException("WorkContinuation has cycles (" + continuation + ")");
                }
                z1.s_2 workManager = continuation.a;
                WorkDatabase database = workManager.d;
                database.c();
                boolean needsScheduling;
                try {
                    z1.u_2.q(database, workManager.c, continuation);
                    // needsScheduling is read inside the same try, so a failure in z1.u_2.q skips
                    // both it and database.p(), while database.k() still runs.
                    needsScheduling = I1.b_2.a(continuation);
                    database.p();
                } finally {
                    database.k();
                }
                // z1.j_2.b runs only after database.k(), and only when I1.b_2.a returned true.
                if (needsScheduling) {
                    z1.j_2.b(workManager.c, workManager.d, workManager.f);
                }
                return unit;
            }
            default: {
                z1.s_2 workManager = (z1.s_2) target;
                workManager.getClass();
                int sdkVersion = Build.VERSION.SDK_INT;
                String tag = C1.g_2.i;
                Context context = workManager.b;
                // On API 34 and later, C1.a_2.b(context).cancelAll() runs first; then each job in
                // the list from C1.g_2.f is cancelled by id, and a null or empty list skips that
                // loop.
                if (sdkVersion >= 34) {
                    C1.a_2.b(context).cancelAll();
                }
                JobScheduler jobScheduler = (JobScheduler) context.getSystemService("jobscheduler");
                ArrayList pendingJobs = C1.g_2.f(context, jobScheduler);
                if (pendingJobs != null && !pendingJobs.isEmpty()) {
                    Iterator it = pendingJobs.iterator();
                    while (it.hasNext()) {
                        C1.g_2.c(jobScheduler, ((JobInfo) it.next()).getId());
                    }
                }
                WorkDatabase workDatabase = workManager.d;
                H1.q_2 workSpecDao = workDatabase.u();
                WorkDatabase daoDatabase = workSpecDao.a;
                daoDatabase.b();
                // The compiled statement from workSpecDao.m is handed back through statement.d in
                // the outer finally, so it is returned even when the inner block throws.
                o1.s_2 statement = workSpecDao.m;
                t1.k_2 compiledStatement = statement.a();
                try {
                    daoDatabase.c();
                    try {
                        compiledStatement.a();
                        daoDatabase.p();
                    } finally {
                        daoDatabase.k();
                    }
                } finally {
                    statement.d(compiledStatement);
                }
                // Unlike case 6, z1.j_2.b is called here every time.
                z1.j_2.b(workManager.c, workDatabase, workManager.f);
                return unit;
            }
        }
    }
}
