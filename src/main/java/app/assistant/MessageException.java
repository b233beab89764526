/*
 * Checked exception that carries only a message string, passed unchanged to Exception's
 * constructor.
 */
package app.assistant;

public final class MessageException extends Exception {
    public MessageException(String str) {
        super(str);
    }
}
