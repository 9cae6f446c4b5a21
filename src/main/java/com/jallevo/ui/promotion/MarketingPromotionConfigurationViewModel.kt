/*
 * Fetches the promotion screen configuration for a promotion id through the manager passed to
 * OperationViewModel, switching to the IO dispatcher and bounding the call with a timeout.
 */
package com.jallevo.ui.promotion

import com.jallevo.compose.viewmodel.OperationViewModel
import com.jallevo.images.ImageLoader
import com.jallevo.payments.PromotionCampaignConfiguration
import com.jallevo.payments.PromotionCampaignManager
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.withTimeout
import java.util.Locale

internal class MarketingPromotionConfigurationViewModel(
    manager: PromotionCampaignManager,
    val imageLoader: ImageLoader,
) : OperationViewModel<PromotionCampaignConfiguration, PromotionCampaignManager>(
    manager
) {

    fun getPromoCampaignConfiguration(promotionId: String) {
        executeOperation {
            // Captured here because inside withContext this refers to the coroutine scope rather
            // than the manager receiver of this block.
            val campaignManager = this
            withContext(Dispatchers.IO) {
                // Give up on the configuration request after 15 seconds
                withTimeout(15000L) {
                    // The language is the default locale's language code, such as en; if 15
                    // seconds pass first, withTimeout throws TimeoutCancellationException instead
                    // of returning.
                    campaignManager.getPromotionScreenConfiguration(
                        promotionId,
                        Locale.getDefault().language
                    )
                }
            }
        }
    }
}
