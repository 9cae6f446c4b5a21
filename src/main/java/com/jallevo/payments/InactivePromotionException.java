/*
 * Signals an inactive promotion, with an optional message and cause that both default to null.
 */
package com.jallevo.payments;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class InactivePromotionException extends Exception {
    private final Throwable cause;

    public InactivePromotionException() {
        // Mask 3 sets bits 1 and 2, so both message and cause become null.
        this(null, null, 3, null);
    }

    public InactivePromotionException(String message, Throwable cause, int mask, DefaultConstructorMarker marker) {
        this((mask & 1) != 0 ? null : message, (mask & 2) != 0 ? null : cause);
    }

    @Override // java.lang.Throwable
    public Throwable getCause() {
        return this.cause;
    }

    public InactivePromotionException(String message, Throwable cause) {
        super(message);
        // The cause is kept in its own field, and getCause returns that field.
        this.cause = cause;
    }
}
