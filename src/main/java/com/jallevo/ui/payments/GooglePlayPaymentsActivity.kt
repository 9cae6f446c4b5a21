/*
 * Hosts the Google Play purchase flow described by the launching intent. Any target period or plan
 * missing from the intent is filled from runtime property defaults. The result is preset to
 * Cancelled and replaced once the hosted fragment reports completion through onPurchaseComplete,
 * after which the activity finishes.
 */
package com.jallevo.ui.payments

import android.content.pm.ActivityInfo
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.commit
import com.jallevo.account.UserSessionComponent
import com.jallevo.features.PropertyProvider
import com.jallevo.features.RuntimeProperties
import com.jallevo.tracking.EventsLogger
import com.jallevo.utils.calculateWindowSizeClass
import androidx.window.core.layout.WindowHeightSizeClass
import androidx.window.core.layout.WindowWidthSizeClass

class GooglePlayPaymentsActivity: AppCompatActivity(R.layout.layout_fragment_container), UserSessionComponent
        , OnPurchaseCompleteListener {

    // Parsed lazily from the launching intent, so it is available by the time onCreate reads it.
    private val purchaseRequest: PaymentsContract.Request by lazy { PaymentsContract.Request(intent) }
    private val origin: Any
        get() = purchaseRequest.origin ?: "Unknown Origin"

    private val targetPeriod: PaymentsContract.BillingPeriod
        get() = purchaseRequest.targetPeriod ?: PropertyProvider[RuntimeProperties, DefaultBillingPeriod]

    private val targetPlan: Int
        get() = purchaseRequest.targetPlanId ?: PropertyProvider[RuntimeProperties, DefaultTargetPlan]

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Closing the screen without a completed purchase returns Cancelled. This runs again on
        // recreation, resetting any earlier value.
        PaymentsContract.setPurchaseResult(this, PaymentsContract.Result.Cancelled())

        // After recreation the fragment manager restores the existing fragment, so it is added
        // only on first creation.
        if(savedInstanceState == null) {

            val sizeClass = this.calculateWindowSizeClass()

            // Either compact dimension forces portrait; a phone in landscape, for example, has
            // compact height.
            if(sizeClass.windowWidthSizeClass == WindowWidthSizeClass.COMPACT || sizeClass.windowHeightSizeClass == WindowHeightSizeClass.COMPACT)  {
                requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
            }

            supportFragmentManager.commit {
                replace(
                    R.id.container,
                    PaymentPagerFragment.newInstance(
                        targetPlan = targetPlan,
                        preferedBillingType = targetPeriod,
                        origin = origin.toString(),
                    )
                )
            }
        }
    }

    override fun onPurchaseComplete(result: PaymentsContract.Result) {
        // Once finishing has begun, later completions are ignored and cannot overwrite the result
        // already set.
        if(!isFinishing) {
            PaymentsContract.setPurchaseResult(this, result)
            finish()
        }
    }

    override fun onResume() {
        super.onResume()
        // Logged on every resume, so returning from the background records another screen view.
        EventsLogger.default.logScreenView("Payments - Google Play", origin = origin)
    }
}
