package app.onboarding

import J.g0_2
import J.k0_2
import app.assistant.ApiClient
import org.json.JSONObject

// Requests an OTP for the phone. Sets the sending/error state and, on success,
// marks the OTP as sent, sets the cooldown to 60 and stores any non-blank dev code.
suspend fun requestOtp(
    sending: g0_2<Boolean>,
    error: g0_2<String?>,
    phone: g0_2<String>,
    otpSent: g0_2<Boolean>,
    otpCooldown: k0_2<Int>,
    devCode: g0_2<String?>
) {
    // The previous error is cleared before the request, so an earlier failure is not shown during
    // a new attempt.
    sending.value = true
    error.value = null
    val r = ApiClient.requestSuspend("POST", "otp/request", JSONObject().put("phone", phone.value))
    if (r.success) {
        otpSent.value = true
        otpCooldown.i(60)
        // devCode keeps its previous value when the returned code is rejected by the check.
        r.data.optString("dev_code").takeIf { !r2.k_2.s0(it) }?.let { devCode.value = it }
    } else {
        // On failure, otpSent and the cooldown stay as they were.
        error.value = r.error
    }
    sending.value = false
}

/** The coroutine form Java builds with `new RequestOtp(..., null)` and launches: runs [requestOtp]. */
class RequestOtp(private val sending: g0_2<Boolean>, private val error: g0_2<String?>, private val phone: g0_2<String>, private val otpSent: g0_2<Boolean>, private val otpCooldown: k0_2<Int>, private val devCode: g0_2<String?>, completion: kotlin.coroutines.Continuation<*>?) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    override suspend fun invoke(launchScope: kotlinx.coroutines.CoroutineScope) {
        requestOtp(sending, error, phone, otpSent, otpCooldown, devCode)
    }
}
