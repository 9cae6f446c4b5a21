/*
 * Holds a type string together with private key, signature and unlock key bytes.
 */
package com.jallevo.account

import okio.ByteString

data class ExternalAuthKeyData(
    val type: String,
    val privateKey: ByteString,
    val privateKeySignature: ByteString,
    val unlockKey: ByteString
)
