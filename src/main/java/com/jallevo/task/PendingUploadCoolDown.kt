/*
 * Declares a registered Long setting for the wait after a pending upload inconsistency, defaulting
 * to 5000 ms and rejecting negatives.
 */
package com.jallevo.task

import com.jallevo.features.Property
import com.jallevo.features.greaterOrEqual
import com.jallevo.features.longProperty
import com.jallevo.features.register

object PendingUploadCoolDown : Property<Long> by longProperty(
    id = "pending_upload_cooldown",
    category = "Background Tasks",
    description = "The cooldown period (in milliseconds) to wait if a pending upload state inconsistency is detected.",
    defaultValue = 5_000L,
    accept = greaterOrEqual(0L),
) {
    /**
     * Kotlin runs an object's init on first access, so register() happens then.
     */
    init {
        register()
    }
}
