/*
 * Checked exception signalling a foreground service timeout, with a no-argument form that leaves
 * both message and cause null.
 */
package com.jallevo.utils.service;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * Thrown to indicate that the foreground service has timed out.
 */
public final class ForegroundServiceTimeoutException extends Exception {

    public ForegroundServiceTimeoutException() {
        this(null, null, 3, null);
    }

    public ForegroundServiceTimeoutException(String message, Throwable cause) {
        super(message, cause);
    }

    /**
     * Bit 1 of flags replaces message with null and bit 2 replaces cause; the no-argument
     * constructor passes 3, clearing both.
     */
    public ForegroundServiceTimeoutException(String message, Throwable cause, int flags, DefaultConstructorMarker defaultConstructorMarker) {
        this((flags & 1) != 0 ? null : message, (flags & 2) != 0 ? null : cause);
    }
}
