/*
 * Serializable settings that record whether memories notifications are shown. The default turns
 * them on.
 */
package com.jallevo.ui

import kotlinx.serialization.Serializable

@Serializable
data class MemoriesNotificationSettings(
    val showNotification: Boolean
) {
    companion object {
        const val NAME = "memories_notification_settings"

        val Default = MemoriesNotificationSettings(showNotification = true)
    }
}
