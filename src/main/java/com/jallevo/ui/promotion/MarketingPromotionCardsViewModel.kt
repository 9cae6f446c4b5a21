/*
 * Loads promotion card configurations for the device language on the IO dispatcher and publishes
 * them as the operation's list result. Loading starts from init and can be rerun by calling the
 * update method; a runtime property decides whether cards for unavailable products are kept.
 */
package com.jallevo.ui.promotion

import com.jallevo.compose.viewmodel.OperationViewModel
import com.jallevo.features.PropertyProvider
import com.jallevo.features.RuntimeProperties
import com.jallevo.images.ImageLoader
import com.jallevo.payments.PromotionCampaignConfiguration
import com.jallevo.payments.PromotionCampaignManager
import com.jallevo.payments.available
import com.jallevo.ui.payments.DisplayAllMarketingPromotionCards
import java.util.Locale
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class MarketingPromotionCardsViewModel(
    manager: PromotionCampaignManager,
    val imageLoader: ImageLoader
) : OperationViewModel<List<PromotionCampaignConfiguration>, PromotionCampaignManager>(manager) {

    init {
        updatePromotionCampaigns()
    }

    fun updatePromotionCampaigns() {
        executeOperation {
            withContext(Dispatchers.IO) {
                // Read on every update, so a refresh picks up a changed default locale; the value
                // is a language code such as "en".
                val language = Locale.getDefault().language
                getPromotionCardConfigurations(language)
                    .filter {
                        // Show every card when the runtime property asks for it, otherwise only available products.
                        PropertyProvider[RuntimeProperties, DisplayAllMarketingPromotionCards] ||
                                it.product.available
                    }
            }
        }
    }
}
