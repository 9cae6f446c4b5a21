/*
 * Declares a Long property keyed passcode_cooldown_period with a default of 60 and a
 * greaterOrEqual(0L) bound; its init block calls register() when the object is first accessed.
 */
package com.jallevo.navigation.passcode

import com.jallevo.features.Property
import com.jallevo.features.greaterOrEqual
import com.jallevo.features.longProperty
import com.jallevo.features.register

public object PasscodeLockCooldownPeriod : Property<Long> by longProperty(
    "passcode_cooldown_period",
    "The time in seconds after the app enters in background before a passcode input screen is required.",
    60L,
    greaterOrEqual(0L),
    true
) {
    init {
        register()
    }
}
