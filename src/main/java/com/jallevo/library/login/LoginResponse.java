package com.jallevo.library.login;

import com.jallevo.holders.PCUser;

/**
 * Result of a login query of the older library API (PCLoginSetup, EmailLoginTask): the result
 * code, and on success the access token and the signed-in user. Read by LoginEvent and the login
 * screens.
 */
public class LoginResponse {
    public final Long resultCode;
    public final String token;
    public final PCUser user;

    private LoginResponse(Long resultCode, String token, PCUser user) {
        this.resultCode = resultCode;
        this.token = token;
        this.user = user;
    }

    /**
     * A successful login carries result code 0.
     */
    public static LoginResponse forSuccess(PCUser user, String token) {
        return new LoginResponse(0L, token, user);
    }

    public static LoginResponse forFailure(long resultCode) {
        return new LoginResponse(resultCode, null, null);
    }
}
