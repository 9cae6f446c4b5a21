/*
 * Fetches the Google Play payments already submitted to the payments API and indexes them by
 * product id.
 */
package com.jallevo.payments.model

import com.jallevo.networking.await
import com.jallevo.networking.throwIfUnsuccessful
import com.jallevo.payments.api.GooglePlayPurchase
import com.jallevo.payments.api.PlayPurchasesResponse

internal class PurchasesQuery(
    private val manager: DefaultGoogleProductsManager
) {
    suspend operator fun invoke(): Map<String, GooglePlayPurchase> =
        manager.paymentsApi.submittedGooglePlayPayments.await().throwIfUnsuccessful().purchases
            .associateBy { purchase -> purchase.productId }
}
