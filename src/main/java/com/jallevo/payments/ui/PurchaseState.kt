/*
 * Models one purchase attempt as a closed set of states: None carries no product, while InProgress
 * and the four Completed outcomes each carry the product being bought. Every Completed outcome
 * also gets its own mutable flag set.
 */
package com.jallevo.payments.ui

import com.jallevo.payments.api.GooglePlayPurchase
import com.jallevo.payments.model.GooglePlayBillingProduct
import java.util.concurrent.CopyOnWriteArraySet

sealed class PurchaseState {
    abstract val targetProduct: GooglePlayBillingProduct?

    object None : PurchaseState() {
        override val targetProduct: GooglePlayBillingProduct? = null
    }

    data class InProgress(
        override val targetProduct: GooglePlayBillingProduct,
    ) : PurchaseState()

    sealed class Completed : PurchaseState() {
        /**
         * Declared in the class body rather than a constructor, so it is left out of the
         * subclasses' data-class equals, hashCode and copy. A copied state starts with an empty
         * set. CopyOnWriteArraySet allows changes from other threads while the set is being
         * iterated.
         */
        internal val flags: MutableSet<Any> = CopyOnWriteArraySet<Any>()
    }

    data class Success(
        override val targetProduct: GooglePlayBillingProduct,
        val purchase: GooglePlayPurchase,
    ) : Completed()

    data class Cancelled(
        override val targetProduct: GooglePlayBillingProduct,
    ) : Completed()

    data class Error(
        override val targetProduct: GooglePlayBillingProduct,
        val error: Throwable,
    ) : Completed()

    data class AlreadyOwned(
        override val targetProduct: GooglePlayBillingProduct,
    ) : Completed()

}
