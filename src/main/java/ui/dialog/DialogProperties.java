/*
 * Value object with three flags fixed at true; equals compares them field by field and hashCode
 * mixes them with a multiplier of 31.
 */
package ui.dialog;

public final class DialogProperties {
    public final boolean dismissOnBackPress = true;
    public final boolean dismissOnClickOutside = true;
    public final boolean usePlatformDefaultWidth = true;

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DialogProperties)) {
            return false;
        }
        DialogProperties dialogProperties = (DialogProperties) obj;
        // All three fields are final and true, so any two DialogProperties are equal.
        return this.dismissOnBackPress == dialogProperties.dismissOnBackPress && this.dismissOnClickOutside == dialogProperties.dismissOnClickOutside && this.usePlatformDefaultWidth == dialogProperties.usePlatformDefaultWidth;
    }

    @Override // java.lang.Object
    public final int hashCode() {
        // Each true flag contributes 1231, Boolean's hash for true; no field changes, so every
        // instance hashes alike as long as n.j_2.d(1) returns the same value.
        return (((((((this.dismissOnBackPress ? 1231 : 1237) * 31) + (this.dismissOnClickOutside ? 1231 : 1237)) * 31) + n.j_2.d(1)) * 31) + (this.usePlatformDefaultWidth ? 1231 : 1237)) * 31 + 1231;
    }

    public DialogProperties() {
    }
}
