/*
 * Models a Google Play product as a sealed interface whose four data-class variants share the same
 * billing and status fields. Only Storage adds values of its own: three Long amounts and an add-on
 * flag. Because the interface is sealed, a when over it can cover every variant without an else
 * branch.
 */
package com.jallevo.payments

sealed interface GooglePlayProduct {
    val billingType: BillingType
    val productId: String
    val active: Boolean
    val available: Boolean
    val purchased: Boolean
    val planId: Int
    val isTrial: Boolean
    /**
     * Nullable, so a product may carry no priority at all; data-class equality still compares it
     * like any other field.
     */
    val priority: Int?

    data class Storage(
        override val billingType: BillingType,
        override val productId: String,
        override val active: Boolean,
        override val available: Boolean,
        override val purchased: Boolean,
        override val planId: Int,
        override val isTrial: Boolean,
        override val priority: Int?,
        val quota: Long,
        val traffic: Long,
        val quotaAfterBuy: Long,
        val isAddOn: Boolean
    ) : GooglePlayProduct

    /**
     * Passwords, Crypto and Other hold only the shared fields, so two of them with equal values
     * are still unequal if their variants differ.
     */
    data class Passwords(
        override val billingType: BillingType,
        override val productId: String,
        override val active: Boolean,
        override val available: Boolean,
        override val purchased: Boolean,
        override val planId: Int,
        override val isTrial: Boolean,
        override val priority: Int?,
    ) : GooglePlayProduct

    data class Crypto(
        override val billingType: BillingType,
        override val productId: String,
        override val active: Boolean,
        override val available: Boolean,
        override val purchased: Boolean,
        override val planId: Int,
        override val isTrial: Boolean,
        override val priority: Int?,
    ) : GooglePlayProduct

    data class Other(
        override val billingType: BillingType,
        override val productId: String,
        override val active: Boolean,
        override val available: Boolean,
        override val purchased: Boolean,
        override val planId: Int,
        override val isTrial: Boolean,
        override val priority: Int?,
    ) : GooglePlayProduct

    /**
     * This empty companion gives extension functions a GooglePlayProduct.Companion receiver to
     * attach to.
     */
    companion object
}
