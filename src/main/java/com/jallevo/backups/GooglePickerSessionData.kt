/*
 * Session id, picker URI and expiry, written under snake_case keys.
 */
package com.jallevo.backups

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.datetime.Instant
import com.jallevo.backups.InstantEpochSecondsSerializer

@Serializable
data class GooglePickerSessionData(
    @SerialName("session_id")
    val sessionId: String,
    @SerialName("picker_uri")
    val pickerUri: String,
    @SerialName("expire_time")
    @Serializable(InstantEpochSecondsKSerializer::class)
    val expireTime: Instant,
)
