/*
 * Seals a byte string under a freshly generated 256-bit AES-GCM key and opens it again.
 * encryptUsingAesGcm, run on the IO dispatcher, returns an InputData whose data is the raw key and
 * whose inputParameters hold the ciphertext, IV and tag length under fixed names.
 * decryptUsingAesGcm reads those three entries back, so both functions must keep the same names.
 */
package com.jallevo.account

import android.security.keystore.KeyProperties
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okio.Buffer
import okio.ByteString
import okio.ByteString.Companion.toByteString
import javax.crypto.Cipher
import javax.crypto.KeyGenerator
import javax.crypto.spec.GCMParameterSpec
import javax.crypto.spec.SecretKeySpec

/**
 * Buffer.writeInt stores the length as 4 big-endian bytes, so 128 becomes 00 00 00 80.
 */
private fun encodeKeyAuthLength(length: Int) = Buffer().apply {
    writeInt(length)
}.readByteString()

/**
 * readInt consumes the first 4 bytes; a shorter string makes it throw EOFException.
 */
private fun decodeAsKeyAuthLength(string: ByteString): Int {
    return Buffer().apply {
        write(string)
    }.readInt()
}

suspend fun encryptUsingAesGcm(data: ByteString): InputData
{
    return withContext(Dispatchers.IO) {
        val keyGen = KeyGenerator.getInstance("AES").apply {
            init(256)
        }
        val key = keyGen.generateKey()
        val cipher = Cipher.getInstance("AES/GCM/NoPadding").apply {
            init(Cipher.ENCRYPT_MODE, key)
        }
        val encryptedData = cipher.doFinal(data.toByteArray())
        // The provider picks the IV at init, so it is read back here for decryption.
        val parameters = cipher.parameters.getParameterSpec(GCMParameterSpec::class.java)
        InputData(
            data = key.encoded.toByteString(),
            inputParameters = mapOf(
                "external_auth_private_key" to encryptedData.toByteString(),
                "external_auth_private_key_iv" to parameters.iv.toByteString(),
                "external_auth_private_key_auth_length" to encodeKeyAuthLength(parameters.tLen)
            )
        )
    }
}

fun decryptUsingAesGcm(data: InputData): ByteString
{
    val key = checkNotNull(data.inputParameters["external_auth_private_key"])
    val keyIv = checkNotNull(data.inputParameters["external_auth_private_key_iv"])
    val keyAuthLength = checkNotNull(data.inputParameters["external_auth_private_key_auth_length"])
    val gcmParamSpec = GCMParameterSpec(decodeAsKeyAuthLength(keyAuthLength), keyIv.toByteArray())
    val cipher = Cipher.getInstance("AES/GCM/NoPadding").apply {
        init(Cipher.DECRYPT_MODE, SecretKeySpec(data.data.toByteArray(), KeyProperties.KEY_ALGORITHM_AES), gcmParamSpec,)
    }
    // doFinal throws AEADBadTagException when the key, IV, tag length or ciphertext do not match.
    return cipher.doFinal(key.toByteArray()).toByteString()
}
