/*
 * Carries the request parameters for a Facebook-token login, on top of the device version fields
 * set by the superclass constructor.
 */
package com.jallevo.account.api;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jallevo.account.DeviceVersionInfo;
import com.jallevo.networking.serialization.ParameterValue;
import com.jallevo.utils.Preconditions;

public class FacebookLoginRequest extends DeviceVersionInfoRequest {
    @ParameterValue("fb_access_token")
    private String facebookToken;

    @ParameterValue("clearsession")
    private final boolean logout;

    @ParameterValue("pushtoken")
    private String pushToken;

    @ParameterValue("mail")
    private String email;

    @ParameterValue("termsaccepted")
    private String termsAccepted;

    /**
     * The token must be non-null, and logout is always true. termsAccepted becomes yes only when
     * an email is given and stays null otherwise.
     */
    public FacebookLoginRequest(@NonNull String token, @Nullable String email, @NonNull DeviceVersionInfo deviceInfo, @Nullable String pushToken) {
        super(deviceInfo);
        this.logout = true;
        this.facebookToken = Preconditions.checkNotNull(token);
        this.pushToken = pushToken;
        this.email = email;
        this.termsAccepted = email != null ? "yes" : null;
    }

}
