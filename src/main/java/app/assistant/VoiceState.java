/*
 * The four phases of the voice assistant: idle, listening, thinking and speaking.
 */
package app.assistant;

public enum VoiceState {
    Idle,
    Listening,
    Thinking,
    Speaking;

    VoiceState() {
    }
}
