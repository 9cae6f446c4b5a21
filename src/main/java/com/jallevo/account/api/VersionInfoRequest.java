/*
 * Request that sends an auth token along with the device fields from DeviceVersionInfoRequest. It
 * compares and hashes by both the token and those fields.
 */
package com.jallevo.account.api;

import com.jallevo.account.DeviceVersionInfo;
import com.jallevo.networking.serialization.ParameterValue;

import kotlin.jvm.internal.Intrinsics;

public final class VersionInfoRequest extends DeviceVersionInfoRequest {
    @ParameterValue("auth")
    private final String token;

    public VersionInfoRequest(String token, DeviceVersionInfo deviceInfo ) {
        super(deviceInfo);
        Intrinsics.checkNotNullParameter(token, "token");
        Intrinsics.checkNotNullParameter(deviceInfo, "deviceInfo");
        this.token = token;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof VersionInfoRequest)) return false;
        if (!super.equals(obj)) return false;
        java.lang.String ownToken = token;
        // Once the superclass fields match, two requests are equal only if their tokens are equal.
        return Intrinsics.areEqual(ownToken, ((VersionInfoRequest) obj).token);
    }

    public final String getToken() {
        return token;
    }

    @Override
    public int hashCode() {
        // The constructor checks that token is non-null, so it can be hashed directly. The hash
        // covers the same fields as equals, so equal requests hash alike.
        return super.hashCode() * 31 + token.hashCode();
    }
}
