/*
 * Request body for subscribing a device to push messages. Each field is sent under the parameter
 * name in its @ParameterValue annotation.
 */
package com.jallevo.account.api;

import com.jallevo.networking.serialization.ParameterValue;

import kotlin.jvm.internal.Intrinsics;

public final class FirebasePushSubscribeRequest {
    @ParameterValue("auth")
    private final String accessToken;
    @ParameterValue("pushtoken")
    private final String pushToken;
    @ParameterValue("deviceid")
    private final String deviceId;
    /**
     * sdkVersion goes out under the osversion name; it and os are ints passed through unchanged.
     */
    @ParameterValue("osversion")
    private final int sdkVersion;
    @ParameterValue("appversion")
    private final String appVersion;
    @ParameterValue("os")
    private final int os;

    public FirebasePushSubscribeRequest (String accessToken,  java.lang.String pushToken, String deviceId, int sdkVersion,  java.lang.String appVersion, int os) {
        super();
        // pushToken is the only string not null-checked here, so it may be null.
        Intrinsics.checkNotNullParameter(accessToken, "accessToken");
        Intrinsics.checkNotNullParameter(deviceId, "deviceId");
        Intrinsics.checkNotNullParameter(appVersion, "appVersion");
        this.accessToken = accessToken;
        this.pushToken = pushToken;
        this.deviceId = deviceId;
        this.sdkVersion = sdkVersion;
        this.appVersion = appVersion;
        this.os = os;
    }
}
