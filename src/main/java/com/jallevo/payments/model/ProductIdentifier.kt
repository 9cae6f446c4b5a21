/*
 * Pairs a product id with a trial flag, and equality compares both fields.
 */
package com.jallevo.payments.model

data class ProductIdentifier(
    val productId: String,
    val isTrial: Boolean,
)
