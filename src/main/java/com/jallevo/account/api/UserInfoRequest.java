package com.jallevo.account.api;

import com.jallevo.networking.serialization.ParameterValue;

/**
 * The request body of the userinfo method: the access token of the user asked about.
 */
public final class UserInfoRequest {
    @ParameterValue("auth")
    private final String auth;

    public UserInfoRequest(String auth) {
        this.auth = auth;
    }
}
