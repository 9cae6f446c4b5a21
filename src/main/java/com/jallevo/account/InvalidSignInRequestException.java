/*
 * Checked exception that carries a non-null request id, readable through getRequestId(); it sets
 * no message or cause.
 */
package com.jallevo.account;

import kotlin.jvm.internal.Intrinsics;

@SuppressWarnings("KotlinInternal")
public class InvalidSignInRequestException extends Exception {
    private final String requestId;
    public InvalidSignInRequestException(String requestId) {
        Intrinsics.checkNotNullParameter(requestId, "requestId");
        this.requestId = requestId;
    }

    public final String getRequestId() {
        return this.requestId;
    }
}
