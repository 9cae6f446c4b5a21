/*
 * Loads a promotion's campaign configuration from the payments API. A response that fails to
 * deserialize is logged and then turned into an InactivePromotionException.
 */
package com.jallevo.payments.model

import com.jallevo.networking.await
import com.jallevo.networking.protocol.SerializationException
import com.jallevo.networking.throwIfUnsuccessful
import com.jallevo.payments.api.PromotionCampaignConfigurationResponse
import com.jallevo.tracking.EventsLogger

internal suspend fun DefaultGoogleProductsManager.fetchPromotionCampaignConfiguration(promotionId: String): PromotionCampaignConfigurationResponse {

    val response = try {
        paymentsApi.getPromotionInfo(promotionId)
            .await()
            .throwIfUnsuccessful()
    } catch (ex: SerializationException) {
        // Only serialization failures are mapped here; other errors from await or
        // throwIfUnsuccessful propagate unchanged.
        EventsLogger.default.logException(
            ex,
            "Serialization error while loading configuration for promoId =" + promotionId + "."
        )
        // The original exception is kept as the cause, with no message.
        throw InactivePromotionException(
            null, ex
        )
    }

    return response
}
