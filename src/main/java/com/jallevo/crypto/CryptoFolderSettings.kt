package com.jallevo.crypto

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlin.time.Duration

/**
 * Settings for the crypto folder.
 */
@Serializable
public data class CryptoFolderSettings(
    @SerialName("credentials_lockout_period")
    val credentialsLockoutPeriod: Duration = Duration.ZERO,
    @SerialName("inactive_session_timeout")
    val inactiveSessionTimeout: Duration = Duration.ZERO,
    @SerialName("show_suggested_files")
    val showScanSuggestedFiles: Boolean = true,
)
