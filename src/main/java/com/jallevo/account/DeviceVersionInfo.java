/*
 * Immutable description of the device and app build, one field per value, each tagged with a
 * ParameterValue name. Two instances are equal when all seven fields match, and the hash is built
 * from the same seven fields, so it stays consistent with equals. A copy constructor duplicates
 * another instance field by field.
 */
package com.jallevo.account;

import com.jallevo.networking.serialization.ParameterValue;

import kotlin.jvm.internal.Intrinsics;

public class DeviceVersionInfo {

    @ParameterValue("device")
    private final String deviceName;

    @ParameterValue("deviceid")
    private final String deviceId;

    @ParameterValue("osversion")
    private final int sdkVersion;

    @ParameterValue("appversion")
    private final String appVersion;

    @ParameterValue("appversioncode")
    private final int versionCode;

    @ParameterValue("clientid")
    private final int productId;

    @ParameterValue("os")
    private final int os;

    // os defaults to 1
    public DeviceVersionInfo(String deviceName, String deviceId, int sdkVersion,
                             String appVersion, int versionCode, int productId) {
        this(deviceName, deviceId, sdkVersion, appVersion, versionCode, productId, 1);
    }

    /**
     * Values are stored exactly as given with no range or null checks.
     */
    public DeviceVersionInfo(String deviceName, String deviceId, int sdkVersion,
                             String appVersion, int versionCode, int productId, int os) {
        this.deviceName = deviceName;
        this.deviceId = deviceId;
        this.sdkVersion = sdkVersion;
        this.appVersion = appVersion;
        this.versionCode = versionCode;
        this.productId = productId;
        this.os = os;
    }

    /**
     * All seven fields are copied, including os, so a copy of an instance built with a non-default
     * os keeps that value.
     */
    public DeviceVersionInfo(DeviceVersionInfo info) {
        this(info.deviceName, info.deviceId, info.sdkVersion, info.appVersion, info.versionCode, info.productId, info.os);
    }

    public final String getDeviceName() {
        return this.deviceName;
    }

    public final String getDeviceId() {
        return this.deviceId;
    }

    public final int getSdkVersion() {
        return this.sdkVersion;
    }

    public final String getAppVersion() {
        return this.appVersion;
    }

    public final int getVersionCode() {
        return this.versionCode;
    }

    public final int getProductId() {
        return this.productId;
    }

    public final int getOs() {
        return this.os;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (other instanceof DeviceVersionInfo) {
            // The four ints are compared before the three strings; Intrinsics.areEqual treats two
            // null strings as equal.
            return this.sdkVersion == ((DeviceVersionInfo) other).sdkVersion && this.productId == ((DeviceVersionInfo) other).productId && this.versionCode == ((DeviceVersionInfo) other).versionCode && this.os == ((DeviceVersionInfo) other).os && Intrinsics.areEqual(this.deviceName, ((DeviceVersionInfo) other).deviceName) && Intrinsics.areEqual(this.deviceId, ((DeviceVersionInfo) other).deviceId) && Intrinsics.areEqual(this.appVersion, ((DeviceVersionInfo) other).appVersion);
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Each step multiplies the running value by 31 and adds the next field, in the order
        // deviceName, os, deviceId, sdkVersion, appVersion, productId, versionCode, with int
        // overflow wrapping. Because versionCode is added last, two instances differing only by
        // versionCode 5 versus 6 get hashes that differ by exactly 1.
        return (((((((((((this.deviceName.hashCode() * 31) + this.os) * 31) + this.deviceId.hashCode()) * 31) + this.sdkVersion) * 31) + this.appVersion.hashCode()) * 31) + this.productId) * 31) + this.versionCode;
    }
}
