package com.jallevo.utils.deviceid;

/**
 * Supplies the current device's name and id as strings.
 */
public interface DeviceInfoProvider {

    /**
     * Name of the device.
     */
    String getDeviceName();

    /**
     * Id of the device.
     */
    String getDeviceId();

}
