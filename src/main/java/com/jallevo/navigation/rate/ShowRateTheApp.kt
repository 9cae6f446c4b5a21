/*
 * Declares a boolean flag, false by default and remotely configurable, that says whether the
 * rate-the-app flow may be shown.
 */
package com.jallevo.navigation.rate

import com.jallevo.features.Properties
import com.jallevo.features.Property

internal object ShowRateTheApp : Property<Boolean> by Properties.booleanProperty(
    "show_rate_the_app",
    description = "Determines if a user is eligible to be shown the rate the app flow",
    defaultValue = false, constant = false, remotelyConfigurable = true
) {
    init {
        // Runs on the object's first access, as Kotlin objects initialize lazily, so the flag is
        // registered only once something references it.
        Properties.register(this)
    }
}
