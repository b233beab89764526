/*
 * Verdict of Voiceprint.identify: Owner at a score of 0.45 or more, Other below 0.3, and Unknown
 * otherwise or when there is too little data.
 */
package app.voice;

public enum SpeakerRole {
    Owner,
    Other,
    Unknown
}
