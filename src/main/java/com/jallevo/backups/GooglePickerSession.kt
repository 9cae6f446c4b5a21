/*
 * Pairs a token with session data, and offers one shared placeholder for when no real session
 * exists.
 */
package com.jallevo.backups

import kotlinx.serialization.Serializable
import kotlinx.datetime.Instant

@Serializable
data class GooglePickerSession(
    val token: String,
    val data: GooglePickerSessionData,
) {
    companion object {
        /**
         * Placeholder with empty fields; data-class equality lets callers test a session against
         * it instead of using null.
         */
        val UNKNOWN = GooglePickerSession(
            token = "",
            data = GooglePickerSessionData(
                sessionId = "",
                pickerUri = "",
                expireTime = Instant.Companion.defaultValue()
            )
        )
    }
}
