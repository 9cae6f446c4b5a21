/*
 * Declares the registered integer payments property for the default target plan. Its value is 1
 * unless it is configured.
 */
package com.jallevo.payments.ui

import com.jallevo.features.Properties
import com.jallevo.features.Properties.register
import com.jallevo.features.Property

object DefaultTargetPlan : Property<Int> by Properties.integerProperty(
    name = "default_target_plan",
    module = "payments",
    description = "Controls which is the default plan when no target plan is specified",
    default = 1,
    hidden = false,
    sync = true,
) {
    init {
        register()
    }
}
