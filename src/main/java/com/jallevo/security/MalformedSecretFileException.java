/*
 * Package-private IOException used when the stored marker is absent or does not match. Because it
 * is an IOException, resolveSecret catches it ahead of the general IOException handling and
 * regenerates the secret.
 */
package com.jallevo.security;

import java.io.IOException;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

final class MalformedSecretFileException extends IOException {
    public MalformedSecretFileException(String message, Throwable cause) {
        super(checkMessage(message), cause);
    }

    public MalformedSecretFileException(String message, Throwable cause, int mask, DefaultConstructorMarker defaultConstructorMarker) {
        // When mask bit 2 marks the cause as omitted, null is used.
        this(message, (mask & 2) != 0 ? null : cause);
    }

    private static final String checkMessage(String message) {
        Intrinsics.checkNotNullParameter(message, "message");
        return message;
    }
}
