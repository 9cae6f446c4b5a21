/*
 * Defines and registers the cap that runAttemptCount must stay below for PCloudSyncWorker to
 * return a retry; with 0, every failed run fails the period.
 */
package com.jallevo.sync

import com.jallevo.features.Property
import com.jallevo.features.greaterOrEqual
import com.jallevo.features.integerProperty
import com.jallevo.features.register

object PeriodicSyncRetryAttempts : Property<Int> by integerProperty(
        id = "periodic_sync_jobs_retry_attempts",
        category = "Periodic Sync",
        description = "The maximum number of retry attempts before the sync is counted as failed for the current period.",
        defaultValue = 1,
        validator = greaterOrEqual(0),
        debugOnly = true
) {
    init {
        register(this)
    }
}
