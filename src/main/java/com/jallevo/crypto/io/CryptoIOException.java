/*
 * IOException that carries an integer crypto error code, so crypto failures can travel through
 * stream APIs that only allow IOException. Every constructor funnels into the four-argument one,
 * which stores the code returned by getErrorCode.
 */
package com.jallevo.crypto.io;

import com.jallevo.crypto.model.CryptoException;
import com.jallevo.crypto.ui.CryptoError;

import java.io.IOException;

public class CryptoIOException extends IOException implements CryptoError {

    private static final long serialVersionUID = 1207242626664925270L;

    private final int errorCode;

    /**
     * Copies both the message and the code from the CryptoException; the exception itself is not
     * kept as the cause.
     */
    public CryptoIOException(CryptoException exception){
        this(exception.getMessage(), exception.getErrorCode());
    }

    public CryptoIOException(int errorCode) {
        this("Error code " + errorCode, errorCode);
    }

    public CryptoIOException(String message, int errorCode){
        this(message, null, errorCode);
    }

    public CryptoIOException(String message, Throwable cause, int errorCode) {
        super(message, cause);
        this.errorCode = errorCode;
    }

    @Override
    public int getErrorCode() {
        return errorCode;
    }

}
