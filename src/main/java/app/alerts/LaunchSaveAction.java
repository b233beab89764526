/*
 * Captures a scope, a record id, a context, a save callback, a list and many J.g0_2 field holders.
 * On each invoke it packs them into a new SaveAlertAction and passes that with the scope to
 * s2.C_2.w. No holder is read here: the holders themselves, not their current values, are handed
 * over.
 */
package app.alerts;

import android.content.Context;

import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class LaunchSaveAction implements Function0 {
    public final x2.e_2 scope;
    public final long id;
    public final Context context;
    public final Function1 onSave;
    public final J.g0_2 nameState;
    public final J.g0_2 phoneState;
    public final J.g0_2 emailState;
    public final J.g0_2 addressState;
    public final J.g0_2 cityState;
    public final J.g0_2 countryState;
    /**
     * Typed Object but set only from the List constructor parameter, and cast back to List in
     * invoke.
     */
    public final Object items;
    public final J.g0_2 zipState;
    public final J.g0_2 dateState;
    public final J.g0_2 noteState;
    public final J.g0_2 amountState;
    public final J.g0_2 totalState;

    public LaunchSaveAction(x2.e_2 scope, long id, Context context, Function1 onSave, J.g0_2 nameState, J.g0_2 phoneState, J.g0_2 emailState, J.g0_2 addressState, J.g0_2 cityState, J.g0_2 countryState,
            List items, J.g0_2 zipState, J.g0_2 dateState, J.g0_2 noteState, J.g0_2 amountState, J.g0_2 totalState) {
        this.scope = scope;
        this.id = id;
        this.context = context;
        this.onSave = onSave;
        this.nameState = nameState;
        this.phoneState = phoneState;
        this.emailState = emailState;
        this.addressState = addressState;
        this.cityState = cityState;
        this.countryState = countryState;
        this.items = items;
        this.zipState = zipState;
        this.dateState = dateState;
        this.noteState = noteState;
        this.amountState = amountState;
        this.totalState = totalState;
    }

    @Override
    public final Object invoke() {
        // Argument order must match SaveAlertAction's constructor exactly: items sits between
        // countryState and zipState, and a trailing null fills the last parameter.
        SaveAlertAction saveAlertAction = new SaveAlertAction(this.id, this.context, this.onSave, this.nameState, this.phoneState, this.emailState, this.addressState, this.cityState, this.countryState, (List) this.items, this.zipState, this.dateState, this.noteState, this.amountState, this.totalState, null);
        s2.C_2.w(this.scope, null, null, saveAlertAction, 3);
        return V1.p_2.a;
    }
}
