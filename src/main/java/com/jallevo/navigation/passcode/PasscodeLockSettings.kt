/*
 * Holds per-account passcode lock settings, serialized under the snake_case keys given by
 * SerialName; the durations default to 30 days and 1 minute.
 */
package com.jallevo.navigation.passcode

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlin.time.Duration
import kotlin.time.DurationUnit
import kotlin.time.toDuration
import kotlinx.datetime.Instant

/**
 * The two unlock instants have no defaults, so every caller must pass them, even as null.
 */
@Serializable
public data class PasscodeLockSettings(
    @SerialName("credentials_lockout_period") val credentialsLockoutPeriod: Duration = 30.toDuration(DurationUnit.DAYS),
    @SerialName("inactive_session_timeout") val inactiveSessionTimeout: Duration = 1.toDuration(DurationUnit.MINUTES),

    @SerialName("last_password_unlock_timestamp") var lastMasterPasswordUnlock: Instant?,
    @SerialName("last_unlock_timestamp") var lastUnlock: Instant?,
)
