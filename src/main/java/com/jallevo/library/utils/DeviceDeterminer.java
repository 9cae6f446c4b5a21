package com.jallevo.library.utils;

import android.os.Build;

import com.jallevo.utils.device.AndroidDeviceNameProvider;

/**
 * The "device" value the older account calls (login, register, change password) send: the
 * device's name, its Android version and the given app version.
 */
public final class DeviceDeterminer {

    private DeviceDeterminer() {
    }

    public static String getDeviceInfo(String appVersion) {
        return AndroidDeviceNameProvider.INSTANCE.getDeviceName()
                + ", Android " + Build.VERSION.RELEASE
                + ", " + appVersion;
    }
}
