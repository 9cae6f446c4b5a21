/*
 * Declares a boolean flag for the reload storage button on the settings screen. The flag defaults
 * to true, is not constant, can be set remotely, and registers itself with Properties when the
 * object is first initialized.
 */
package com.jallevo.ui.settings

import com.jallevo.features.Properties
import com.jallevo.features.Property

object ReloadStorageButtonEnabled : Property<Boolean> by Properties.booleanProperty(id = "enable_refresh_quota_option",
        description = "Flag for enabling the display of the reload storage quota button in the settings screen.",
        defaultValue = true,
        constant = false,
        remotelyConfigurable = true) {

    init {
        Properties.register(this)
    }
}
