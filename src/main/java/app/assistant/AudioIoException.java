/*
 * Plain IOException subclass that carries only a message string.
 */
package app.assistant;

import java.io.IOException;

public final class AudioIoException extends IOException {
    public AudioIoException(String str) {
        super(str);
    }
}
