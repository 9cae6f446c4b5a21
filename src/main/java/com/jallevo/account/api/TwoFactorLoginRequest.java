/*
 * Request for the second login step, carrying the two-factor token, a numeric code, a trust-device
 * flag, a push token that may be null and a clearsession flag that is fixed to true, plus the
 * device version info held by the superclass. equals and hashCode check the superclass first and
 * then compare all five fields; toString lists the five fields.
 */
package com.jallevo.account.api;

import com.jallevo.account.DeviceVersionInfo;
import com.jallevo.networking.serialization.ParameterValue;

import java.util.Objects;

public final class TwoFactorLoginRequest extends DeviceVersionInfoRequest {

    @ParameterValue("token")
    private final String token;

    @ParameterValue("code")
    private final int code;

    @ParameterValue("trustdevice")
    private final boolean trustDevice;

    @ParameterValue("pushtoken")
    private final String pushToken;

    @ParameterValue("clearsession")
    private final boolean logout;

    public TwoFactorLoginRequest(String token, int code, boolean trustDevice, String pushToken, DeviceVersionInfo deviceVersionInfo) {
        super(deviceVersionInfo);
        this.token = token;
        this.code = code;
        this.trustDevice = trustDevice;
        this.pushToken = pushToken;
        // clearsession is always sent as true; no constructor argument can change it.
        logout = true;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof TwoFactorLoginRequest)) {
            return false;
        } else if (!super.equals(other)) {
            return false;
        } else {
            TwoFactorLoginRequest request = (TwoFactorLoginRequest) other;
            if (!Objects.equals(this.token, request.token)) {
                return false;
            } else if (this.code != request.code) {
                return false;
            } else if (this.trustDevice != request.trustDevice) {
                return false;
            } else if (!Objects.equals(this.pushToken, request.pushToken)) {
                return false;
            } else {
                return this.logout == request.logout;
            }
        }
    }

    @Override
    public int hashCode() {
        int result = super.hashCode();
        // Follows the 31-multiplier scheme; token is dereferenced and must be non-null here, while
        // a null pushToken adds 0.
        result = result * 31 + this.token.hashCode();
        result = result * 31 + this.code;
        result = result * 31 + Boolean.hashCode(this.trustDevice);
        String pushToken = this.pushToken;
        result = result * 31 + (pushToken != null ? pushToken.hashCode() : 0);
        result = result * 31 + Boolean.hashCode(this.logout);
        return result;
    }

    @Override
    public String toString() {
        // Prints only the five fields of this class, not the superclass data.
        return "TwoFactorLoginRequest(token='" + this.token + "', code=" + this.code + ", trustDevice=" + this.trustDevice + ", pushToken=" + this.pushToken + ", logout=" + this.logout + ')';
    }
}
