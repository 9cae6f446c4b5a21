/*
 * Fetches one promotion's configuration for a language and casts the checked result to
 * PromotionConfigurationResponse.
 */
package com.jallevo.payments

import com.jallevo.networking.await
import com.jallevo.networking.protocol.SerializationException
import com.jallevo.networking.throwIfUnsuccessful
import com.jallevo.tracking.EventsLogger

internal suspend fun DefaultGoogleProductsManager.loadPromotionScreenResponse(
    promotionId: String,
    language: String
): PromotionConfigurationResponse {
    try {
        return paymentsApi.getPromotionInfo(promotionId, language).await()?.throwIfUnsuccessful() as PromotionConfigurationResponse
    } catch (serialization: SerializationException) {
        EventsLogger.default.logException(
            serialization, "Serialization error while loading configuration " +
                "for promoId =" + promotionId + "."
        )
        // Rethrowing as InactivePromotionException means callers get a serialization failure as
        // the same exception type they get for an inactive campaign.
        throw InactivePromotionException(null, serialization)
    }
}
