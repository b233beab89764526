// Stand-in for Compose's popup position provider under the name ui.dialog.DialogPosition.
package ui.dialog;

public class DialogPosition {
}
