/*
 * Publishes the promotion configurations for the home screen as a StateFlow. When the user stream
 * or the runtime list of active promotion ids emits, every id in the current list is resolved
 * through the campaign configuration provider, in list order. Ids whose lookup throws are left
 * out. The flow starts lazily in viewModelScope, with an empty list as its first value.
 */
package com.jallevo.promotions

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.jallevo.features.RuntimeProperties
import com.jallevo.payments.model.InactivePromotionException
import com.jallevo.payments.model.PromoCampaignConfigurationProvider
import com.jallevo.tracking.EventsLogger
import com.jallevo.user.UserProvider
import com.jallevo.utils.RxUtils
import com.jallevo.utils.imageloading.ImageLoader
import com.jallevo.utils.valueOfAsFlow

import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn

class MarketingPromotionsHomeComponentViewModel(
    userProvider: UserProvider,
    private val campaignConfigurationProvider: PromoCampaignConfigurationProvider,
    val imageLoader: ImageLoader,
) : ViewModel() {

    private val promoIdsFlow = RuntimeProperties.valueOfAsFlow(ActivePromotionIds)
    /**
     * The user value is discarded, so a user change only triggers a new lookup of the same ids.
     * combine emits nothing until both sources have emitted once.
     */
    val activePromotions = combine(RxUtils.asFlow(userProvider.userStream), promoIdsFlow) { _, ids -> ids }
        .map { ids ->
            ids.mapNotNull { promoId ->
                try {
                    campaignConfigurationProvider.getPromoCampaignConfiguration(promoId)
                } catch (error: Exception) {
                    // Inactive promotions are only reported through their cause, if any.
                    ((if (error is InactivePromotionException) null else error) ?: error.cause)
                        ?.also { cause ->
                            EventsLogger.default.logException(cause, "Error while resolving promotion configuration for promoId='$promoId'.")
                        }
                    // Returning null lets mapNotNull drop the id, so ids [a, b, c] with b failing
                    // yield only the configurations for a and c.
                    null
                }

            }
        }.stateIn(viewModelScope, SharingStarted.Lazily, emptyList())
}
