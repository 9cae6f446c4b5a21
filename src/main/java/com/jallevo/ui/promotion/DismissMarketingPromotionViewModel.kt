/*
 * Dismisses a marketing promotion campaign in one operation: first persistently through the
 * injected dismissal controller, whose members the class exposes by delegation, then through the
 * three-argument call run on the IO dispatcher. The operation result is Unit, so it carries no
 * data.
 */
package com.jallevo.ui.promotion

import com.jallevo.compose.viewmodel.OperationViewModel
import com.jallevo.dismissal.DismissMode
import com.jallevo.dismissal.DismissalController
import com.jallevo.payments.PromotionCampaignManager
import com.jallevo.ui.MarketingPromotion
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class DismissMarketingPromotionViewModel(
    manager: PromotionCampaignManager,
    @MarketingPromotion dismissalController: DismissalController
) : OperationViewModel<Unit, PromotionCampaignManager>(manager),
    DismissalController by dismissalController {

    fun dismissPromotionCampaign(
        promotionId: String,
        promotionLabel: String,
        dismissAfterPurchase: Boolean
    ) {
        // Both steps run in this order within one operation, so the local dismissal happens before
        // the IO call starts.
        executeOperation {
            // Locally dismiss this promotion campaign.
            dismiss(promotionId, DismissMode.Persistent)
            // Dismiss this promotion campaign through the manager.
            withContext(Dispatchers.IO) {
                dismissPromotionCampaign(promotionId, promotionLabel, dismissAfterPurchase)
            }
        }
    }
}
