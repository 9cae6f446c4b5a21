/*
 * Carries a two-factor token, a code held as a String, a trust-device flag, a push token that may
 * be null and a clearsession flag fixed to true, plus device version info that must not be null.
 * equals and hashCode run the superclass check first and then use token, code, trustDevice and
 * pushToken; toString prints those four.
 */
package com.jallevo.account.api;

import com.jallevo.account.DeviceVersionInfo;
import com.jallevo.networking.serialization.ParameterValue;

import java.util.Objects;

public final class TwoFactorRecoveryRequest extends DeviceVersionInfoRequest {

    @ParameterValue("token")
    private final String token;

    @ParameterValue("code")
    private final String code;

    @ParameterValue("trustdevice")
    private final boolean trustDevice;

    @ParameterValue("pushtoken")
    private final String pushToken;

    @ParameterValue("clearsession")
    private final boolean logout;

    public TwoFactorRecoveryRequest(String token, String code, boolean trustDevice, String pushToken, DeviceVersionInfo deviceInfo) {
        // Objects.requireNonNull throws NullPointerException before a null deviceInfo reaches the
        // superclass.
        super(Objects.requireNonNull(deviceInfo));
        this.token = token;
        this.code = code;
        this.trustDevice = trustDevice;
        this.pushToken = pushToken;
        // Always true; the flag is sent but is not part of equals, hashCode or toString.
        logout = true;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof TwoFactorRecoveryRequest)) {
            return false;
        } else if (!super.equals(other)) {
            return false;
        } else {
            TwoFactorRecoveryRequest request = (TwoFactorRecoveryRequest) other;
            if (!Objects.equals(this.token, request.token)) {
                return false;
            } else if (!Objects.equals(this.code, request.code)) {
                return false;
            } else if (this.trustDevice != request.trustDevice) {
                return false;
            } else {
                return !!Objects.equals(this.pushToken, request.pushToken);
            }
        }
    }

    @Override
    public int hashCode() {
        int result = super.hashCode();
        // token and code are dereferenced, so both must be non-null for hashCode; a null pushToken
        // adds 0.
        result = result * 31 + this.token.hashCode();
        result = result * 31 + this.code.hashCode();
        result = result * 31 + Boolean.hashCode(this.trustDevice);
        String pushToken = this.pushToken;
        result = result * 31 + (pushToken != null ? pushToken.hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        return "TwoFactorRecoveryRequest(token='" + this.token + "', code='" + this.code + "', trustDevice=" + this.trustDevice + ", pushToken=" + this.pushToken + ')';
    }
}
