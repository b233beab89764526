package app.assistant

import org.json.JSONArray
import org.json.JSONObject
import kotlin.coroutines.cancellation.CancellationException

class VoiceLogUploader(private val sessionId: String, private val voiceEvent: JSONObject) {

    suspend fun upload() {
        try {
            val payload = JSONObject()
                .put("events", JSONArray().put(voiceEvent))

            // The session id is this request's turn token; the shared ApiClient.turnToken stays as it is.
            ApiClient.requestSuspend("POST", "app/voice-log", payload, turn = sessionId)
        } catch (e: CancellationException) {
            throw e
        } catch (t: Throwable) {
            // Upload failures are ignored.
        }
    }
}
