/*
 * A LoginResponse that also holds the User read from the same reply, which is set only when the
 * login succeeded.
 */
package com.jallevo.account.api;

import com.jallevo.account.User;

import kotlin.jvm.internal.Intrinsics;

public final class UserInfoResponse extends LoginResponse {
    private final User user;

    public UserInfoResponse(LoginResponse response, User user ) {
        super(response);
        Intrinsics.checkNotNullParameter(response, "response");
        this.user = user;
    }

    public final User getUser() {
        // This throws for a failed response, where user is null. The null check below also catches
        // a success built without a user.
        if (!isSuccessful()) {
            throw new IllegalStateException("Check failed.".toString());
        }
        User userValue = user;
        Intrinsics.checkNotNull(userValue);
        return userValue;
    }
}
