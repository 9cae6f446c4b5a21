/*
 * Holds the crypto folder settings and two optional unlock instants as a mutable serializable
 * record, mapping each property to a snake_case serial name and encoding both instants through a
 * custom serializer.
 */
package com.jallevo.crypto

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.datetime.Instant
import com.jallevo.backups.InstantEpochSecondsSerializer
import com.jallevo.backups.InstantEpochSecondsKSerializer

@Serializable
data class CryptoOperationsState(
    @SerialName("crypto_folder_settings") var cryptoFolderSettings: CryptoFolderSettings,
    @SerialName("last_password_unlock_timestamp")
    @Serializable(with = InstantEpochSecondsKSerializer::class) var lastMasterPasswordUnlock: Instant?,
    @SerialName("last_unlock_timestamp")
    @Serializable(with = InstantEpochSecondsKSerializer::class) var lastUnlock: Instant?
)
