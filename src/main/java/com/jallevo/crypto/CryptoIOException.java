/*
 * IOException that carries a crypto error code for CryptoError's classifiers. The two shorter
 * constructors delegate to the three-argument one, passing null for a missing message or cause.
 */
package com.jallevo.crypto;

import java.io.IOException;

/**
 * Implement useful {@link IOException} subclass that conveys crypto related errors.
 *
 */
public final class CryptoIOException extends IOException implements CryptoError {
    private static final long serialVersionUID = 1207242626664925270L;
    public static final Companion Companion = new Companion();
    private final int errorCode;

    public CryptoIOException(int errorCode) {
        this(null, null, errorCode);
    }

    public CryptoIOException(String message, int errorCode) {
        this(message, null, errorCode);
    }

    public CryptoIOException(String message, Throwable cause, int errorCode) {
        // A null message becomes "", so the text then starts with a space. Code 6 with no message
        // gives " Error code 6.", and with the message "Failed" gives "Failed Error code 6.".
        super((message == null ? "" : message) + " Error code " + errorCode + ".", cause);
        this.errorCode = errorCode;
    }

    @Override
    public int getErrorCode() {
        return errorCode;
    }

    public static final class Companion {
        private Companion() {
        }
    }
}
