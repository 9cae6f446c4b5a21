package com.jallevo.utils.device

import android.content.Context
import android.provider.Settings
import java.security.MessageDigest

/**
 * Derives the identifier from the device's ANDROID_ID, its name and the optional id, as an MD5 hex
 * string, so it stays the same for the same inputs.
 */
class AndroidDeviceIdProvider(
    private val context: Context,
    private val deviceNameProvider: DeviceNameProvider
) : DeviceIdProvider {

    override fun getDeviceId(id: Int?): String {
        val androidId = Settings.Secure.getString(context.contentResolver, Settings.Secure.ANDROID_ID)
            ?: return DeviceIdProvider.UnknownDeviceId
        val source = deviceNameProvider.getDeviceName() + androidId + (id?.toString() ?: "")
        return MessageDigest.getInstance("MD5").digest(source.toByteArray())
            .joinToString("") { "%02x".format(it) }
    }
}
