/*
 * Defines and registers the runtime property that schedule passes as the repeat period of the
 * periodic sync request, in minutes.
 */
package com.jallevo.sync

import com.jallevo.features.Property
import com.jallevo.features.greaterOrEqual
import com.jallevo.features.longProperty
import com.jallevo.features.register
import java.util.concurrent.TimeUnit

object PeriodicSyncJobsIntervalWindow : Property<Long> by longProperty(
        id = "periodic_sync_jobs_interval_window",
        category = "Periodic Sync",
        description = "The time interval in minutes in which periodic sync jobs will be run.\n" +
                "Example: 15minutes -> A periodic sync will start +/- 15minutes from its designated time.\n" +
                "\n" +
                "Note: Changes of the value require account logout/login to take effect.\n" +
                "\n" +
                "Min value -> 15minutes",
        defaultValue = TimeUnit.HOURS.toMinutes(6L),
        validator = greaterOrEqual(TimeUnit.MILLISECONDS.toMinutes(900000L)),
        constant = true
) {
    init {
        register(this)
    }
}
