/*
 * Defines and registers the initial exponential backoff delay, in seconds, that
 * PCloudSyncWorker.schedule sets on the sync request.
 */
package com.jallevo.sync

import com.jallevo.features.Property
import com.jallevo.features.greaterOrEqual
import com.jallevo.features.longProperty
import com.jallevo.features.register
import java.util.concurrent.TimeUnit

object PeriodicSyncRetryWindow : Property<Long> by longProperty(
        id = "periodic_sync_jobs_retry_window",
        category = "Periodic Sync",
        description = "The time interval in seconds after which sync jobs will try to retry.\n" +
                "\n" +
                "Note: Changes of the value require account logout/login to take effect.\n" +
                "\n" +
                "Min value -> 10 seconds",
        defaultValue = 60,
        validator = greaterOrEqual(TimeUnit.MILLISECONDS.toSeconds(10000L)),
        constant = true
) {
    init {
        register(this)
    }
}
