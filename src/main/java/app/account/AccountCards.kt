// App-own: the chat's account cards (update banner, login, wallet and plans) that
// app/onboarding/AssistantScreens.kt shows, and the update actions they share with the update screen.
package app.account

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import app.assistant.UpdateInfo
import app.assistant.UpdateInstaller
import app.assistant.UpdateManager
import app.format.Formatter
import app.onboarding.ComposeLambdas
import app.onboarding.ComposeSlotContent
import app.onboarding.OpenUpdateUrlAction
import app.onboarding.installUpdate
import app.settings.ComposeSectionLambda
import app.theme.AppColors
import app.ui.screens.Login
import app.ui.screens.Plans
import app.ui.screens.Section
import app.ui.screens.javaContent
import kotlinx.coroutines.launch

@Composable
private fun Card(content: @Composable () -> Unit) {
    Surface(Modifier.fillMaxWidth().padding(horizontal = 14.dp, vertical = 6.dp), shape = RoundedCornerShape(20.dp), color = Color.White) {
        Column(Modifier.padding(14.dp), verticalArrangement = Arrangement.spacedBy(8.dp)) { content() }
    }
}

/** A newer version exists (UpdateManager.updateState): its notes and the install actions, above the chat. */
@Composable
fun UpdateBanner() {
    val info = UpdateManager.updateState.value ?: return
    Section("نسخهٔ تازه: " + Formatter.toPersianDigits(info.versionName), ComposeSlotContent(info, 1))
}

/** Download and install (progress and status from UpdateInstaller), or open the download link in the browser (l0.c_2.m). */
@Composable
fun UpdateActions(info: UpdateInfo) {
    val context = LocalContext.current
    val scope = rememberCoroutineScope()
    val progress = UpdateInstaller.downloadProgress.value
    val file = UpdateInstaller.downloadedFile.value
    if (progress != null) {
        Text(Formatter.toPersianDigits((progress * 100).toInt().toString()) + "٪", color = AppColors.textMuted)
    } else {
        Button(onClick = { scope.launch { installUpdate(file, context, info) } }) {
            javaContent(ComposeSectionLambda(file, 7, info), this)
        }
    }
    UpdateInstaller.statusMessage.value?.let { Text(it, color = AppColors.errorText, style = MaterialTheme.typography.bodySmall) }
    TextButton(onClick = { OpenUpdateUrlAction(context, info, 1).invoke() }) { javaContent(ComposeLambdas.lambdaN829070459, this) }
}

/** Chat card "login": the login form (a 401 reply asks for it); once signed in, the account's credit and plans. */
@Composable
fun LoginCard() = WalletCard()

/** Chat cards "wallet", "plans" and "topup": the account's credit and plans, or login first. */
@Composable
fun WalletCard(topUp: Boolean = false, error: String? = null, showPlans: Boolean = false) {
    val user = UpdateManager.getUser()
    Card {
        if (!error.isNullOrBlank()) Text(error, color = AppColors.errorText)
        if (user == null || !user.hasPhone()) Login() else Plans(false, false, null, openPlans = showPlans, openTopUp = topUp)
    }
}
