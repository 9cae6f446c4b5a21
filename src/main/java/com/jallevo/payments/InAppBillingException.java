/*
 * Carries an IABResult along with the message of a billing failure. A message-only exception is
 * tagged GENERAL_ERROR. Given a result but no message, the result's details become the message.
 */
package com.jallevo.payments;

import java.util.Objects;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class InAppBillingException extends Exception {
    private static final long serialVersionUID = 7032601042938746249L;
    public static final Companion Companion = new Companion(null);
    private final IABResult errorResultCode;

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        private Companion() {
        }
    }

    public InAppBillingException(String message) {
        super(message);
        this.errorResultCode = IABResult.GENERAL_ERROR;
    }

    public InAppBillingException(IABResult errorResult, String message, int mask, DefaultConstructorMarker marker) {
        // When bit 2 of mask is set, message is discarded and the result's details are used in its
        // place.
        this(errorResult, (mask & 2) != 0 ? null : message);
    }

    public final IABResult getErrorResultCode() {
        return this.errorResultCode;
    }

    public InAppBillingException(IABResult errorResult, Throwable throwable) {
        // The message comes from the result's details and the throwable becomes the cause; both
        // arguments are required to be non-null.
        super(Objects.requireNonNull(errorResult, "errorResult").getDetails(), Objects.requireNonNull(throwable, "throwable"));
        this.errorResultCode = errorResult;
    }

    public InAppBillingException(IABResult errorResult, String message) {
        super(message == null ? Objects.requireNonNull(errorResult, "errorResult").getDetails() : message);
        this.errorResultCode = errorResult;
    }
}
