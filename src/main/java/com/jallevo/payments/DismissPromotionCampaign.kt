/*
 * Sends a dismiss request for one promotion to the payments API and returns the awaited response
 * after passing it through throwIfUnsuccessful.
 */
package com.jallevo.payments

import com.jallevo.networking.api.ApiResponse
import com.jallevo.networking.await
import com.jallevo.networking.throwIfUnsuccessful

public suspend fun DefaultGoogleProductsManager.dismissPromotionCampaign(
    promotionId: String,
    promotionLabel: String,
    dismissAfterPurchase: Boolean
): ApiResponse {
    return paymentsApi.dismissPromotion(promotionId, promotionLabel, dismissAfterPurchase).await().throwIfUnsuccessful()
}
