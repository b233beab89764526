// The panel screens' shared views (loading, error with retry, hint line, confirm dialog) and the JSON
// list readers that app/alerts/AlertScreens.kt imports from app.common.
package app.common

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.theme.AppColors
import org.json.JSONArray
import org.json.JSONObject

/** The objects of a JSON array, in order; anything that is not an object is skipped. */
fun jsonObjects(array: JSONArray?): List<JSONObject> {
    if (array == null) return emptyList()
    return (0 until array.length()).mapNotNull { array.optJSONObject(it) }
}

/** The objects of the array under key in json (empty when the key is missing). */
fun objectList(key: String, json: JSONObject): List<JSONObject> = jsonObjects(json.optJSONArray(key))

@Composable
fun LoadingView() {
    Column(Modifier.fillMaxWidth().padding(32.dp), horizontalAlignment = Alignment.CenterHorizontally) {
        CircularProgressIndicator()
    }
}

/** The load error with a retry button. */
@Composable
fun ErrorView(message: String, onRetry: () -> Unit) {
    Column(
        Modifier.fillMaxWidth().padding(24.dp),
        verticalArrangement = Arrangement.spacedBy(12.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Text(message, color = AppColors.Danger)
        OutlinedButton(onClick = onRetry) { Text("تلاش دوباره") }
    }
}

@Composable
fun HintText(text: String) {
    Text(text, Modifier.padding(vertical = 4.dp))
}

/** Asks before a destructive action: confirming runs onConfirm, and either button closes the dialog. */
@Composable
fun ConfirmDialog(title: String, message: String, confirmLabel: String, onConfirm: () -> Unit, onDismiss: () -> Unit) {
    AlertDialog(
        onDismissRequest = onDismiss,
        confirmButton = {
            TextButton(onClick = {
                onDismiss()
                onConfirm()
            }) { Text(confirmLabel, color = AppColors.Danger) }
        },
        dismissButton = { TextButton(onClick = onDismiss) { Text("انصراف") } },
        title = { Text(title) },
        text = { Text(message) },
    )
}
