// Stand-in for Compose's popup properties under the name ui.dialog.DialogState.
package ui.dialog;

public class DialogState {
}
