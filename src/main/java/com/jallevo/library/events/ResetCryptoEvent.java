/*
 * Immutable result of a crypto reset, built only through its two factories, so a success carries a
 * null exception and a failure carries the one it was given.
 */
package com.jallevo.library.events;

import com.jallevo.crypto.model.CryptoException;

/**
 * Posted (sticky) when a crypto reset ends: success, or the crypto error that stopped it.
 */
public class ResetCryptoEvent {

    private final boolean success;
    private final CryptoException exception;

    public static ResetCryptoEvent forSuccess() {
        return new ResetCryptoEvent(true, null);
    }

    public static ResetCryptoEvent forException(CryptoException exception) {
        return new ResetCryptoEvent(false, exception);
    }

    /**
     * Private, so the flag and the exception can only be paired as the two factories pair them.
     */
    private ResetCryptoEvent(boolean success, CryptoException exception) {
        this.success = success;
        this.exception = exception;
    }

    public boolean isSuccess() {
        return success;
    }

    public CryptoException getException() {
        return exception;
    }
}
