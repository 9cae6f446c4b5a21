package com.jallevo.account.api;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jallevo.account.DeviceVersionInfo;
import com.jallevo.networking.serialization.ParameterValue;
import com.jallevo.utils.Preconditions;

/**
 * The "register" call of the email registration: the new account's email, password and language,
 * with this device's version fields; registering means the terms are accepted.
 */
public class RegisterRequest extends DeviceVersionInfoRequest {
    @ParameterValue("mail")
    private final String email;

    @ParameterValue("password")
    private final String password;

    @ParameterValue("language")
    private final String language;

    @ParameterValue("termsaccepted")
    private final String termsAccepted;

    @ParameterValue("pushtoken")
    private final String pushToken;

    public RegisterRequest(@NonNull String password, @NonNull String email, @NonNull DeviceVersionInfo deviceInfo, @Nullable String pushToken, @Nullable String language) {
        super(deviceInfo);
        this.password = Preconditions.checkNotNull(password);
        this.email = Preconditions.checkNotNull(email);
        this.pushToken = pushToken;
        this.language = language;
        this.termsAccepted = "yes";
    }

    @Override
    public String toString() {
        // The password is left out.
        return "RegisterRequest(email='" + email + "', language=" + language + ", pushToken=" + pushToken + ')';
    }
}
