/*
 * Two roles a conversation participant can take: Assistant or Customer.
 */
package app.voice;

public enum ParticipantRole {
    Assistant,
    Customer
}
