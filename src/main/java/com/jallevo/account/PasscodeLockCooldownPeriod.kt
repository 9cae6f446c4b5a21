/*
 * Defines a constant long property: seconds in background before passcode entry, default 60,
 * validated as zero or more.
 */
package com.jallevo.account

import com.jallevo.features.Properties
import com.jallevo.features.Property

public object PasscodeLockCooldownPeriod : Property<Long> by Properties.longProperty(
    id = "passcode_cooldown_period",
    description = "The time in seconds after the app enters in background before a passcode input screen is required.",
    defaultValue = 60L,
    validator = Properties.greaterOrEqual(0L),
    constant = true,
) {

    init {
        // Registration happens on first access.
        Properties.register(this)
    }
}
