// App-own: the two row bodies app.onboarding.ApiClient draws, and the field MultiActionRunner reads.
package app.onboarding

import androidx.compose.material3.Text
import app.assistant.ChatMsg

object EntryViews {
    /** MultiActionRunner reads this field but does not use its value. */
    @JvmField val keys: Array<String> = emptyArray()

    /** One message row; scope is the assistant's name. */
    @JvmStatic fun itemView(item: ChatMsg, scope: String, composer: Any?, changed: Int) = MessageRow(item, scope)

    @JvmStatic fun headerView(header: String, composer: Any?, changed: Int) = Text(header)
}
