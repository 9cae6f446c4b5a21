package com.jallevo.utils.device

/**
 * Contract used by modules publishing a human readable name of the device.
 */
interface DeviceNameProvider {

    fun getDeviceName(): String
}
