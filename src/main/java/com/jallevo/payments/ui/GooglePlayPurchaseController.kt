/*
 * Starts Google Play purchases through a PurchaseViewModel and logs analytics events for each
 * purchase's start and outcome. The view model is created lazily from the supplied owner and
 * factory lambdas. Construction launches a collector on the lifecycle owner's scope that runs
 * while it is started and reads purchaseState. Each Completed state is logged once and then tagged
 * with EventReported in its own flags. The companion invoke operators build a controller from an
 * activity or fragment that serves as owner, factory source and lifecycle.
 */
package com.jallevo.payments.ui

import android.app.Activity
import androidx.activity.ComponentActivity
import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.lifecycleScope
import com.jallevo.graph.getViewModelFactory
import com.jallevo.payments.billingPeriodMonths
import com.jallevo.payments.model.GooglePlayBillingProduct
import com.jallevo.tracking.EventsLogger
import kotlinx.coroutines.flow.StateFlow

class GooglePlayPurchaseController(
    viewModelStoreOwner: () -> ViewModelStoreOwner,
    viewModelFactory: () -> ViewModelProvider.Factory,
    lifecycleOwner: LifecycleOwner,
    private val purchaseOrigin: Any? = null
) {

    /**
     * Built on first access, by the collector once the lifecycle is started or by startPurchase,
     * so the owner and factory lambdas run only then. NONE mode adds no locking, so access must
     * stay on one thread.
     */
    private val purchaseViewModel: PurchaseViewModel by lazy(mode = LazyThreadSafetyMode.NONE) {
        ViewModelProvider(
            viewModelStoreOwner.invoke(),
            viewModelFactory.invoke()
        )[PurchaseViewModel::class.java]
    }

    init {
        lifecycleOwner.lifecycleScope.launchWhenStarted {
            purchaseState.collect {
                // The flag is stored on the state object, so a controller recreated against the
                // same view model, which receives the current Completed value again, does not log
                // it twice.
                if (it is PurchaseState.Completed && !it.flags.contains(EventReported)) {
                    trackPurchaseCompleteEvent(it)
                    it.flags.add(EventReported)
                }
            }
        }
    }

    val purchaseState: StateFlow<PurchaseState>
        get() = purchaseViewModel.purchaseState

    /**
     * These attributes are shared by the begin and outcome events. "origin" is added only when
     * purchaseOrigin is non-null.
     */
    private fun MutableMap<String, Any>.addProductAttributes(product: GooglePlayBillingProduct) {
        put("provider", "google play")
        put("plan_id", product.planId)
        put("billing_period", product.billingType.billingPeriodMonths)
        put("currency_code", product.price.currencyISOCode)
        put("price_microunits", product.price.priceMicroUnits)
        purchaseOrigin?.let { purchaseOrigin -> put("origin", purchaseOrigin) }
    }

    private fun sendBeginPurchaseEvent(product: GooglePlayBillingProduct) {
        val attributes = buildMap {
            this.addProductAttributes(product)
        }
        EventsLogger.default.logEvent("purchase_begin", emptySet(), attributes)
    }

    private fun trackPurchaseCompleteEvent(completed: PurchaseState.Completed) {
        val product = completed.targetProduct
        // Failures also go to the exception log before the purchase_failed event is sent.
        if (completed is PurchaseState.Error) {
            EventsLogger.default.logException(
                error = completed.error,
                message = "Error while purchasing `${product.productId}`."
            )
        }
        // AlreadyOwned returns early, so neither an event nor an exception is logged for it.
        val action = when (completed) {
            is PurchaseState.Success -> "purchase_success"
            is PurchaseState.Cancelled -> "purchase_cancelled"
            is PurchaseState.Error -> "purchase_failed"
            is PurchaseState.AlreadyOwned -> return
        }
        val attributes = buildMap {
            this.addProductAttributes(product)
        }
        EventsLogger.default.logEvent(action, attributes = attributes)
    }

    fun startPurchase(context: Activity, product: GooglePlayBillingProduct) {
        // The view model starts the purchase before purchase_begin is logged.
        purchaseViewModel.startPurchase(context, product)
        sendBeginPurchaseEvent(product)
    }

    companion object {

        // Marks a completed purchase state as already reported, so it is tracked only once.
        object EventReported

        /**
         * By default the origin is the host's simple class name, so a host of class
         * CheckoutActivity gives "CheckoutActivity". The factory is read from the host only when
         * the view model is first needed.
         */
        internal inline operator fun invoke(
            host: ComponentActivity,
            purchaseOrigin: Any? = host::class.java.kotlin.simpleName
        ): GooglePlayPurchaseController {
            return GooglePlayPurchaseController(
                purchaseOrigin = purchaseOrigin,
                viewModelStoreOwner = { host },
                viewModelFactory = { host.getViewModelFactory() },
                lifecycleOwner = host
            )
        }

        internal inline operator fun invoke(
            host: Fragment,
            purchaseOrigin: Any? = host::class.java.kotlin.simpleName
        ): GooglePlayPurchaseController {
            return GooglePlayPurchaseController(
                purchaseOrigin = purchaseOrigin,
                viewModelStoreOwner = { host },
                viewModelFactory = { host.getViewModelFactory() },
                lifecycleOwner = host
            )
        }
    }
}
