/*
 * Runs the go-premium step of initial loading. On first creation it waits until the
 * activity-scoped loading view model reports this step active. It then either launches the
 * purchase-plan activity or marks the step done when the account cannot upgrade. If the screen
 * flag is already set, it completes the step at once. `isStepLaunched` is kept in the saved state
 * so that a recreated fragment does not start the flow again.
 */
package com.jallevo.payments.ui

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import com.jallevo.features.PropertyProvider
import com.jallevo.features.RuntimeProperties
import com.jallevo.graph.viewModelFactory
import com.jallevo.initialloading.InitialLoadingViewModel
import com.jallevo.initialloading.isActive
import com.jallevo.settings.ScreenFlagsViewModel
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch

class GoPremiumFragment : Fragment() {

    private val screenFlags by lazy(LazyThreadSafetyMode.NONE) {
        ViewModelProvider(this, viewModelFactory).get(ScreenFlagsViewModel::class.java)
    }

    /**
     * Scoped to the activity, so step completion is shared with the rest of the loading flow.
     */
    private val initialLoadingViewModel by lazy(LazyThreadSafetyMode.NONE) {
        ViewModelProvider(requireActivity(), viewModelFactory).get(InitialLoadingViewModel::class.java)
    }

    private val goPremiumContext by lazy {
        // The activity must yield a non-null owner here, or the `!!` throws.
        AccountUpgradeContextOwner.get(requireActivity())!!.accountUpgradeContext
    }

    private var isStepLaunched: Boolean = false

    /**
     * The result is ignored, so the flag is set and the step completes whether or not a plan was
     * bought.
     */
    private val purchasePlanCallback = registerForActivityResult(PurchasePlan) {
        screenFlags.set(GoPremiumStep.SCREEN_FLAG, true)
        // Just mark the step as completed.
        initialLoadingViewModel[GoPremiumStep] = true
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (!screenFlags[GoPremiumStep.SCREEN_FLAG]) {
            // `isStepLaunched` becomes true only after the coroutine ends, so recreation before
            // that point restarts the wait.
            if (savedInstanceState == null || !savedInstanceState.getBoolean(EXTRA_IS_STEP_LAUNCHED)) {
                // The `onStart` emit makes `first` check `isActive` immediately instead of only
                // after the next change.
                lifecycleScope.launch {
                    // Wait until this step becomes active.
                    initialLoadingViewModel.observe()
                        .onStart { emit(GoPremiumStep) }
                        .first { initialLoadingViewModel.isActive(GoPremiumStep) }
                    // Null values are skipped and the first non-null answer decides.
                    if (goPremiumContext.accountCanUpgrade.filterNotNull().first()) {
                        purchasePlanCallback.launch(
                            PurchasePlan.Request(
                                priceTag = PropertyProvider.get(RuntimeProperties, DefaultGoPremiumConfig),
                                source = "launch"
                            )
                        )
                    } else {
                        // Just mark the step as completed.
                        initialLoadingViewModel[GoPremiumStep] = true
                    }
                    isStepLaunched = true
                }
            }
        } else {
            initialLoadingViewModel[GoPremiumStep] = true
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putBoolean(EXTRA_IS_STEP_LAUNCHED, isStepLaunched)
    }

    companion object {
        private const val EXTRA_IS_STEP_LAUNCHED = "GoPremiumFragment.EXTRA_IS_STEP_LAUNCHED"
    }
}
