package app.onboarding;

import G.F3;
import G.G3;
import G.x3;

public final class ComposeSlotContent implements i2.c_2 {
    public final int kind;
    public final app.assistant.UpdateInfo state;

    public ComposeSlotContent(app.assistant.UpdateInfo state, int i) {
        this.kind = i;
        this.state = state;
    }

    @Override
    public final Object d(Object obj, Object obj2, Object obj3) {
        kotlin.Unit unit = V1.p_2.a;
        app.assistant.UpdateInfo state = this.state;
        // Kind 0 fills a button label with the version name; any other kind fills a section with
        // the notes.
        switch (this.kind) {
            case 0:
                {
                    s.f0_2 Button = (s.f0_2) obj;
                    J.q_2 innerTextField = (J.q_2) obj2;
                    int intValue = ((Number) obj3).intValue();
                    j2.j_2.e("$this$Button", Button);
                    // Content is drawn unless the flags masked by 17 equal 16 and C() is true; in
                    // that case Q() is called instead.
                    if ((intValue & 17) != 16 || !innerTextField.C()) {
                        x3.b("\u062f\u0631\u06cc\u0627\u0641\u062a \u0646\u0633\u062e\u0647\u0654 ".concat(R1.e_2.a(state.versionName)), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, innerTextField, 0, 0, 131070);
                    } else {
                        innerTextField.Q();
                    }
                    return unit;
                }
            default:
                {
                    s.w_2 Section = (s.w_2) obj;
                    J.q_2 innerTextField = (J.q_2) obj2;
                    int intValue = ((Number) obj3).intValue();
                    j2.j_2.e("$this$Section", Section);
                    if ((intValue & 17) != 16 || !innerTextField.C()) {
                        // This V is matched by the q(false) below, whether or not the notes are
                        // drawn.
                        innerTextField.V(645185368);
                        String str = state.notes;
                        // Notes are drawn only when s0 returns false for them; the content from m
                        // follows in both cases.
                        if (!r2.k_2.s0(str)) {
                            x3.b(str, null, AppColors.noteColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, ((F3) innerTextField.l(G3.a)).l, innerTextField, 384, 0, 65530);
                        }
                        innerTextField.q(false);
                        l0.c_2.m(state, innerTextField, 0);
                    } else {
                        innerTextField.Q();
                    }
                    return unit;
                }
        }
    }
}
