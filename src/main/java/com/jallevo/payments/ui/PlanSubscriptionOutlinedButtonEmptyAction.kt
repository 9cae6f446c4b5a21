package com.jallevo.payments.ui

// Referenced from com/jallevo/payments/ui/PaymentPagerButtonScreenKt#PlanSubscriptionButton
// Click handler that does nothing.
internal object PlanSubscriptionOutlinedButtonEmptyAction : () -> Unit {
    /**
     * This is a single shared object, so every caller gets the same instance, and clicks change
     * nothing.
     */
    override fun invoke(): Unit {
    }
}
