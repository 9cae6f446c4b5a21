package com.jallevo.payments

import android.content.Context
import com.jallevo.ui.payments.PaymentsContract
import com.jallevo.ui.payments.PurchaseState

/*
 * Kotlin extension forms of the product accessors of PaymentUtilsKt (a Java facade, whose static
 * methods Kotlin can't call as extensions), for the Kotlin payment pager composables. Each one
 * reads through the PaymentUtilsKt implementation.
 */

val GooglePlayBillingProduct.billingType: BillingType
    get() = PaymentUtilsKt.getBillingType(this)

val GooglePlayBillingProduct.name: String
    get() = PaymentUtilsKt.getName(this)

val GooglePlayBillingProduct.price: Price
    get() = PaymentUtilsKt.getPrice(this)

val GooglePlayBillingProduct.purchased: Boolean
    get() = PaymentUtilsKt.getPurchased(this)

fun GooglePlayBillingProduct.toPlanBenefits(context: Context): List<String> =
    PaymentUtilsKt.toPlanBenefits(this, context)

/**
 * Null for [PaymentsContract.BillingPeriod.Other], which has no billing type.
 */
fun PaymentsContract.BillingPeriod.toBillingType(): BillingType? =
    PaymentUtilsKt.toBillingType(this)

/**
 * The result that a completed purchase state reports, as `PaymentsContract.Result(state)`.
 */
internal operator fun PaymentsContract.Result.Companion.invoke(state: PurchaseState.Completed): PaymentsContract.Result =
    PaymentUtilsKt.invoke(this, state)
