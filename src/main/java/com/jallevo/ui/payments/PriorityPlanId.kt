package com.jallevo.ui.payments

import com.jallevo.features.Properties
import com.jallevo.features.Property
import com.jallevo.ui.payments.PaymentsRuntimePropertiesKt.AllowedPriorityPlans

/**
 * Runtime property holding the plan id to show on the Purchase Plan screen. Only -1 (not set)
 * or one of the ids in [AllowedPriorityPlans] is accepted. A plan that isn't active/available
 * falls back to the product priority ordering.
 */
object PriorityPlanId : Property<Int> by Properties.integerProperty(
    "purchase_plan_priority_plan_id",
    "payments",
    "Plan id to show on the Purchase Plan screen. Allowed values: -1 (not set), " +
            "${AllowedPriorityPlans.entries.joinToString { "${it.key} (${it.value})" }}. " +
            "A plan that isn't active/available falls back to the product priority ordering.",
    -1,
    { it == -1 || it in AllowedPriorityPlans },
    false,
    true,
) {
    // Registration runs on the first access of this object, so Properties does not know this
    // property until something references PriorityPlanId.
    init {
        with(Properties) { this@PriorityPlanId.register() }
    }
}
