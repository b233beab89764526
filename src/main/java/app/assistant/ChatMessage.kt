// The chat message under the name app.assistant.ChatMessage (VoiceAssistant); the class is ChatMsg.
package app.assistant

typealias ChatMessage = ChatMsg
