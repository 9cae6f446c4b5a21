package com.jallevo.payments.api

import androidx.annotation.IntDef
import com.jallevo.payments.inappbilling.PurchaseData
import java.io.Serializable

data class GooglePlayPurchase(
        val productId: String,
        @ServerState val serverState: Int,
        val paymentToken: String) : Serializable {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as GooglePlayPurchase

        if (serverState != other.serverState) return false
        if (productId != other.productId) return false
        if (paymentToken != other.paymentToken) return false

        return true
    }

    /**
     * Only productId and paymentToken are compared, so serverState plays no part in this match.
     */
    fun equals(purchaseData: PurchaseData): Boolean {
        return productId == purchaseData.orderId && paymentToken == purchaseData.paymentToken
    }

    /**
     * This combines the same three fields as equals, so equal purchases always hash alike.
     */
    override fun hashCode(): Int {
        var result = productId.hashCode()
        result = 31 * result + serverState.hashCode()
        result = 31 * result + paymentToken.hashCode()
        return result
    }

    companion object {
        /**
         * Google Play purchase has not been submitted to the back end.
         */
        const val STATE_PENDING = 0

        /**
         * Google Play purchase has been submitted to the back end and has been purchased.
         */
        const val STATE_PURCHASED = 1

        /**
         * Google Play purchase has been submitted to the back end and has been canceled.
         */
        const val STATE_CANCELLED = 2
    }

    /**
     * SOURCE retention means only lint checks the annotated values. At runtime any Int is
     * accepted.
     */
    @IntDef(STATE_PENDING, STATE_PURCHASED, STATE_CANCELLED)
    @Retention(AnnotationRetention.SOURCE)
    annotation class ServerState
}
