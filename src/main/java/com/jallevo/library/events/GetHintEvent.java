package com.jallevo.library.events;

import com.jallevo.crypto.model.CryptoException;

/**
 * Posted (sticky) when a request for the crypto passphrase hint ends: the hint on success, the
 * crypto error otherwise.
 */
public class GetHintEvent {

    private final boolean success;
    private final CryptoException exception;
    private final String hint;

    public static GetHintEvent forSuccess(String hint) {
        return new GetHintEvent(true, null, hint);
    }

    public static GetHintEvent forException(CryptoException exception) {
        return new GetHintEvent(false, exception, null);
    }

    private GetHintEvent(boolean success, CryptoException exception, String hint) {
        this.success = success;
        this.exception = exception;
        this.hint = hint;
    }

    public boolean isSuccess() {
        return success;
    }

    public CryptoException getException() {
        return exception;
    }

    public String getHint() {
        return hint;
    }
}
