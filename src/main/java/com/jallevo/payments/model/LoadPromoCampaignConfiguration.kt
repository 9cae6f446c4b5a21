/*
 * Builds a promotion's campaign configuration. The info is fetched on the IO dispatcher and
 * rejected if inactive. Its product is then resolved to a Google Play billing product. The
 * inactive and unresolved-product cases end in InactivePromotionException.
 */
package com.jallevo.payments.model

import com.jallevo.tracking.EventsLogger
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun DefaultGoogleProductsManager.loadPromoCampaignConfiguration(promotionId: String): PromoCampaignConfiguration {

    // Only the network fetch moves to Dispatchers.IO; the rest runs on the caller's dispatcher.
    val promotionInfo = withContext(Dispatchers.IO) {
        fetchPromotionCampaignConfiguration(promotionId)
    }

    // Only an active promotion gets its product resolved to a Google Play product

    if (!promotionInfo.isCampaignActive) {
        throw InactivePromotionException(
            "Inactive promotion for channelId = $promotionId", null
        )
    }

    val product = promotionInfo.product

    val playProduct = if (product != null) {
        val googleProducts = transformProductDataToGooglePlayBillingProduct(listOf(product))
        // The transformed list is searched by product id, so a transform that drops the product or
        // changes its id yields null.
        googleProducts.firstOrNull { it.productId == product.productId }
    } else {
        null
    }

    // Covers both a missing product and a failed match; the error is logged before being wrapped.
    if (playProduct == null) {
        val error = IllegalStateException("Failed to resolve Google Play product with productId='${product?.productId}'.")
        EventsLogger.default.logException(
            error,
            "Error while loading product for promoId =$promotionId."
        )
        throw InactivePromotionException(null, error)
    }

    return PromoCampaignConfiguration(
        promotionId,
        promotionInfo.lightTheme!!,
        promotionInfo.darkTheme!!,
        playProduct,
        promotionInfo.campaignNotes
    )
}
