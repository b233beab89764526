/*
 * Composable that hosts content in a separate dialog window. showDialog packs its four arguments
 * into a bit mask, skips its body when the mask marks each of them as unchanged, and otherwise
 * reuses a stored DialogWrapper or builds one, then attaches ShowDialogEffect, HideDialogEffect,
 * DismissEffect, ContentEffect and PositionEffect objects plus a measure policy, each rebuilt only
 * when its inputs change. It then emits a layout node and registers UpdateScopeBlock so the call
 * can be repeated with the same arguments. isSecureWindow reports whether a view's window has the
 * secure flag.
 */
package ui.dialog;

import J.a0_2;
import J.g0_2;
import J.r0_2;
import J.v0;

import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import java.util.UUID;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import u0.F0_2;

public abstract class DialogComposables {
    /**
     * Read as a String in showDialog and handed to the wrapper and to the show and hide effects;
     * its default comes from TagProvider.defaultInstance.
     */
    public static final J.A_2 testTagLocal = new J.A_2(a0_2.i, TagProvider.defaultInstance);

    public static final void showDialog(DialogState dialogState, Function0 onDismissRequest, DialogPosition dialogPosition, R.a_2 composableLambda, J.q_2 composer, int changedFlags, int defaultFlags) {
        composer.X(-830247068);
        // Each argument gets two bits: the lower value (2, 16, 128, 1024) when composer.g or
        // composer.i returns false and the higher (4, 32, 256, 2048) otherwise; bits the caller
        // already set in changedFlags are kept and composer is not asked.
        int changedInstance = (changedFlags & 6) == 0 ? (composer.g(dialogState) ? 4 : 2) | changedFlags : changedFlags;
        Function0 dismissRequest = onDismissRequest;
        // Bit 2 of defaultFlags marks onDismissRequest as defaulted: its bits become 48 and the
        // function itself is replaced by null below.
        if ((defaultFlags & 2) != 0) {
            changedInstance |= 48;
        } else if ((changedFlags & 48) == 0) {
            changedInstance |= composer.i(onDismissRequest) ? 32 : 16;
        }
        if ((changedFlags & 384) == 0) {
            changedInstance |= composer.g(dialogPosition) ? 256 : 128;
        }
        if ((changedFlags & 3072) == 0) {
            changedInstance |= composer.i(composableLambda) ? 2048 : 1024;
        }
        // 1171 keeps bit 1 and the lower bit of each argument, so the body is skipped only at 1170
        // with composer.C() true: 2|16|128|1024 = 1170 skips, while a dialogState bit of 4 gives
        // 1172 & 1171 = 1168 and runs the body.
        if ((changedInstance & 1171) != 1170 || !composer.C()) {
            if ((defaultFlags & 2) != 0) {
                dismissRequest = null;
            }
            // View, density, tag and layout direction read here feed the wrapper and the effects.
            View view = (View) composer.l(AndroidCompositionLocals_androidKt.f);
            O0.b_2 density = (O0.b_2) composer.l(F0_2.f);
            String str = (String) composer.l(testTagLocal);
            O0.k_2 layoutDirection = (O0.k_2) composer.l(F0_2.l);
            J.o_2 rememberScope = J.d_2.N(composer);
            g0_2 rememberCurrentState = J.d_2.O(composableLambda, composer);
            Object[] objArr = new Object[0];
            UUID uuid = (UUID) a.a_2.N(objArr, null, TagProvider.uuidInstance, composer, 3072, 6);
            Object rememberedValue = composer.L();
            // A new DialogWrapper is built and its content set only when composer.L() returns the
            // J.m_2.a marker; otherwise the stored wrapper is reused, and later view, density,
            // UUID or dialogState values are not passed to its constructor again.
            if (rememberedValue == J.m_2.a) {
                DialogWrapper dialogLayout = new DialogWrapper(dismissRequest, dialogPosition, str, view, density, dialogState, uuid);
                dialogLayout.setContent(rememberScope, new R.a_2(1302892335, new C.D(dialogLayout, 6, rememberCurrentState), true));
                composer.f0(dialogLayout);
                rememberedValue = dialogLayout;
            }
            DialogWrapper dialogWrapper = (DialogWrapper) rememberedValue;
            // The show effect is rebuilt when the wrapper, tag or layout direction changes or when
            // the dismiss or position bits read 32 or 256; a defaulted dismiss contributes 48, and
            // 48 & 112 = 48 never counts as changed.
            boolean changedInstance2 = composer.i(dialogWrapper) | ((changedInstance & 112) == 32) | ((changedInstance & 896) == 256) | composer.g(str) | composer.g(layoutDirection);
            Object rememberedValue2 = composer.L();
            if (changedInstance2 || rememberedValue2 == J.m_2.a) {
                rememberedValue2 = new ShowDialogEffect(dialogWrapper, dismissRequest, dialogPosition, str, layoutDirection);
                composer.f0(rememberedValue2);
            }
            J.d_2.d(dialogWrapper, (Function1) rememberedValue2, composer);
            // The hide effect depends on the same inputs as the show effect.
            boolean changedInstance3 = ((changedInstance & 112) == 32) | composer.i(dialogWrapper) | ((changedInstance & 896) == 256) | composer.g(str) | composer.g(layoutDirection);
            Object rememberedValue3 = composer.L();
            if (changedInstance3 || rememberedValue3 == J.m_2.a) {
                rememberedValue3 = new HideDialogEffect(dialogWrapper, dismissRequest, dialogPosition, str, layoutDirection);
                composer.f0(rememberedValue3);
            }
            J.d_2.h((Function0) rememberedValue3, composer);
            // The dismiss effect depends only on the wrapper and the dialogState bits, and J.d_2.d
            // keys it on dialogState.
            boolean changed = composer.i(dialogWrapper) | ((changedInstance & 14) == 4);
            Object rememberedValue4 = composer.L();
            if (changed || rememberedValue4 == J.m_2.a) {
                rememberedValue4 = new DismissEffect(dialogWrapper, dialogState);
                composer.f0(rememberedValue4);
            }
            J.d_2.d(dialogState, (Function1) rememberedValue4, composer);
            boolean changed2 = composer.i(dialogWrapper);
            Object rememberedValue5 = composer.L();
            if (changed2 || rememberedValue5 == J.m_2.a) {
                rememberedValue5 = new ContentEffect(dialogWrapper, null);
                composer.f0(rememberedValue5);
            }
            J.d_2.f(composer, dialogWrapper, (Function2) rememberedValue5);
            V.n_2 boxScope = V.n_2.a;
            boolean changed3 = composer.i(dialogWrapper);
            Object rememberedValue6 = composer.L();
            if (changed3 || rememberedValue6 == J.m_2.a) {
                rememberedValue6 = new PositionEffect(dialogWrapper);
                composer.f0(rememberedValue6);
            }
            // PositionEffect goes into a layout modifier on V.n_2.a, and the R0.h_2 built from the
            // wrapper and layout direction serves as measure policy for the emitted node.
            V.q_2 modifier = androidx.compose.ui.layout.a_2.d(boxScope, (Function1) rememberedValue6);
            boolean changedInstance4 = composer.i(dialogWrapper) | composer.g(layoutDirection);
            Object rememberedValue7 = composer.L();
            if (changedInstance4 || rememberedValue7 == J.m_2.a) {
                rememberedValue7 = new R0.h_2(dialogWrapper, 1, layoutDirection);
                composer.f0(rememberedValue7);
            }
            r0.G_2 boxMeasurePolicy = (r0.G_2) rememberedValue7;
            int compositeKeyHash = composer.P;
            r0_2 currentCompositionLocalMap = composer.n();
            V.q_2 materialize = V.a_2.d(composer, modifier);
            t0.o_2 nodeFactoryRef = t0.j_2.b;
            composer.Z();
            if (composer.O) {
                composer.m(nodeFactoryRef);
            } else {
                composer.i0();
            }
            J.d_2.S(composer, boxMeasurePolicy, t0.j_2.e);
            J.d_2.S(composer, currentCompositionLocalMap, t0.j_2.d);
            t0.i_2 nodeUpdater = t0.j_2.f;
            // The key hash captured before emitting is written through k.s_2.v when composer.O is
            // set or the stored value differs from it.
            if (composer.O || !j2.j_2.a(composer.L(), Integer.valueOf(compositeKeyHash))) {
                k.s_2.v(compositeKeyHash, composer, compositeKeyHash, nodeUpdater);
            }
            J.d_2.S(composer, materialize, t0.j_2.c);
            composer.q(true);
        } else {
            composer.Q();
        }
        v0 recomposeScope = composer.u();
        if (recomposeScope != null) {
            // The restart block gets the original changedFlags and defaultFlags but the possibly
            // nulled dismissRequest.
            recomposeScope.d = new UpdateScopeBlock(dialogState, dismissRequest, dialogPosition, composableLambda, changedFlags, defaultFlags);
        }
    }

    /**
     * Looks at the root view's layout params: anything other than WindowManager.LayoutParams
     * yields false; otherwise the result is whether flag 8192 (FLAG_SECURE) is set.
     */
    public static final boolean isSecureWindow(View view) {
        ViewGroup.LayoutParams layoutParams = view.getRootView().getLayoutParams();
        WindowManager.LayoutParams layoutParams2 = layoutParams instanceof WindowManager.LayoutParams ? (WindowManager.LayoutParams) layoutParams : null;
        return layoutParams2 != null && (layoutParams2.flags & 8192) != 0;
    }
}
