/*
 * Checked exception that keeps its cause in its own field rather than passing it to the
 * superclass.
 */
package com.jallevo.payments.model;

public final class InactivePromotionException extends Exception {
    private final Throwable cause;

    public InactivePromotionException(String message, Throwable cause) {
        super(message);
        this.cause = cause;
    }

    /**
     * Leaves both message and cause null, so getCause returns null.
     */
    public InactivePromotionException() {
        this(null, null);
    }

    @Override
    public Throwable getCause() {
        return cause;
    }
}
