// App-own: ChatCard, AssistantScreens.kt's name for the chat's local card LocalItem(id, kind, args, after).
package app.assistant

typealias ChatCard = LocalItem
