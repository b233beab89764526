package app.onboarding;

import G.F3;
import G.G3;
import G.x3;

import androidx.compose.foundation.layout.FillElement;

import ir.jaltador.app.ui.PanelActivity;

import java.util.Map;
import java.util.WeakHashMap;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class PanelContent implements Function2 {
    public final PanelActivity activity;
    public final int kind;
    public final H1.AlertHandler state;

    public PanelContent(H1.AlertHandler state, PanelActivity activity, int i) {
        this.kind = i;
        this.state = state;
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        kotlin.Unit unit = V1.p_2.a;
        PanelActivity panelActivity = this.activity;
        H1.AlertHandler handler = this.state;
        // Kind 0 draws the panel itself; any other kind wraps a kind-0 instance in AppTheme.
        switch (this.kind) {
            case 0:
                {
                    J.q_2 qVar = (J.q_2) obj;
                    // When the flags masked by 3 equal 2 and C() is true, the whole panel is
                    // skipped via Q().
                    if ((((Number) obj2).intValue() & 3) == 2 && qVar.C()) {
                        qVar.Q();
                    } else {
                        J.n0_2 errorState = (J.n0_2) handler.e;
                        // A non-null error swaps the back button for a dismiss button, replaces
                        // the title and hides refresh; the state is read again at each of those
                        // points.
                        boolean hasError = (String) errorState.getValue() != null;
                        qVar.V(376528183);
                        boolean changed = qVar.i(handler);
                        Object remembered = qVar.L();
                        J.a0_2 empty = J.m_2.a;
                        // A new action is built only when the handler changed or nothing is
                        // remembered yet, so recompositions reuse one instance.
                        if (changed || remembered == empty) {
                            remembered = new RetryAction(handler, 0);
                            qVar.f0(remembered);
                        }
                        Function0 onDismiss = (Function0) remembered;
                        qVar.q(false);
                        a.a_2.a(hasError, onDismiss, qVar, 0);
                        V.n_2 modifier = V.n_2.a;
                        FillElement fillMaxSize = androidx.compose.foundation.layout.c_2.b;
                        long background = c0.u_2.c;
                        graphics.Shape shape = c0.N_2.a_3;
                        V.q_2 backgroundModifier = androidx.compose.foundation.a_2.b(fillMaxSize, background, shape);
                        WeakHashMap insets = s.p0_2.v;
                        V.q_2 columnModifier = s.r0_2.a(backgroundModifier, s.c_2.f(qVar).f);
                        s.v_2 columnPolicy = s.t_2.a(s.k_2.c, V.b_2.p, qVar, 0);
                        // The column, row and box nodes all follow this order: read P and the
                        // locals, materialize the modifier, call Z, then create with m when O is
                        // set or reuse with i0, then set the policy, locals, hash and modifier.
                        int columnHash = qVar.P;
                        J.r0_2 columnLocals = qVar.n();
                        V.q_2 columnMaterialized = V.a_2.d(qVar, columnModifier);
                        t0.o_2 constructor = t0.j_2.b;
                        qVar.Z();
                        if (qVar.O) {
                            qVar.m(constructor);
                        } else {
                            qVar.i0();
                        }
                        t0.i_2 setMeasurePolicy = t0.j_2.e;
                        J.d_2.S(qVar, columnPolicy, setMeasurePolicy);
                        t0.i_2 setLocals = t0.j_2.d;
                        J.d_2.S(qVar, columnLocals, setLocals);
                        t0.i_2 setHash = t0.j_2.f;
                        // The hash is written only on insertion or when the remembered value
                        // differs from it.
                        if (qVar.O || !j2.j_2.a(qVar.L(), columnHash)) {
                            k.s_2.v(columnHash, qVar, columnHash, setHash);
                        }
                        t0.i_2 setModifier = t0.j_2.c;
                        J.d_2.S(qVar, columnMaterialized, setModifier);
                        V.q_2 rowModifier = androidx.compose.foundation.layout.b_2.i(androidx.compose.foundation.layout.c_2.a,
                                4, 0.0F, 2);
                        V.h_2 centerVertically = V.b_2.n;
                        s.e0_2 rowPolicy = s.c0_2.a(s.k_2.a, centerVertically, qVar, 48);
                        int rowHash = qVar.P;
                        J.r0_2 rowLocals = qVar.n();
                        V.q_2 rowMaterialized = V.a_2.d(qVar, rowModifier);
                        qVar.Z();
                        if (qVar.O) {
                            qVar.m(constructor);
                        } else {
                            qVar.i0();
                        }
                        J.d_2.S(qVar, rowPolicy, setMeasurePolicy);
                        J.d_2.S(qVar, rowLocals, setLocals);
                        if (qVar.O || !j2.j_2.a(qVar.L(), rowHash)) {
                            k.s_2.v(rowHash, qVar, rowHash, setHash);
                        }
                        J.d_2.S(qVar, rowMaterialized, setModifier);
                        // Each branch opens its own V groups with distinct keys, and each V is
                        // matched by a q(false).
                        if ((String) errorState.getValue() != null) {
                            qVar.V(-997583823);
                            qVar.V(-997583243);
                            boolean i = qVar.i(handler);
                            Object L = qVar.L();
                            if (i || L == empty) {
                                L = new RetryAction(handler, 1);
                                qVar.f0(L);
                            }
                            Function0 function0 = (Function0) L;
                            qVar.q(false);
                            G.f1_2.f(function0, null, false, null, null, PanelIcons.dismissIcon, qVar, 196608, 30);
                            qVar.q(false);
                        } else {
                            qVar.V(-997578716);
                            qVar.V(-997578118);
                            boolean i2 = qVar.i(panelActivity);
                            Object L2 = qVar.L();
                            if (i2 || L2 == empty) {
                                L2 = new ActionLambda(3, panelActivity);
                                qVar.f0(L2);
                            }
                            Function0 function02 = (Function0) L2;
                            qVar.q(false);
                            G.f1_2.f(function02, null, false, null, null, PanelIcons.backIcon, qVar, 196608, 30);
                            qVar.q(false);
                        }
                        String str = (String) errorState.getValue();
                        // With no error, the title is the d of the current section's entry in
                        // sections; the lookup result goes through b before it is cast.
                        if (str == null) {
                            Object section = ((Map) PanelActivity.sections).get(panelActivity.section);
                            j2.j_2.b(section);
                            str = (String) ((V1.i_2) section).d;
                        }
                        long titleColor = AppColors.titleColor;
                        C0.i0_2 titleStyle = ((F3) qVar.l(G3.a)).h;
                        x3.b(str, k.s_2.C(modifier, 1.0F), titleColor, 0L, null, null, null, 0L, null, null, 0L, 2, false, 1, 0,
                                null, titleStyle, qVar, 384, 3120, 55288);
                        // Only the refresh button depends on the error; this V and its q(false)
                        // run either way.
                        qVar.V(-997567544);
                        if ((String) errorState.getValue() == null) {
                            qVar.V(-997566302);
                            boolean i3 = qVar.i(handler);
                            Object L3 = qVar.L();
                            if (i3 || L3 == empty) {
                                L3 = new RetryAction(handler, 2);
                                qVar.f0(L3);
                            }
                            Function0 function03 = (Function0) L3;
                            qVar.q(false);
                            G.f1_2.f(function03, null, false, null, null, PanelIcons.refreshIcon, qVar, 196608, 30);
                        }
                        qVar.q(false);
                        // Closes the row; of the two q(true) calls at the end, the first closes
                        // the box and the second closes the column.
                        qVar.q(true);
                        V.q_2 boxModifier = s.d_2.d(V.a_2.b(androidx.compose.foundation.a_2.b(fillMaxSize,
                                ((G.e0_2) qVar.l(G.g0_2.a)).n, shape), u0.V0_2.e, new s.s0_2(3, 1)));
                        r0.G_2 boxPolicy = s.o_2.e(V.b_2.d, false);
                        int boxHash = qVar.P;
                        J.r0_2 boxLocals = qVar.n();
                        V.q_2 boxMaterialized = V.a_2.d(qVar, boxModifier);
                        qVar.Z();
                        if (qVar.O) {
                            qVar.m(constructor);
                        } else {
                            qVar.i0();
                        }
                        J.d_2.S(qVar, boxPolicy, setMeasurePolicy);
                        J.d_2.S(qVar, boxLocals, setLocals);
                        if (qVar.O || !j2.j_2.a(qVar.L(), boxHash)) {
                            k.s_2.v(boxHash, qVar, boxHash, setHash);
                        }
                        J.d_2.S(qVar, boxMaterialized, setModifier);
                        Object sections = PanelActivity.sections;
                        // The body is drawn inside the box, below the header row.
                        panelActivity.renderContent((app.common.AlertHandler) handler, qVar, 0);
                        qVar.q(true);
                        qVar.q(true);
                    }
                    return unit;
                }
            default:
                {
                    J.q_2 qVar2 = (J.q_2) obj;
                    if ((((Number) obj2).intValue() & 3) == 2 && qVar2.C()) {
                        qVar2.Q();
                    } else {
                        // Builds a kind-0 PanelContent with the same handler and activity under
                        // key -162937088 and passes it to AppTheme.
                        AppTheme.apply(R.f_2.b(-162937088, new PanelContent(handler, panelActivity, 0), qVar2), (J.Composer) qVar2, 6);
                    }
                    return unit;
                }
        }
    }
}
