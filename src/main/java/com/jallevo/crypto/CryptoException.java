/*
 * Checked exception that carries a crypto error code for CryptoError's classifiers. Its message is
 * always built from the code, so code 6 gives "Error code 6".
 */
package com.jallevo.crypto;

public final class CryptoException extends Exception implements CryptoError {
    private static final long serialVersionUID = -5648048286484705780L;
    public static final Companion Companion = new Companion();
    private final int errorCode;

    public CryptoException(int errorCode) {
        super();
        this.errorCode = errorCode;
    }

    @Override
    public int getErrorCode() {
        return errorCode;
    }

    @Override
    public String getMessage() {
        return "Error code " + getErrorCode();
    }

    public static final class Companion {
        private Companion() {
        }
    }
}
