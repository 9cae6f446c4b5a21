/*
 * Holds the fields of one purchase record, with purchaseState tagged by the nested State
 * annotation, whose companion lists the integer state values.
 */
package com.jallevo.payments

data class PurchaseData(
    val autoRenewing: Boolean,
    val orderId: String?,
    val packageName: String,
    val productId: String,
    val purchaseTime: Long,
    val paymentToken: String,
    @State val purchaseState: Int,
    val acknowledged: Boolean,
    val developerPayload: String?,
    val accountIdentifier: String?,
    val profileIdentifier: String?
) {

    /**
     * SOURCE retention keeps the annotation out of compiled classes, so it marks allowed values
     * but enforces nothing at runtime.
     */
    @Retention(AnnotationRetention.SOURCE)
    annotation class State {

        companion object {
            var UNSPECIFIED_STATE: Int = 0
            var PURCHASED: Int = 1
            var PENDING: Int = 2
        }
    }
}
