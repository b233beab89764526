// The app's chat-state parser under the name coach.CoachProtocol (missing from the first commit); the
// parser is CommonUtils.parseStateFromJson.
package coach

import app.assistant.ChatState
import app.common.CommonUtils
import org.json.JSONObject

object CoachProtocol {
    fun parseState(body: JSONObject): ChatState = CommonUtils.parseStateFromJson(body)
}
