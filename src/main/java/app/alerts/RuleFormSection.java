/*
 * Renders one section of an alert-rule form from a set of shared state holders. On each call to d,
 * unless the skip check passes, it emits a name field, a key selector built from items when items
 * is non-empty, a row with a label and a control bound to enabledState, a path field, a type
 * selector, an optional error line and a final f1_2.b call. That call receives a
 * LaunchEffectAction holding every state and a validity flag derived from loading, name and path.
 * Each callback is cached in a composer slot and rebuilt only when the inputs it checks change.
 */
package app.alerts;

import G.f1_2;
import G.o2_2;
import G.x3;

import J.Y0_2;

import android.content.Context;

import androidx.compose.foundation.layout.FillElement;

import app.common.CommonUtils;
import app.assistant.MultipartPart;
import app.onboarding.AppColors;
import app.settings.ComposableScreens;
import app.ui.ColorUtils;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import org.json.JSONObject;

public final class RuleFormSection implements i2.c_2 {
    /**
     * Read as a List of JSONObject rules: each element's "key" feeds the selector, and the list
     * itself seeds KeyToNameMapper.
     */
    public final Object items;
    /**
     * Passed to TextChangeHandler; a different index forces a new path-change callback.
     */
    public final int index;
    public final x2.e_2 scope;
    public final Context context;
    public final Function1 onChange;
    public final J.g0_2 nameState;
    public final J.g0_2 keyState;
    public final J.g0_2 enabledState;
    public final J.g0_2 pathState;
    public final J.g0_2 typeState;
    public final J.g0_2 errorState;
    public final J.g0_2 isLoading;

    public RuleFormSection(List items, int index, x2.e_2 scope, Context context, Function1 onChange, J.g0_2 nameState, J.g0_2 keyState, J.g0_2 enabledState, J.g0_2 pathState, J.g0_2 typeState, J.g0_2 errorState, J.g0_2 isLoading) {
        this.items = items;
        this.index = index;
        this.scope = scope;
        this.context = context;
        this.onChange = onChange;
        this.nameState = nameState;
        this.keyState = keyState;
        this.enabledState = enabledState;
        this.pathState = pathState;
        this.typeState = typeState;
        this.errorState = errorState;
        this.isLoading = isLoading;
    }

