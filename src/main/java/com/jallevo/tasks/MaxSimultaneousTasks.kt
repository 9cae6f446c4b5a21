/*
 * Remotely configurable integer setting, default 6, capping concurrently running background tasks
 * of any type.
 */
package com.jallevo.tasks

import com.jallevo.features.Properties
import com.jallevo.features.Property

object MaxSimultaneousTasks : Property<Int> by Properties.integerProperty(
    id = "max_total_running_tasks",
    category = "Background Tasks",
    description = "The absolute maximum number of background tasks allowed to run concurrently regardless of type.",
    defaultValue = 6,
    validator = Properties.greaterOrEqual(0),
    remotelyConfigurable = true,
    debugOnly = false
) {
    /**
     * Runs once, on first access to the object, so registration happens lazily.
     */
    init {
        Properties.register(this)
    }
}
