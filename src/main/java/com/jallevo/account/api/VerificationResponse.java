/*
 * Verification reply that stores its email parameter as username. getUsername returns that value
 * as is, possibly null. username() also requires a successful result and a non-null value.
 */
package com.jallevo.account.api;

import androidx.annotation.Keep;

import com.jallevo.networking.api.ApiResponse;
import com.jallevo.networking.serialization.ParameterValue;

import kotlin.jvm.internal.Intrinsics;

public final class VerificationResponse extends ApiResponse {
    @ParameterValue("email")
    private String username;

    @Keep
    private VerificationResponse() {
        super();
    }

    public VerificationResponse(long resultCode, String message, String username ) {
        super(resultCode, message);
        this.username = username;
    }

    public final String getUsername() {
        return username;
    }

    public final String username() {
        if (!isSuccessful()) throw new IllegalStateException("Check failed.".toString());

        String usernameValue = username;
        Intrinsics.checkNotNull(usernameValue);
        return usernameValue;
    }
}
