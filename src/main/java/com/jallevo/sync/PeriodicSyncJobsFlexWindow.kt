/*
 * Defines and registers the runtime property that schedule passes as the flex window of the
 * periodic sync request, in minutes, defaulting to 60.
 */
package com.jallevo.sync

import com.jallevo.features.Property
import com.jallevo.features.greaterOrEqual
import com.jallevo.features.longProperty
import com.jallevo.features.register
import java.util.concurrent.TimeUnit

object PeriodicSyncJobsFlexWindow :
        Property<Long> by longProperty(
                id = "periodic_sync_jobs_flex_window",
                category = "Periodic Sync",
                description = "The time interval in minutes in which periodic jobs can run.\n" +
                        "\n" +
                        "Note: Changes of the value require account logout/login to take effect.\n" +
                        "\n" +
                        "Min value -> 5minutes",

                defaultValue = 60,
                validator = greaterOrEqual(TimeUnit.MILLISECONDS.toMinutes(300000L)),
                debugOnly = true
        ) {
    init {
        register(this)
    }
}
