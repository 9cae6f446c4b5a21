/*
 * Obtains a PurchaseViewModel lazily from the supplied owner and factory, starts Google Play
 * purchases through it, and logs analytics events around each purchase. startPurchase hands the
 * request to the view model and then logs a begin event. A coroutine launched at construction
 * collects purchaseState and logs each Completed outcome once. It marks that outcome by adding
 * EventReported to the state's flags, so a Completed object seen again is skipped. The companion
 * invoke overloads build a controller for an activity or a fragment, with the origin defaulting to
 * the host's simple class name.
 */
package com.jallevo.ui.payments

import android.app.Activity
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.jallevo.graph.getViewModelFactory
import com.jallevo.payments.GooglePlayBillingProduct
import com.jallevo.payments.PaymentUtilsKt.buildEventAttributes
import com.jallevo.payments.PaymentUtilsKt.getProductId
import com.jallevo.tracking.EventsLogger
import androidx.activity.ComponentActivity
import androidx.lifecycle.LifecycleOwner
import kotlinx.coroutines.flow.StateFlow
import androidx.lifecycle.ViewModelStoreOwner
import kotlin.collections.emptySet
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch

class GooglePlayPurchaseController(
    viewModelStoreOwner: () -> ViewModelStoreOwner,
    viewModelFactory: () -> ViewModelProvider.Factory,
    lifecycleOwner: LifecycleOwner,
    private val purchaseOrigin: Any
) {

    companion object {
        //@formatter:off
        internal operator fun invoke(
            host: ComponentActivity,
            purchaseOrigin: Any = host.javaClass.simpleName
        ): GooglePlayPurchaseController = GooglePlayPurchaseController(
            { host },
            { host.getViewModelFactory() },
            host,
            purchaseOrigin
        )

        internal operator fun invoke(
            host: Fragment,
            purchaseOrigin: Any = host.javaClass.simpleName
        ): GooglePlayPurchaseController = GooglePlayPurchaseController(
            { host },
            { host.getViewModelFactory() },
            host,
            purchaseOrigin
        )
        //@formatter:on

        // Marks a completed purchase state whose outcome has already been logged.
        object EventReported
    }

    /**
     * Built on first access with no locking, so the first access must come from a single thread.
     * Both the owner and factory lambdas run at that moment rather than at construction.
     */
    private val purchaseViewModel by lazy(LazyThreadSafetyMode.NONE) {
        ViewModelProvider(viewModelStoreOwner(), viewModelFactory())
            .get(PurchaseViewModel::class.java)
    }

    init {

        // The collector runs until the lifecycle owner's scope is cancelled, which happens when
        // that owner is destroyed.
        lifecycleOwner.lifecycleScope.launch {
            purchaseState.collect { state ->
                if (state is PurchaseState.Completed && EventReported !in state.flags) {
                    trackPurchaseCompleteEvent(state)
                    // The flag is added even for AlreadyOwned, where trackPurchaseCompleteEvent
                    // logs nothing.
                    state.flags.add(EventReported)
                }
            }
        }
    }

    internal val purchaseState: StateFlow<PurchaseState>
        get() = purchaseViewModel.purchaseState

    private fun trackPurchaseCompleteEvent(completed: PurchaseState.Completed) {
        val product = completed.targetProduct
        with(completed) {
            // Only errors also log their exception, with the product id in the message, before the
            // event is sent.
            if (this is PurchaseState.Error) {
                EventsLogger.default.logException(
                    error,
                    "Error while purchasing `${getProductId(product)}`."
                )
            }
            // Maps each Completed subtype to its event name. AlreadyOwned returns early, so no
            // outcome event is sent for it.
            val eventType = when (completed) {
                is PurchaseState.Success -> "purchase_success"
                is PurchaseState.Pending -> "purchase_pending"
                is PurchaseState.Unspecified -> "purchase_unspecified"
                is PurchaseState.Error -> "purchase_failed"
                is PurchaseState.Cancelled -> "purchase_cancelled"
                is PurchaseState.AlreadyOwned -> return
            }
            EventsLogger.default
                .logEvent(eventType, attributes = buildEventAttributes(product, purchaseOrigin))
        }
    }

    /**
     * The view model is asked to start the purchase first, and only then is the begin event logged
     * with the same product and origin attributes as the outcome events.
     */
    fun startPurchase(context: Activity, product: GooglePlayBillingProduct) {
        purchaseViewModel.startPurchase(context, product)
        sendBeginPurchaseEvent(product)
    }

    private fun sendBeginPurchaseEvent(product: GooglePlayBillingProduct) {
        EventsLogger.default.logEvent(
            name = "purchase_begin",
            emptySet(),
            attributes = buildEventAttributes(product, purchaseOrigin)
        )
    }
}
