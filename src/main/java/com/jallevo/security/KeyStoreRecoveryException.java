/*
 * IllegalStateException that requires both a message and a cause. The checks run as
 * super-constructor arguments, so a null argument fails before the exception is built.
 */
package com.jallevo.security;

import kotlin.jvm.internal.Intrinsics;

public final class KeyStoreRecoveryException extends IllegalStateException {
    public KeyStoreRecoveryException(String message, Throwable cause) {
        super(checkMessage(message), checkCause(cause));
    }

    private static final String checkMessage(String message) {
        Intrinsics.checkNotNullParameter(message, "message");
        return message;
    }

    private static final Throwable checkCause(Throwable cause) {
        Intrinsics.checkNotNullParameter(cause, "cause");
        return cause;
    }
}
