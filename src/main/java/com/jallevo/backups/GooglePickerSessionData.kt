package com.jallevo.backups

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.datetime.Instant
import unnamed.UnlockTimestampSerializer

/**
 * Wire keys are snake_case; expireTime goes through UnlockTimestampSerializer instead of default
 * encoding.
 */
@Serializable
internal data class GooglePickerSessionData(
    @SerialName("session_id")
    val sessionId: String,
    @SerialName("picker_uri")
    val pickerUri: String,
    @SerialName("expire_time")
    @Serializable(UnlockTimestampSerializer::class)
    val expireTime: Instant,
)
