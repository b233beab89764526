// App-own: chat card "phone_alerts": the on-phone rate alerts section (RatesSectionContent) with its
// form states and the notification permission request.
package app.account

import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalContext
import app.onboarding.RateDisplay
import app.onboarding.RatesSectionContent
import app.ui.screens.Section

/**
 * Keeps the alert form's states in remember, so the chosen currency, the target text, the
 * direction and the form's visibility survive recomposition. It hands them, with the context and
 * the permission launcher, to RatesSectionContent inside a Section titled for price alerts.
 */
@Composable
fun PhoneAlertsCard() {
    val context = LocalContext.current
    // Starts on the first key of RateDisplay.CURRENCY_KEYS, cast to String; an empty key list
    // makes first() throw at the first composition.
    val criteria = remember { mutableStateOf(RateDisplay.CURRENCY_KEYS.first() as String) }
    val target = remember { mutableStateOf("") }
    val above = remember { mutableStateOf(true) }
    val formShown = remember { mutableStateOf(false) }
    val permissionDenied = remember { mutableStateOf(false) }
    // The permission result only sets permissionDenied: a refusal sets it true and a later grant
    // clears it.
    val permissions = rememberLauncherForActivityResult(ActivityResultContracts.RequestPermission()) { granted -> permissionDenied.value = !granted }
    Section(
        "🔔 هشدار قیمت",
        RatesSectionContent(
            criteria as runtime.StateHolder, target as runtime.StateHolder, above as runtime.StateHolder,
            formShown as runtime.StateHolder, context, permissions, permissionDenied as runtime.StateHolder,
        ),
    )
}
