/*
 * Submits a purchase's product id, payment token and order id to the payments API, and returns the
 * response only after throwIfUnsuccessful passes.
 */
package com.jallevo.payments.model

import com.jallevo.networking.api.ApiResponse
import com.jallevo.networking.await
import com.jallevo.networking.throwIfUnsuccessful
import com.jallevo.payments.inappbilling.PurchaseData

internal suspend fun DefaultGoogleProductsManager.submitGooglePlayPayment(purchase: PurchaseData): ApiResponse {
    return paymentsApi.submitGooglePlayPayment(
        purchase.productId,
        purchase.paymentToken,
        purchase.orderId,
        true
    ).await().throwIfUnsuccessful()
}
