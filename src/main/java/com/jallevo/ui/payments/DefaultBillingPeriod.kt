/*
 * Registers a feature property for the billing period used when none is given. It is stored as its
 * integer code, is remotely configurable and changeable at runtime, and defaults to annual.
 */
package com.jallevo.ui.payments

import com.jallevo.features.Property
import com.jallevo.features.property
import com.jallevo.features.register
import com.jallevo.utils.nextInt

object DefaultBillingPeriod : Property<PaymentsContract.BillingPeriod> by
property(
    id = "default_billing_period",
    description = "Controls which is the default billing period for a plan if none " +
            "is specified.\nAllowed values are: 1->\"monthly\", 12->\"annual\", " +
            "108->\"lifetime\".",
    defaultValue = PaymentsContract.BillingPeriod.Annual,
    {
        /**
         * The integer read is handed straight to BillingPeriod, and writing stores its code.
         */
        PaymentsContract.BillingPeriod(it.nextInt())
    },
    { out, value ->
        out.write(value.code)
    },
    category = "payments",
    constant = false,
    remotelyConfigurable = true
) {
    init {
        register()
    }
}
