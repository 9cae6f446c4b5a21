/*
 * Schedules and cancels two suspending reminders, one to enable auto upload and one to re-activate
 * it; a null delay leaves the timing to the implementation.
 */
package com.jallevo.ui.autoupload

import kotlin.time.Duration

interface AutoUploadReminderController {

    suspend fun scheduleEnableAutoUploadReminder(delay: Duration? = null)

    suspend fun cancelEnableAutoUploadReminder()

    suspend fun scheduleReActivateAutoUploadReminder(delay: Duration? = null)

    suspend fun cancelReActivateAutoUploadReminder()
}
