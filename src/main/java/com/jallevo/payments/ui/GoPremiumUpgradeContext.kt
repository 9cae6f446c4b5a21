/*
 * Decides whether the current user may be offered a premium upgrade and opens the purchase screen
 * on request. Two view models are fetched lazily from the given store owner. The first read of
 * accountCanUpgrade combines the user flow with the active-products flow and copies each result
 * into a private state flow, which is collected for as long as the lifecycle owner's scope runs.
 * The configuration is read afresh on every use.
 */
package com.jallevo.payments.ui

import android.content.Context
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.lifecycleScope
import com.jallevo.account.Plans
import com.jallevo.features.PropertyProvider
import com.jallevo.features.RuntimeProperties
import com.jallevo.graph.HasViewModelProviderFactory
import com.jallevo.payments.model.BillingType
import com.jallevo.user.UserViewModel
import com.jallevo.utils.State
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import java.util.EnumSet

class GoPremiumUpgradeContext(
    private val viewModelStoreOwner: ViewModelStoreOwner,
    private val viewModelFactory: ViewModelProvider.Factory,
    private val lifecycleOwner: LifecycleOwner,
    private val context: Context
) : AccountUpgradeContext {

    private val userViewModel by lazy {
        ViewModelProvider(viewModelStoreOwner, viewModelFactory)
            .get(UserViewModel::class.java)
    }

    private val paymentsViewModel by lazy {
        ViewModelProvider(viewModelStoreOwner, viewModelFactory)
            .get(ProductListViewModel::class.java).apply {
                // A load starts only when nothing has been requested yet, so another caller
                // sharing the same store owner gets the existing view model without refetching.
                if (activeProducts.value is State.None) {
                    refresh()
                }
            }
    }

    private val _canUpgrade = MutableStateFlow<Boolean?>(null)
    /**
     * Stays null until both source flows have emitted once, because combine waits for a value from
     * each; after that it is true only for a free user whose loaded products match the
     * configuration.
     */
    override val accountCanUpgrade: StateFlow<Boolean?> by lazy {
        combine(userViewModel.user, paymentsViewModel.activeProducts) { userData, userState ->
            Plans.isFreeUser(userData) && userState is State.Loaded && hasProductsForConfiguration(userState.value, configuration)
        }
            .onEach {
                _canUpgrade.value = it
            }
            .launchIn(lifecycleOwner.lifecycleScope)
        _canUpgrade.asStateFlow()
    }

    /**
     * A getter rather than a stored value, so each check and each launch uses the runtime property
     * as it is at that moment.
     */
    private val configuration: Configuration
        get() = PropertyProvider.get(RuntimeProperties, DefaultGoPremiumConfig)

    /**
     * Example: with only the monthly button enabled, only MONTHLY products are checked, and the
     * result is true if any of them has planId 1; with both buttons off it is always false.
     */
    private fun hasProductsForConfiguration(products: ProductListViewModel.Products, configuration: Configuration): Boolean {
        val applicableBillingTypes = EnumSet.noneOf(BillingType::class.java).apply {
            if (configuration.displayMonthlyButton) {
                add(BillingType.MONTHLY)
            }
            if (configuration.displayAnnualButton) {
                add(BillingType.ANNUAL)
            }
        }

        products.billingTypes.forEach { billingType ->
            if (billingType in applicableBillingTypes) {
                // Assumes every listed billing type has an entry in the map; a missing one throws.
                products.productsPerBillingType[billingType]!!.forEach { product ->
                    if (product.planId == 1) {
                        return true
                    }
                }
            }
        }
        return false
    }

    override fun startAccountUpgrade(origin: String?) {
        context.startActivity(PurchasePlanActivity.createIntent(context, configuration, origin))
    }

    companion object {
        operator fun invoke(
            activity: FragmentActivity,
            viewModelFactory: ViewModelProvider.Factory = HasViewModelProviderFactory.of(activity).viewModelFactory
        ): GoPremiumUpgradeContext {
            // The activity serves as store owner, lifecycle owner and context at once.
            return GoPremiumUpgradeContext(activity, viewModelFactory, activity, activity)
        }
    }
}
