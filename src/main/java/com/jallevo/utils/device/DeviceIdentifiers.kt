package com.jallevo.utils.device

/**
 * Cuts the provided identifier to at most [maxLength] characters.
 */
fun DeviceIdProvider.withMaxSizeLimit(maxLength: Int): DeviceIdProvider {
    val delegate = this
    return object : DeviceIdProvider {
        override fun getDeviceId(id: Int?): String = delegate.getDeviceId(id).take(maxLength)
    }
}

/**
 * Cuts the provided name to at most [maxLength] characters.
 */
fun DeviceNameProvider.withMaxSizeLimit(maxLength: Int): DeviceNameProvider {
    val delegate = this
    return object : DeviceNameProvider {
        override fun getDeviceName(): String = delegate.getDeviceName().take(maxLength)
    }
}
