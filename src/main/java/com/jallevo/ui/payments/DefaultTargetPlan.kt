/*
 * Registers an integer feature property for the plan targeted when none is specified; it defaults
 * to 1, is remotely configurable and is not constant.
 */
package com.jallevo.ui.payments

import com.jallevo.features.Property
import com.jallevo.features.integerProperty
import com.jallevo.features.register

object DefaultTargetPlan : Property<Int> by integerProperty(
    id = "default_target_plan",
    category = "payments",
    description = "Controls which is the default plan when no target plan is specified",

    defaultValue = 1,
    constant = false,
    remotelyConfigurable = true
) {
    init {
        register()
    }
}
