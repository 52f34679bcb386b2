/*
 * An IOException whose instances come only from its static factories, because the constructor is
 * private.
 */
package ads;

import java.io.IOException;

public final class InvalidDataException extends IOException {
    private InvalidDataException(String message) {
        super(message);
    }

    public static InvalidDataException invalidUtf8() {
        return new InvalidDataException("Protocol message had invalid UTF-8.");
    }
}
