/*
 * Declares a boolean property keyed in_app_update_log_unexpected_errors for logging unexpected
 * in-app update errors, and the init block registers the object with Properties when it is first
 * loaded.
 */
package com.jallevo.inappupdate

import com.jallevo.features.Properties
import com.jallevo.features.Property

object LogUnexpectedInAppUpdateErrors : Property<Boolean> by Properties.booleanProperty(
    "in_app_update_log_unexpected_errors",
    "In-app Updates",
    "A boolean flag controlling the logging of unexpected in-app update errors.",
    false,
    false,
    true
) {
    init {
        Properties.register(LogUnexpectedInAppUpdateErrors)
    }
}
