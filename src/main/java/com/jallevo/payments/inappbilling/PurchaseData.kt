/*
 * Holds one purchase as billing reports it, with an optional account and profile identifier.
 * @State marks purchaseState as one of the State constants, and SOURCE retention drops that mark
 * after compilation.
 */
package com.jallevo.payments.inappbilling

data class PurchaseData(
    val autoRenewing: Boolean,
    val orderId: String,
    val packageName: String,
    val productId: String,
    val purchaseTime: Long,
    val paymentToken: String,
    @State val purchaseState: Int,
    val developerPayload: String?,
    val accountIdentifier: String?,
    val profileIdentifier: String?) {

    @Retention(AnnotationRetention.SOURCE)
    annotation class State {
        companion object {
            var UNSPECIFIED_STATE = 0
            var PURCHASED = 1
            var PENDING = 2
        }
    }
}
