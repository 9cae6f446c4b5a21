/*
 * Hosts the payment pager, forwards the product chosen there to a Google Play purchase controller
 * and reports the outcome back to the caller. The result is first set to cancelled in onCreate and
 * is overwritten whenever the controller reports a completed purchase state; only a successful one
 * closes the screen. Target plan and billing period come from the launching intent, falling back
 * to runtime properties.
 */
package com.jallevo.payments.ui

import android.content.pm.ActivityInfo
import android.os.Bundle
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.window.core.layout.WindowHeightSizeClass
import androidx.window.core.layout.WindowWidthSizeClass
import com.jallevo.account.UserSessionComponent
import com.jallevo.features.PropertyProvider
import com.jallevo.features.RuntimeProperties
import com.jallevo.payments.invoke
import com.jallevo.payments.model.GooglePlayBillingProduct
import com.jallevo.pcloud.R
import com.jallevo.tracking.EventsLogger
import com.jallevo.utils.calculateWindowSizeClass
import kotlinx.coroutines.launch

class GooglePlayPaymentsActivity: BaseActivity(R.layout.layout_fragment_container), UserSessionComponent, GooglePlayProductsListener {

    /**
     * Lazy, so the intent is read only once the activity is running, not during construction.
     */
    private val purchaseRequest: PaymentsContract.Request by lazy {
        PaymentsContract.Request(intent)
    }

    internal val purchaseController: GooglePlayPurchaseController by lazy {
        GooglePlayPurchaseController(this, origin)
    }

    private val origin: Any
        get() = purchaseRequest.origin ?: PropertyProvider.get(RuntimeProperties, DefaultTargetPlan)

    private val targetPeriod: PaymentsContract.BillingPeriod
        get() = purchaseRequest.targetPeriod ?: PropertyProvider.get(RuntimeProperties, DefaultBillingPeriod)

    private val targetPlan: Int
        get() = purchaseRequest.targetPlanId ?: PropertyProvider.get(RuntimeProperties, DefaultTargetPlan)

    init{
        // Collection restarts each time the lifecycle reaches CREATED and stops when it is
        // destroyed. The lazy controller is first touched here, after creation.
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.CREATED){
                purchaseController.purchaseState.collect { state ->
                    if (state is PurchaseState.Completed) {
                        val result = PaymentsContract.Result(state)
                        PaymentsContract.setPurchaseResult(this@GooglePlayPaymentsActivity, result)
                        // Other completed states set the result but leave the screen open.
                        if (state is PurchaseState.Success) {
                            finish()
                        }
                    }
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Reported as cancelled unless a purchase completes.
        PaymentsContract.setPurchaseResult(this, PaymentsContract.Result.Cancelled())
        // Runs only on first creation. After recreation the fragment manager restores the pager
        // itself, and replacing it here would discard that restored fragment.
        if (savedInstanceState == null) {
            val sizeClass = calculateWindowSizeClass(this)
            // Portrait is forced when either the width or the height of the window is compact.
            if (sizeClass.windowWidthSizeClass == WindowWidthSizeClass.COMPACT
                || sizeClass.windowHeightSizeClass == WindowHeightSizeClass.COMPACT) {
                requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
            }
            supportFragmentManager.beginTransaction()
                .replace(R.id.container,
                    PaymentPagerFragment.newInstance(targetPlan, targetPeriod))
                .commit()
        }
    }

    override fun onPurchaseRequest(product: GooglePlayBillingProduct) {
        purchaseController.startPurchase(this, product)
    }

    override fun onResume() {
        super.onResume()
        // Logged on every resume, not just once per creation.
        EventsLogger.default.logScreenView("Payments - Google Play", origin = origin)
    }
}
