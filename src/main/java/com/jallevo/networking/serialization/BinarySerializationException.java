/*
 * Unchecked exception that wraps either a cause or a text message, so code that throws it needs no
 * throws clause.
 */
package com.jallevo.networking.serialization;

public class BinarySerializationException extends RuntimeException {

    private static final long serialVersionUID = 3238683314279130273L;

    public BinarySerializationException(Throwable cause) {
        super(cause);
    }

    public BinarySerializationException(String textMessage) {
        super(textMessage);
    }
}
