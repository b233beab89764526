/*
 * Pairs a possibly null Boolean outcome with a message, both fixed once constructed.
 */
package app.onboarding;

public final class StatusResult {
    public final Boolean success;
    public final String message;

    public StatusResult(Boolean success, String message) {
        this.success = success;
        this.message = message;
    }
}
