/*
 * Shows whether a Robika account is linked inside a section: when the flag given at construction
 * is true it prints a fixed confirmation line, otherwise it delegates to
 * AlertScreens.RubikaLinkHint. Each branch sits in its own replaceable group with a distinct key,
 * so switching the flag swaps one block for the other.
 */
package app.alerts;

import app.base.Transform3;
import checks.Checks;
import core.UnitValue;
import layouts.SectionScope;
import material.AppText;
import runtime.UiComposer;

public final class AccountLinkSection implements Transform3 {
    public final boolean isRobikaLinked;

    public AccountLinkSection(boolean isRobikaLinked) {
        this.isRobikaLinked = isRobikaLinked;
    }

    @Override // app.base.Transform3
    public final Object invoke3(Object obj, Object obj2, Object obj3) {
        SectionScope Section = (SectionScope) obj;
        UiComposer composer = (UiComposer) obj2;
        int iIntValue = ((Number) obj3).intValue();
        Checks.checkNotNullParameter("$this$Section", Section);
        // Skips re-emitting only when the flag bits masked by 17 equal 16 and the composer allows
        // skipping. For example, flags 16 give 16 and may skip; flags 17 give 17 and always
        // compose. On a skip, skipToGroupEnd keeps the earlier output.
        if ((iIntValue & 17) != 16 || !composer.isSkipping()) {
            if (isRobikaLinked) {
                composer.startReplaceableGroup(-1967064838);
                UiComposer composerRef = composer;
                AppText.Text("\u062d\u0633\u0627\u0628 \u0634\u0645\u0627 \u0628\u0647 \u0628\u0627\u062a \u0631\u0648\u0628\u06cc\u06a9\u0627 \u0648\u0635\u0644 \u0627\u0633\u062a \u0648 \u0627\u0637\u0644\u0627\u0639\u200c\u0631\u0633\u0627\u0646\u06cc \u0631\u0648\u0628\u06cc\u06a9\u0627 \u06a9\u0627\u0631 \u0645\u06cc\u200c\u06a9\u0646\u062f.", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composerRef, 6, 0, 131070);
                composerRef.endGroup(false);
            } else {
                composer.startReplaceableGroup(-1967062049);
                AlertScreens.RubikaLinkHint(0, composer);
                composer.endGroup(false);
            }
        } else {
            composer.skipToGroupEnd();
        }
        return UnitValue.instance;
    }
}