    @Override
    public final Object d(Object obj1, Object obj2, Object obj3) {
        s.w_2 columnScope = (s.w_2) obj1;
        J.q_2 composer = (J.q_2) obj2;
        int i = ((Number) obj3).intValue();
        j2.j_2.e("$this$Section", columnScope);
        boolean skipToGroupEnd = (i & 0x11) == 16 && composer.C();
        J.g0_2 nameState = this.nameState;
        if (skipToGroupEnd) {
            composer.Q();
        } else {
            String nameValue = (String) nameState.getValue();
            V.n_2 boxScope = V.n_2.a;
            FillElement fillElement = androidx.compose.foundation.layout.c_2.a;
            composer.V(-1278796834);
            // Reads the slot. If it holds the J.m_2.a marker, nothing is stored yet, so the
            // StateSetter is created once and saved with f0, and later calls reuse the same
            // callback.
            Object cached = composer.L();
            J.a0_2 emptyMarker = J.m_2.a;
            if (cached == emptyMarker) {
                cached = new StateSetter(5, nameState);
                composer.f0(cached);
            }
            Function1 onNameChange = (Function1) cached;
            composer.q(false);
            o2_2.a(nameValue, onNameChange, fillElement, false, false, null, ReportKeys.categoryKey, null, null, null, null, null, null, false, null, null, null, true, 0, 0, null, null, null, composer, 1573296, 12582912, 0, 8257464);
            composer.V(-1278792776);
            Object items = this.items;
            // With no items the selector is left out, but the V group opened above is still closed
            // by the q(false) after this block.
            if (!((Collection) items).isEmpty()) {
                int size = W1.q_2.g0((Iterable) items);
                // One label per item, in iteration order. An item without a key contributes an
                // empty string from optString.
                ArrayList list = new ArrayList(size);
                Iterator iterator = ((Iterable) items).iterator();
                while (iterator.hasNext()) {
                    list.add(((JSONObject) iterator.next()).optString("key"));
                }
                J.g0_2 keyState = this.keyState;
                String keyValue = (String) keyState.getValue();
                composer.V(-1278790254);
                boolean changed = composer.i(items);
                Object mapperObj = composer.L();
                // The mapper depends on items, so it is rebuilt whenever composer.i reports a
                // changed items, not only on first use.
                if (changed || mapperObj == emptyMarker) {
                    mapperObj = new KeyToNameMapper(1, (List) items);
                    composer.f0(mapperObj);
                }
                Function1 mapper = (Function1) mapperObj;
                Object keyCache = B.r_2.y(composer, false, -1278787755);
                if (keyCache == emptyMarker) {
                    keyCache = new StateSetter(6, keyState);
                    composer.f0(keyCache);
                }
                Function1 onKeyChange = (Function1) keyCache;
                composer.q(false);
                CommonUtils.LabeledSelector("دسته", list, keyValue, mapper, onKeyChange, null, composer, 24582, 32);
            }
            composer.q(false);
            // Starts a nested layout block. composer.O selects between composer.m(factory) and
            // composer.i0(), and the hash update runs only when composer.O is set or the stored
            // slot value differs from the current hash.
            V.h_2 horizontalAlignment = V.b_2.n;
            s.e0_2 measurePolicy = s.c0_2.a(s.k_2.a, horizontalAlignment, composer, 48);
            int hash = composer.P;
            J.r0_2 ownerScope = composer.n();
            V.q_2 modifier = V.a_2.d(composer, boxScope);
            t0.k_2.b.getClass();
            t0.o_2 factory = t0.j_2.b;
            composer.Z();
            if (composer.O) {
                composer.m(factory);
            } else {
                composer.i0();
            }
            J.d_2.S(composer, measurePolicy, t0.j_2.e);
            J.d_2.S(composer, ownerScope, t0.j_2.d);
            t0.i_2 updater = t0.j_2.f;
            if (composer.O || !j2.j_2.a(composer.L(), hash)) {
                k.s_2.v(hash, composer, hash, updater);
            }
            J.d_2.S(composer, modifier, t0.j_2.c);
            V.q_2 weightModifier = k.s_2.C(boxScope, 1.0f);
            J.q_2 composerA = composer;
            x3.b("فوری است", weightModifier, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composerA, 6, 0, 131068);
            J.g0_2 enabledState = this.enabledState;
            boolean booleanValue = (Boolean) enabledState.getValue();
            composerA.V(1873822738);
            Object enabledCache = composerA.L();
            if (enabledCache == emptyMarker) {
                enabledCache = new StateSetter(7, enabledState);
                composerA.f0(enabledCache);
            }
            Function1 onEnabledChange = (Function1) enabledCache;
            composerA.q(false);
            androidx.compose.material3.a_2.a(booleanValue, onEnabledChange, null, null, false, null, null, composerA, 48, 124);
            composerA.q(true);
            J.g0_2 pathState = this.pathState;
            String pathValue = (String) pathState.getValue();
            FillElement fillElement2 = androidx.compose.foundation.layout.c_2.a;
            composerA.V(-1278779265);
            int index = this.index;
            // Unlike the other setters, this callback is tied to index, so it is recreated
            // whenever composer.e reports a different index.
            boolean indexChanged = composerA.e(index);
            Object cachedPath = composerA.L();
            if (indexChanged || cachedPath == emptyMarker) {
                cachedPath = new TextChangeHandler(index, pathState);
                composerA.f0(cachedPath);
            }
            Function1 onPathChange = (Function1) cachedPath;
            composerA.q(false);
            R.a_2 pathLambda = ReportKeys.statusKey;
            // This is the same object as pathState; the validity check below reads the path
            // through this alias.
            Y0_2 pathHolder = pathState;
            o2_2.a(pathValue, onPathChange, fillElement2, false, false, null, pathLambda, null, null, null, null, null, null, false, null, null, null, false, 0, 5, null, null, null, composerA, 1573248, 805306368, 0, 7864248);
            J.g0_2 typeState = this.typeState;
            MultipartPart typeValue = (MultipartPart) typeState.getValue();
            composerA.V(-1278774799);
            Object cachedType = composerA.L();
            if (cachedType == emptyMarker) {
                cachedType = new StateSetter(8, typeState);
                composerA.f0(cachedType);
            }
            Function1 onTypeChange = (Function1) cachedType;
            Object cachedError = B.r_2.y(composerA, false, -1278774318);
            J.g0_2 errorState = this.errorState;
            if (cachedError == emptyMarker) {
                cachedError = new StateSetter(9, errorState);
                composerA.f0(cachedError);
            }
            // errorState is shared: TypeSelector receives its setter, the line below displays it,
            // and LaunchEffectAction also receives it.
            Function1 onErrorChange = (Function1) cachedError;
            composerA.q(false);
            ColorUtils.TypeSelector(typeValue, onTypeChange, onErrorChange, composerA, 432);
            String errorValue = (String) errorState.getValue();
            composerA.V(-1278773180);
            // A null error draws nothing, so no error line appears until some callback stores a
            // non-null string.
            if (errorValue != null) {
                x3.b(errorValue, null, AppColors.colorMuted, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composerA, 384, 0, 131066);
            }
            composerA.q(false);
            // For example, idle with name "Gold" (4 characters) and path "rates" (5 characters)
            // gives true; a 4-character path, or loading set to true, gives false. The lengths are
            // measured on the r2.k_2.K0 result, not on the raw text.
            J.g0_2 loadingState = this.isLoading;
            // Submit is enabled only while idle and when both trimmed fields are long enough
            boolean valid = !(Boolean) loadingState.getValue() && r2.k_2.K0((String) nameState.getValue()).toString().length() >= 3 && r2.k_2.K0((String) pathHolder.getValue()).toString().length() >= 5;
            composerA.V(-1278767213);
            x2.e_2 scopeLocal = this.scope;
            // The cached action is rebuilt when scope, context or onChange changes; the state
            // holders are not checked because the same holder objects are passed in.
            boolean changed2 = composerA.i(scopeLocal) | composerA.i(this.context) | composerA.g(onChange);
            Object cachedAction = composerA.L();
            if (changed2 || cachedAction == emptyMarker) {
                cachedAction = new LaunchEffectAction(scopeLocal, this.context, onChange, loadingState, errorState, nameState, this.keyState, this.pathState, enabledState, typeState);
                composerA.f0(cachedAction);
            }
            Function0 action = (Function0) cachedAction;
            composerA.q(false);
            // loadingState is also handed to ComposableScreens(14, ...), whose result goes in as
            // the last content argument.
            f1_2.b(action, fillElement2, valid, null, null, null, null, null, null, R.f_2.b(-1892549923, new ComposableScreens(14, loadingState), composerA), composerA, 805306416, 504);
        }
        // This is the same Unit value that RuleActionCallback types as kotlin.Unit.
        return V1.p_2.a;
    }
}
