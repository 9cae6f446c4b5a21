/*
 * Result of a login call. Besides the code and message from ApiResponse, it holds a user id,
 * email, access token and verification token, and the strings may be null. The copy constructor
 * lets UserInfoResponse reuse an already parsed response.
 */
package com.jallevo.account.api;

import com.jallevo.networking.api.ApiResponse;

import kotlin.jvm.internal.Intrinsics;

public class LoginResponse extends ApiResponse {
    private final String accessToken;
    private final String email;
    private final long userId;
    private final String verificationToken;

    public LoginResponse (long resultCode, String message, long userId, String email, String accessToken, String verificationToken) {
        super(resultCode, message);
        this.userId = userId;
        this.email = email;
        this.accessToken = accessToken;
        this.verificationToken = verificationToken;
    }

    public LoginResponse (LoginResponse other) {
        this(other.resultCode(), other.message(), other.userId, other.email, other.accessToken, other.verificationToken);
    }

    public final String accessToken() {
        // The token is handed out only for result code 0; any other code throws before the null
        // check.
        if (resultCode() != 0L) throw new IllegalStateException("Check failed.".toString());

        String token = accessToken;
        Intrinsics.checkNotNull(token);
        return token;
    }

    public final String getEmail() {
        java.lang.String emailValue = email;
        // This throws if email is null; unlike accessToken, no result code is checked first.
        Intrinsics.checkNotNull(emailValue);
        return emailValue;
    }

    public final long userId() {
        return this.userId;
    }

    // 2306 is the result code for a login that still needs email verification.
    public final boolean isEmailVerificationRequired() {
        return this.resultCode() == 2306L;
    }
}
