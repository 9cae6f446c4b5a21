/*
 * Pairs a product ID with a flag marking whether it is a trial.
 */
package com.jallevo.payments

data class ProductIdentifier(val productId: String, val isTrial: Boolean)
