/*
 * Checked exception reporting why a Facebook email lookup failed. It carries an ErrorType that
 * callers branch on and, optionally, the underlying cause.
 */
package com.jallevo.account;

public class FacebookEmailException extends Exception {
    private static final long serialVersionUID = -2848603544827980383L;
    private ErrorType errorType;

    public FacebookEmailException(ErrorType errorType) {
        this.errorType = errorType;
    }

    public ErrorType getErrorType() {
        return errorType;
    }


    public FacebookEmailException(ErrorType errorType, Throwable error) {
        super(error);
        this.errorType = errorType;
    }

    /**
     * FacebookEmailLoader uses EXPIRED_TOKEN for OAuth or code-190 errors, NO_EMAIL for a reply
     * without an email, and GENERAL for everything else.
     */
    public static enum ErrorType {
        GENERAL,
        EXPIRED_TOKEN,
        NO_EMAIL
    }
}
