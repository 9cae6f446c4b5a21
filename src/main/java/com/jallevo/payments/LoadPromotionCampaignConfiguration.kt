/*
 * Builds the configuration for one promotion campaign. It loads the promotion screen response,
 * then checks whether the campaign is active. For an active campaign, it matches the promoted
 * product against the Google Play billing products converted from it. A match yields a
 * configuration with its placeholders filled. A missing match is logged and thrown as
 * InactivePromotionException, as is an inactive campaign.
 */
package com.jallevo.payments

import com.jallevo.tracking.EventsLogger
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

public suspend fun DefaultGoogleProductsManager.loadPromotionCampaignConfiguration(
    promotionId: String,
    language: String
): PromotionCampaignConfiguration {
    // Loading runs on Dispatchers.IO, and a serialization failure there already arrives here as
    // InactivePromotionException.
    val apiResponse = withContext(Dispatchers.IO) {
        loadPromotionScreenResponse(promotionId, language)
    }

    if (apiResponse.isCampaignActive()) {
        val info = apiResponse.promotionConfiguration
        val playProducts = transformProductDataToGooglePlayBillingProduct(listOf(info.product))
        // Only a converted product with the same productId counts, so an empty or mismatched
        // conversion leads to the logged error below.
        val billingProduct = playProducts.firstOrNull {
            it.billingData.productId == info.product.productId
        }
        val config = if (billingProduct != null) {

            (
                PromotionCampaignConfiguration(
                    info.promotionId.toString(),
                    info.promotionLabel,
                    billingProduct,
                    info.startTime,
                    info.endTime,
                    info.promotionScreenConfiguration,
                    info.promotionCardConfiguration
                )
            ).fillPlaceholders()
        } else {
            null
        }

        if (config != null) {
            return config
        } else {
            val exception = IllegalStateException("Failed to resolve Google Play product with productId='${info.product.productId}'.")
            EventsLogger.default.logException(
                exception, "Error while loading product for promoId =" + info.promotionId + "., " +
                        "promotionLabel = " + info.promotionLabel,
            )
            throw InactivePromotionException(null, exception)
        }
    } else {
        throw InactivePromotionException("Inactive promotion for channelId = $promotionId", null)
    }
}
