// Stand-in for Material 3 OutlinedTextField under its obfuscated name G.o2_2 (a/28): a TextField node
// whose text is the value; label, placeholder and the other slots are composed inside.
package G;

public final class o2_2 {
    private o2_2() {
    }

    public static void a(String value, Object onValueChange, Object modifier, boolean enabled, boolean readOnly,
            Object textStyle, Object label, Object placeholder, Object leadingIcon, Object trailingIcon,
            Object prefix, Object suffix, Object supportingText, boolean isError, Object visualTransformation,
            Object keyboardOptions, Object keyboardActions, boolean singleLine, int maxLines, int minLines,
            Object interactionSource, Object shape, Object colors, Object composer, int changed, int changed1,
            int changed2, int defaults) {
        composehost.material.Widgets.textField(value, onValueChange, modifier, (defaults & 8) != 0 || enabled,
                new Object[] {label, placeholder, leadingIcon, trailingIcon, prefix, suffix, supportingText},
                composer);
    }
}
