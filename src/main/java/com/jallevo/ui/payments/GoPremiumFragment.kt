/*
 * Runs the Go Premium step of initial loading: it shows the purchase-plan screen at most once,
 * then removes itself when the step completes. onCreate starts two coroutines on the lifecycle
 * scope. One waits for step completion and removes the fragment. The other checks whether the
 * account can upgrade. If it cannot, the step is marked done. Otherwise it waits for the step to
 * become active and launches the purchase screen. Any purchase result sets the SCREEN_FLAG screen
 * flag. The launched flag is kept in the saved-instance bundle so a recreated fragment does not
 * launch again.
 */
package com.jallevo.ui.payments

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import com.jallevo.features.PropertyProvider
import com.jallevo.features.RuntimeProperties
import com.jallevo.graph.getViewModelFactory
import com.jallevo.initialloading.InitialLoadingViewModel
import com.jallevo.initialloading.awaitCompleted
import com.jallevo.initialloading.awaitIsActive
import com.jallevo.ui.ScreenFlagsViewModel
import com.jallevo.utils.FragmentUtils
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.withTimeoutOrNull

public class GoPremiumFragment : Fragment() {

    private val screenFlags by lazy(LazyThreadSafetyMode.NONE) {
        ViewModelProvider(this, getViewModelFactory())[ScreenFlagsViewModel::class.java]
    }

    private val initialLoadingViewModel by lazy(LazyThreadSafetyMode.NONE) {
        ViewModelProvider(requireActivity(), getViewModelFactory())[InitialLoadingViewModel::class.java]
    }

    /**
     * Registered at construction because AndroidX requires result launchers to be registered
     * before the fragment is created. The callback sets the flag for every result, cancelled ones
     * included.
     */
    private val purchasePlanScreenLauncher = registerForActivityResult(PurchasePlan) {
        screenFlags.set(GoPremiumStep.SCREEN_FLAG, true)
    }

    private val goPremiumContext by lazy {
        // Throws if AccountUpgradeContextOwner.get returns null for the host activity.
        AccountUpgradeContextOwner.get(requireActivity())!!.accountUpgradeContext
    }

    private var isGoPremiumScreenLaunched = false

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // An already finished step removes the fragment before any coroutine is started.
        if (initialLoadingViewModel[GoPremiumStep]) {
            FragmentUtils.removeSelf(this)
            return
        }
        // Restored before the coroutines launch, so the launcher coroutine sees the value saved
        // before recreation.
        isGoPremiumScreenLaunched = savedInstanceState?.getBoolean(EXTRA_IS_STEP_LAUNCHED, false) ?: false

        /*
        Complete screen when we handle its results or the step completes for other reason.
         */
        lifecycleScope.launch {
            initialLoadingViewModel.awaitCompleted(GoPremiumStep)
            FragmentUtils.removeSelf(this@GoPremiumFragment)
        }

        lifecycleScope.launch {
            /*
            Mark the step as done right away when the account cannot be upgraded.
             */
            if (!goPremiumContext.canUpgrade()) {
                initialLoadingViewModel[GoPremiumStep] = true
                return@launch
            }

            initialLoadingViewModel.awaitIsActive(GoPremiumStep)
            if (!isGoPremiumScreenLaunched) {
                purchasePlanScreenLauncher.launch(
                    PurchasePlan.Request(
                        configuration = PropertyProvider.get(RuntimeProperties, DefaultGoPremiumConfig),
                        origin = "launch"
                    )
                )
                isGoPremiumScreenLaunched = true
            }
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putBoolean(EXTRA_IS_STEP_LAUNCHED, isGoPremiumScreenLaunched)
    }

    public companion object {
        private const val CAN_UPGRADE_TIMEOUT_MS = 5L
        private const val EXTRA_IS_STEP_LAUNCHED = "GoPremiumFragment.EXTRA_IS_STEP_LAUNCHED"

        /**
         * Waits for the first non-null accountCanUpgrade value. If none arrives within 5 seconds,
         * the null from withTimeoutOrNull becomes false and the step is marked done.
         */
        private suspend fun AccountUpgradeContext.canUpgrade(): Boolean {
            return withTimeoutOrNull(TimeUnit.SECONDS.toMillis(CAN_UPGRADE_TIMEOUT_MS)) {
                accountCanUpgrade.filterNotNull().first()
            } ?: false
        }
    }
}
