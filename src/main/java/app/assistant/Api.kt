// Other names of the app's own objects: Api (CoachSpeech) is ApiClient, ChatSession (VoiceAssistant)
// is AssistantChat, Session (AssistantScreens, PriceFileParser) is the store UpdateManager.
package app.assistant

typealias Api = ApiClient

typealias ChatSession = AssistantChat

typealias Session = UpdateManager

/** The data-class copy Kotlin callers use on the Java account snapshot. */
fun Me.copy(credit: Long = this.credit): Me =
    Me(phone, isAdmin, planKey, planTitle, rows, scans, scansLeft, expiresAt, credit)

/** The data-class copy Kotlin callers use on the Java chat-card model (Java calls copy$default). */
fun LocalItem.copy(id: Long = this.id, args: org.json.JSONObject = this.args): LocalItem = LocalItem(id, kind, args, after)
