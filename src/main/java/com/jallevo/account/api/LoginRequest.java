package com.jallevo.account.api;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jallevo.account.DeviceVersionInfo;
import com.jallevo.networking.serialization.ParameterValue;
import com.jallevo.utils.Preconditions;

/**
 * The "login" call of UserApi/AccountManager's email sign-in: the account's email and password,
 * with this device's version fields. getauth asks for the access token in the answer; the
 * session is a fresh one (clearsession), as for the other sign-in requests.
 */
public class LoginRequest extends DeviceVersionInfoRequest {
    @ParameterValue("username")
    private final String email;

    @ParameterValue("password")
    private final String password;

    @ParameterValue("getauth")
    private final boolean getAuth;

    @ParameterValue("clearsession")
    private final boolean logout;

    @ParameterValue("pushtoken")
    private final String pushToken;

    public LoginRequest(@NonNull String email, @NonNull String password, @NonNull DeviceVersionInfo deviceInfo, @Nullable String pushToken) {
        super(deviceInfo);
        this.email = Preconditions.checkNotNull(email);
        this.password = Preconditions.checkNotNull(password);
        this.getAuth = true;
        this.logout = true;
        this.pushToken = pushToken;
    }

    @Override
    public String toString() {
        // The password is left out.
        return "LoginRequest(email='" + email + "', pushToken=" + pushToken + ')';
    }
}
