package com.jallevo.ui.autoupload

interface AutoUploadReminderController {

    /**
     * Passing null leaves the delay choice to the implementation.
     */
    suspend fun scheduleEnableAutoUploadReminder(delay: DefaultByteCount? = null)

    suspend fun cancelEnableAutoUploadReminder()

    suspend fun scheduleReActivateAutoUploadReminder(delay: DefaultByteCount? = null)

    suspend fun cancelReActivateAutoUploadReminder()
}
