// App-own: the entries of the list that app.onboarding.ApiClient draws: a message row or a header line.
package app.onboarding

import app.assistant.ChatMsg

sealed interface ListEntry

class ItemEntry(@JvmField val item: ChatMsg) : ListEntry

class HeaderEntry(@JvmField val header: String) : ListEntry
