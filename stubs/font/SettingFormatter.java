// Stand-in for Compose's font variation setting formatter under the renamed name font.SettingFormatter:
// turns a setting into its text (the setting's own toString).
package font;

public final class SettingFormatter implements H0.H_2 {
    public SettingFormatter(int kind) {
    }

    @Override
    public Object invoke(Object setting) {
        return String.valueOf(setting);
    }
}
