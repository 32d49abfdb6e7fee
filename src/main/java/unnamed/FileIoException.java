/*
 * Checked IOException subclass that carries only a message and no cause.
 */
package unnamed;

import java.io.IOException;

public final class FileIoException
extends IOException {
    public FileIoException(String message) {
        super(message);
    }
}
