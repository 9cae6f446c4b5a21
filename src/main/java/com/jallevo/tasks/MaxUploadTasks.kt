/*
 * Remotely configurable integer setting, default 4, capping concurrently running upload tasks.
 */
package com.jallevo.tasks

import com.jallevo.features.Properties
import com.jallevo.features.Property

object MaxUploadTasks : Property<Int> by Properties.integerProperty(
    id = "max_running_upload_tasks",
    category = "Background Tasks",
    description = "The maximum number of upload background tasks allowed to run concurrently.",
    defaultValue = 4,
    validator = Properties.greaterOrEqual(0),
    remotelyConfigurable = true,
    debugOnly = false
) {
    /**
     * Registration happens once, when the object is first accessed and this init block runs.
     */
    init {
        Properties.register(this)
    }
}
