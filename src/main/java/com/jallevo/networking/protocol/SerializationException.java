package com.jallevo.networking.protocol;

import java.io.IOException;

/**
 * Thrown when a value cannot be read or written in the form the protocol expects.
 */
public class SerializationException extends IOException {

    public SerializationException(String message) {
        super(message);
    }

    public SerializationException(String message, Object... args) {
        super(String.format(message, args));
    }

    public SerializationException(String message, Throwable cause) {
        super(message, cause);
    }
}
