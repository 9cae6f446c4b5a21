/*
 * Builds a device identifier: the device name, a space, then an MD5 hex digest of the telephony
 * device ID joined with the first line of the internal memory serial file, each part added only
 * when present. If MD5 hashing cannot be set up, the fixed unknown-device string is returned.
 */
package com.jallevo.utils

import android.content.Context
import android.telephony.TelephonyManager

import com.jallevo.utils.device.AndroidDeviceNameProvider
import com.jallevo.utils.SLog
import com.jallevo.utils.deviceid.DeviceInfoProvider

import java.io.File
import java.io.FileNotFoundException
import java.io.UnsupportedEncodingException
import java.nio.charset.Charset
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException
import java.util.Scanner

class TelephonyDeviceInfoProvider(val context: Context) : DeviceInfoProvider {

    val TAG: String = TelephonyDeviceInfoProvider::class.java.name
    val UNKNOWN_DEVICE_ID: String = "Unknown device"

    override fun getDeviceName(): String {
        return AndroidDeviceNameProvider.getDeviceName()
    }

    override fun getDeviceId(): String {
        try {
            val tm = context.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager
            // May be null, in which case the hash covers only the serial, or an empty input if
            // that is also absent.
            val tmDevice = tm.deviceId
            var fullId = ""
            if (tmDevice != null) {
                fullId += tmDevice
                SLog.d("Device id", fullId)
            }

            // Append the internal memory serial when available
            val internalMemorySerial = File("/sys/block/mmcblk0/device/serial")
            // Only the first line is used; a file with no lines adds nothing.
            if (internalMemorySerial.exists()) {
                try {
                    val sc = Scanner(internalMemorySerial)
                    if (sc.hasNextLine()) {
                        val ser = sc.nextLine()
                        SLog.d("Serial id", ser)
                        fullId += ser
                    }
                    sc.close()
                } catch (e: FileNotFoundException) {
                    e.printStackTrace()
                }

                SLog.d("Full id", fullId)
            }
            val md = MessageDigest.getInstance("MD5")
            try {
                val iso88591_charset = Charset.forName("iso-8859-1")
                // The byte count is the character count, which matches because ISO-8859-1 encodes
                // every character as exactly one byte.
                md.update(fullId.toByteArray(iso88591_charset), 0, fullId.length)
            } catch (ex: UnsupportedEncodingException) {
                SLog.e(TAG, "error generating device ID", ex)
                return UNKNOWN_DEVICE_ID
            }

            val md5_bytes = md.digest()
            // For a 16-byte digest this yields the name, a space and 32 lowercase hex characters.
            return getDeviceName() + " " + convertToHex(md5_bytes)
        } catch (ex: NoSuchAlgorithmException) {
            SLog.e(TAG, "error generating device ID", ex)
            return UNKNOWN_DEVICE_ID
        }

    }

    /**
     * Emits two lowercase hex digits per byte, high nibble first; byte -1 gives (-1 ushr 4) and
     * 0x0F = 15, so "f", then the low nibble 15, giving "ff".
     */
    private fun convertToHex(data: ByteArray): String {
        val buf = StringBuilder()
        for (i in data.indices) {
            var twoHalfs = 0
            val `val` = data[i].toInt()
            var halfbyte = `val` ushr 4 and 0x0F
            // Runs exactly twice: the check passes at twoHalfs 0 and fails at 1.
            do {
                if (halfbyte in 0..9)
                    buf.append(('0'.toInt() + halfbyte).toChar())
                else
                    buf.append(('a'.toInt() + (halfbyte - 10)).toChar())
                halfbyte = `val` and 0x0F
            } while (twoHalfs++ < 1)
        }
        return buf.toString()
    }
}
