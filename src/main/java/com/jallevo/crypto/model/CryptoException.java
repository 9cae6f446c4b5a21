/*
 * Checked exception identified only by an integer code, with the message built from that code, so
 * code 16 gives "Error code 16".
 */
package com.jallevo.crypto.model;

import com.jallevo.crypto.ui.CryptoError;

public class CryptoException extends Exception implements CryptoError {

    private static final long serialVersionUID = -5648048286484705780L;

    private final int errorCode;

    public CryptoException(int errorCode) {
        this.errorCode = errorCode;
    }

    @Override
    public String getMessage() {
        return "Error code " + errorCode;
    }

    @Override
    public int getErrorCode() {
        return errorCode;
    }
}
