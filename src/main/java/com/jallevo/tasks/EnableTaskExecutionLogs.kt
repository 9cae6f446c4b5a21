/*
 * Declares a boolean property, off by default, that enables task execution state logs in
 * Crashlytics sessions, registered once the object is first used.
 */
package com.jallevo.tasks

import com.jallevo.features.Properties
import com.jallevo.features.Property

object EnableTaskExecutionLogs : Property<Boolean> by Properties.booleanProperty("enable_task_execution_logs",
        "Background Tasks",
        "Enable task execution state logs to Firebase Crashlytics sessions.",
        false,
        false,
        true
) {
    init {
        Properties.register(this)
    }
}
