package app.assistant

import org.json.JSONArray
import org.json.JSONObject
import kotlin.coroutines.cancellation.CancellationException

class VoiceLogUploader(private val sessionId: String, private val voiceEvent: JSONObject) {

    suspend fun upload() {
        val oldToken = ApiClient.turnToken
        // The session id stands in as the turn token only for the duration of this request.
        ApiClient.turnToken = sessionId

        try {
            val payload = JSONObject()
                .put("events", JSONArray().put(voiceEvent))

            ApiClient.requestSuspend("POST", "app/voice-log", payload)
        } catch (e: CancellationException) {
            throw e
        } catch (t: Throwable) {
            // Upload failures are ignored.
        } finally {
            // Restore only if no other caller replaced the token while the request was running.
            if (ApiClient.turnToken == sessionId) {
                ApiClient.turnToken = oldToken
            }
        }
    }
}
