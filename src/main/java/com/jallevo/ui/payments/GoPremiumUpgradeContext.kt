/*
 * Decides whether the current user can be offered the premium upgrade, and launches the purchase
 * screen when asked. The user and product-list view models come from the supplied owner and
 * factory. Their flows are combined into a nullable state flow that stays null until products have
 * loaded. The current runtime configuration decides which billing types count and is also passed
 * to the purchase request.
 */
package com.jallevo.ui.payments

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
import com.jallevo.payments.BillingType
import com.jallevo.payments.PaymentUtilsKt.getPlanId
import com.jallevo.ui.account.UserViewModel
import com.jallevo.utils.State
import java.util.EnumSet
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combineTransform
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

class GoPremiumUpgradeContext(
    private val viewModelStoreOwner: ViewModelStoreOwner,
    private val viewModelFactory: ViewModelProvider.Factory,
    private val lifecycleOwner: LifecycleOwner,
    private val context: Context
): AccountUpgradeContext{

    private val userViewModel by lazy { ViewModelProvider(viewModelStoreOwner, viewModelFactory)[UserViewModel::class.java] }

    /**
     * Backing state for accountCanUpgrade; null means not yet decided, and it stays null until the
     * product list first reaches State.Loaded.
     */
    private val _canUpgrade = MutableStateFlow<Boolean?>(null)

    private val paymentsViewModel by lazy {
        val viewModel = ViewModelProvider(viewModelStoreOwner, viewModelFactory)[ProductListViewModel::class.java]
        // A refresh is requested only while the product list is still State.None, so a shared view
        // model that already loaded or started loading is not fetched again.
        if(viewModel.activeProducts.value is State.None){
            viewModel.refresh()
        }
        return@lazy viewModel
    }

    /**
     * The collection starts on the first read of this property and runs in lifecycleScope, so it
     * stops when the lifecycle owner is destroyed. Emits true only for a free user whose loaded
     * products match the configuration.
     */
    override val accountCanUpgrade: StateFlow<Boolean?> by lazy {
        combineTransform(
            userViewModel.user,
            paymentsViewModel.activeProducts.filter { it is State.Loaded },
        ) { user, productsState ->
            emit(Plans.isFreeUser(user) && productsState.value?.hasProductsForConfiguration(configuration) == true)
        }.onEach { _canUpgrade.value  = it  }.launchIn(lifecycleOwner.lifecycleScope)

        return@lazy _canUpgrade.asStateFlow()
    }

    /**
     * Read from PropertyProvider again on every access rather than cached, so the check and the
     * launched request use the current value.
     */
    private val configuration: Configuration
        get() = PropertyProvider[RuntimeProperties, DefaultGoPremiumConfig]

    /**
     * True when some billing type offered in the products is enabled by the config and has a
     * product with plan id 1. For example, with only the monthly button enabled and plan-1
     * products only under ANNUAL, this returns false. The !! requires productsPerBillingType to
     * hold an entry for every type in billingTypes.
     */
    private fun ProductListViewModel.Products.hasProductsForConfiguration(config: Configuration): Boolean{
        val billingTypes = EnumSet.noneOf(BillingType::class.java)
        if(config.displayMonthlyButton) billingTypes.add(BillingType.MONTHLY)
        if(config.displayAnnualButton) billingTypes.add(BillingType.ANNUAL)

        return this.billingTypes.any {
            billingTypes.contains(it) && productsPerBillingType[it]!!.any { product -> getPlanId(product) == 1 }
        }
    }

    override fun startAccountUpgrade(origin: String?) {
        context.startActivity(PurchasePlan.createIntent(context, PurchasePlan.Request(configuration = configuration, origin = origin)))
    }


    companion object {
        /**
         * Lets callers write GoPremiumUpgradeContext(activity), with the activity serving as view
         * model store, lifecycle owner and context.
         */
        operator fun invoke(
            activity: FragmentActivity,
            viewModelFactory: ViewModelProvider.Factory = HasViewModelProviderFactory.of(activity).viewModelFactory
        ): GoPremiumUpgradeContext {
            return GoPremiumUpgradeContext(
                viewModelStoreOwner = activity,
                viewModelFactory = viewModelFactory,
                lifecycleOwner = activity,
                context = activity
            )
        }
    }
}
