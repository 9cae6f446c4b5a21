package com.jallevo.ui.autoupload

import android.content.Context
import androidx.work.WorkManager
import com.jallevo.features.PropertyProvider
import com.jallevo.features.RuntimeProperties
import com.jallevo.graph.qualifier.Global
import kotlin.time.Duration
import kotlin.time.DurationUnit
import kotlin.time.toDuration

/**
 * Schedules and cancels the enable and re-activate auto-upload reminders through WorkManager. A
 * pending re-activation reminder blocks new schedules of either kind.
 */
class DefaultAutoUploadReminderController(
    private val context: Context,
    private val defaultReminderPeriod: Duration
) : AutoUploadReminderController {

    /**
     * The runtime property is read in seconds, so a value of 86400 gives a one-day default period.
     */
    constructor(@Global context: Context) : this(
        context,
        PropertyProvider[RuntimeProperties, AutoUploadReminderDelayInterval]
            .toLong()
            .toDuration(DurationUnit.SECONDS)
    )

    /**
     * Lazy, so WorkManager is only looked up when a reminder is first scheduled or cancelled.
     */
    private val workManager: WorkManager by lazy {
        WorkManager.getInstance(context)
    }

    override suspend fun cancelEnableAutoUploadReminder() {
        // Checking first keeps cancel calls limited to reminders that are actually queued.
        if (AutoUploadReminderWorker.hasScheduledEnableAutoUploadReminderWorker(workManager)) {
            AutoUploadReminderWorker.cancelEnableAutoUploadReminderWorker(workManager)
        }
    }

    override suspend fun cancelReActivateAutoUploadReminder() {
        if (AutoUploadReminderWorker.hasScheduledReActivateAutoUploadReminderWorker(workManager)) {
            AutoUploadReminderWorker.cancelReActivateAutoUploadReminderWorker(workManager)
        }
    }

    /**
     * Schedules a reminder to enable auto-upload.
     * The reminder will be delayed based on the provided duration, or a default
     * period if none is specified. If a reminder to re-enable auto-upload is
     * already scheduled, this method does nothing.
     *
     * @param delay The duration representing the delay before enabling auto-upload.
     *           If null, the default reminder period is used.
     */
    override suspend fun scheduleEnableAutoUploadReminder(delay: Duration?) {
        // If a re-activation reminder is already scheduled, do nothing
        // and wait for it to finish.
        if (AutoUploadReminderWorker.hasScheduledReActivateAutoUploadReminderWorker(workManager)) {
            // An enable request made while re-activation is pending is dropped, not deferred.
            return
        }

        // Determine the delay before the reminder should fire. If no duration is provided,
        // use the default reminder period.
        (delay ?: defaultReminderPeriod)
            .let { reminderDelay -> AutoUploadReminderWorker.enqueueEnableAutoUploadReminderWorker(workManager, reminderDelay) }
    }

    /**
     * Schedules a reminder to re-enable auto-upload if not already scheduled.
     * The reminder will be delayed based on the provided duration, or a default
     * period if none is specified. If a reminder to re-enable auto-upload is
     * currently scheduled, this method does nothing.
     *
     * @param delay The duration representing the delay before re-enabling auto-upload.
     *           If null, the default reminder period is used.
     */
    override suspend fun scheduleReActivateAutoUploadReminder(delay: Duration?) {
        // If a re-activation reminder is already scheduled, do nothing
        // and wait for it to finish.
        if (AutoUploadReminderWorker.hasScheduledReActivateAutoUploadReminderWorker(workManager)) {
            // The pending reminder keeps its original delay, and the delay passed here is ignored.
            return
        }

        // Cancel any previous enable auto-upload reminders
        cancelEnableAutoUploadReminder()


        // Determine the delay before the reminder should fire. If no duration is provided,
        // use the default reminder period.
        (delay ?: defaultReminderPeriod)
            .let { reactivateDuration -> AutoUploadReminderWorker.enqueueReActivateAutoUploadReminderWorker(workManager, reactivateDuration) }
    }
}
