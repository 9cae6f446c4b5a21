/*
 * Turns a promotion id into a campaign configuration. Ids unknown to MarketingPromotion go
 * straight to the Google Play products manager. Known ids need a matching Google Play product, a
 * loaded user and a passing eligibility check, and any failure raises InactivePromotionException.
 * On success, the promotion's light and dark layouts are built from the global context and paired
 * with the product.
 */
package com.jallevo.promotions

import android.content.Context

import com.jallevo.graph.UserScope
import com.jallevo.graph.qualifier.Global
import com.jallevo.payments.model.GooglePlayProductsManager
import com.jallevo.payments.model.InactivePromotionException
import com.jallevo.payments.model.PromoCampaignConfiguration
import com.jallevo.payments.model.PromoCampaignConfigurationProvider
import com.jallevo.tracking.EventsLogger
import com.jallevo.user.UserProvider

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

@UserScope
class MarketingPromotionsCampaignConfigurationProvider(
    @Global private val context: Context,
    private val googlePlayProductsManager: GooglePlayProductsManager,
    private val userProvider: UserProvider
) : PromoCampaignConfigurationProvider {

    /**
     * Returning Nothing lets the elvis below use it. The cause is logged first, so the missing
     * product is recorded even if the caller catches the exception.
     */
    private fun throwMissingProductError(promotion: MarketingPromotion): Nothing {
        val cause = IllegalStateException("Failed to resolve Google Play product with id='${promotion.productId}'.")
        EventsLogger.default.logException(
            cause,
            "Error while loading product for promoId =${promotion.promoId}."
        )
        throw InactivePromotionException(null, cause)
    }

    override suspend fun getPromoCampaignConfiguration(promoId: String): PromoCampaignConfiguration {
        val promotion = MarketingPromotion.findById(promoId)
        if (promotion == null) {
            return googlePlayProductsManager.getPromoCampaignConfiguration(promoId)
        }

        // The first product whose productId equals the promotion's wins.
        val product = googlePlayProductsManager.getAllProducts()
            .find { it.productId == promotion.productId }
            ?: run {
                throwMissingProductError(promotion)
            }

        // The user is read off the calling dispatcher.
        val user = withContext(Dispatchers.IO) { userProvider.user }
            ?: throw InactivePromotionException("Missing user data, cannot determine eligibility.", null)
        // The promotion decides eligibility from both the resolved product and the user.
        if (!promotion.isUserEligible(product, user)) {
            throw InactivePromotionException("User not eligible for promotion.", null)
        }
        return PromoCampaignConfiguration(
            promoId = promoId,
            lightThemeLayout = promotion.lightThemeLayout(context),
            darkThemeLayout = promotion.darkThemeLayout(context),
            product = product
        )
    }
}
