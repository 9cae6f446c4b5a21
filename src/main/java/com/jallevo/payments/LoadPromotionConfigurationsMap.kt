/*
 * Loads all promotion configurations for a language and groups them by product, so each product
 * maps to its configurations in response order.
 */
package com.jallevo.payments

import com.jallevo.networking.await
import com.jallevo.networking.protocol.SerializationException
import com.jallevo.networking.throwIfUnsuccessful
import com.jallevo.tracking.EventsLogger

internal suspend fun DefaultGoogleProductsManager.loadPromotionConfigurationsMap(
    language: String
): Map<GooglePlayProduct, List<PromotionConfiguration>> {
    try {
        val apiResponse = paymentsApi.getPromotionsInfo(language).await().throwIfUnsuccessful() as PromotionConfigurationsResponse
        return apiResponse.promotionConfigurations.groupBy(
            keySelector = {
                it.product
            }
        )
    } catch (serialization: SerializationException) {
        // Serialization failures are logged and rethrown unchanged, unlike the single-promotion
        // loader, which wraps them in InactivePromotionException.
        EventsLogger.default.logException(serialization, "Error while serializing promotion configurations")
        throw serialization
    }
}
