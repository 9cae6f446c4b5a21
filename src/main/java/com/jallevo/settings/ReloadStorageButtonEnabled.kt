/*
 * Declares a remotely configurable boolean flag, true by default, that controls whether settings
 * shows the reload storage quota button.
 */
package com.jallevo.settings

import com.jallevo.features.Properties
import com.jallevo.features.Property

object ReloadStorageButtonEnabled : Property<Boolean> by Properties.booleanProperty(
        "enable_refresh_quota_option",
        description = "Flag for enabling the display of the reload storage quota button in the settings screen.",
        defaultValue = true,
        constant = false,
        remotelyConfigurable = true) {

    /**
     * Kotlin runs this on first access to the object.
     */
    init {
        Properties.register(this)
    }
}
