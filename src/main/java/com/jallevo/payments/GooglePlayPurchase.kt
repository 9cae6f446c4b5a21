/*
 * Holds one purchase as a serializable value of product id, server state and payment token, and
 * can be compared with another purchase or with a PurchaseData.
 */
package com.jallevo.payments

import androidx.annotation.IntDef
import java.io.Serializable

/**
 * Represents a user's purchase for a supported Google Play product.
 */
data class GooglePlayPurchase(
    val productId: String,
    @ServerState
    val serverState: Int,
    val paymentToken: String,
) : Serializable {

    /**
     * Compares all three fields, which keeps it consistent with the generated hashCode.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false
        other as GooglePlayPurchase
        if (serverState != other.serverState) return false
        if (productId != other.productId) return false
        return paymentToken == other.paymentToken
    }

    /**
     * This is an overload, not an override, so == never calls it, and it ignores serverState.
     */
    fun equals(purchaseData: PurchaseData): Boolean {
        return productId == purchaseData.orderId
                && paymentToken == purchaseData.paymentToken
    }

    /**
     * Lint checks these values at compile time only, so any Int passes at runtime.
     */
    @IntDef(STATE_UNSPECIFIED, STATE_PENDING, STATE_PURCHASED, STATE_CANCELLED)
    @Retention(AnnotationRetention.SOURCE)
    annotation class ServerState

    companion object {
        const val STATE_UNSPECIFIED = -1
        const val STATE_PENDING = 0
        const val STATE_PURCHASED = 1
        const val STATE_CANCELLED = 2
    }
}
