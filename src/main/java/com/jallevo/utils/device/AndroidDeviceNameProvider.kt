package com.jallevo.utils.device

import android.os.Build

/**
 * Names the device by its manufacturer and model, e.g. "Google Pixel 7".
 */
object AndroidDeviceNameProvider : DeviceNameProvider {

    override fun getDeviceName(): String {
        val manufacturer = Build.MANUFACTURER.orEmpty().replaceFirstChar { it.uppercaseChar() }
        val model = Build.MODEL.orEmpty()
        return when {
            model.startsWith(manufacturer, ignoreCase = true) -> model
            else -> "$manufacturer $model".trim()
        }
    }
}
