package com.jallevo.account;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

/**
 * An exception thrown when a sign in request has expired.
 */
public final class SignInRequestExpiredException extends InvalidSignInRequestException {

    /**
     * Carries the id of the expired request. Code catching InvalidSignInRequestException also
     * catches this.
     */
    public SignInRequestExpiredException(@NotNull String requestId) {
        super(requestId);
        Intrinsics.checkNotNullParameter(requestId, "requestId");
    }
}
