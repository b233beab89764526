// App-own: the ChatCard (LocalItem) fields as AssistantScreens.kt reads them: type is the kind, data
// the args, afterCount the message count the card follows.
package app.onboarding

import app.assistant.LocalItem
import org.json.JSONObject

val LocalItem.type: String get() = kind

val LocalItem.data: JSONObject get() = args

val LocalItem.afterCount: Int get() = after
