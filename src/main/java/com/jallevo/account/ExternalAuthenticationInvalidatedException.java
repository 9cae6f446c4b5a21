/*
 * Checked exception; the no-argument constructor passes a null message and a null cause to the
 * two-argument one.
 */
package com.jallevo.account;

public final class ExternalAuthenticationInvalidatedException extends Exception {

    public ExternalAuthenticationInvalidatedException() {
        this(null, null);
    }

    public ExternalAuthenticationInvalidatedException(String message, Throwable cause) {
        super(message, cause);
    }
}
