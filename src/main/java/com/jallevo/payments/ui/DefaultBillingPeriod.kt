/*
 * Declares the payments property for the default billing period, stored as a bare JSON integer.
 * toJson writes the period's code, and fromJson builds a BillingPeriod from the integer it reads.
 */
package com.jallevo.payments.ui

import com.jallevo.features.Properties
import com.jallevo.features.Properties.register
import com.jallevo.features.Property
import com.jallevo.utils.JsonUtils

object DefaultBillingPeriod : Property<PaymentsContract.BillingPeriod> by Properties.property(
    name = "default_billing_period",
    description = """
            Controls which is the default billing period for a plan if none is specified.
            Allowed values are: 1->"monthly", 12->"annual", 108->"lifetime".
        """.trimIndent(),
    module = "payments",
    default = PaymentsContract.BillingPeriod.Annual,
    fromJson = { reader -> PaymentsContract.BillingPeriod(JsonUtils.nextInt(reader)) },
    toJson = { writer, value -> writer.value(value.code) },
    hidden = false,
    sync = true,
) {
    // Kotlin runs an object's init block on first access, so the property registers the first time
    // anything touches it.
    init {
        register()
    }
}
