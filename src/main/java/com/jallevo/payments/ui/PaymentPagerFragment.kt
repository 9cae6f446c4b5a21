/*
 * Shows a Compose screen of billing products grouped by plan id and passes the chosen product to a
 * parent listener. The screen shown follows the state of the activity-scoped view model's active
 * products: a none state starts a refresh, and error, loading, empty and loaded states each get
 * their own screen. Plan and billing period arrive as arguments written by newInstance and are
 * read lazily, on first use, inside composition. Every cancel action finishes the host Activity.
 */
package com.jallevo.payments.ui

import android.app.Activity
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.compose.material3.windowsizeclass.ExperimentalMaterial3WindowSizeClassApi
import androidx.compose.material3.windowsizeclass.WindowHeightSizeClass
import androidx.compose.material3.windowsizeclass.WindowWidthSizeClass
import androidx.compose.material3.windowsizeclass.calculateWindowSizeClass
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.google.accompanist.pager.ExperimentalPagerApi
import com.google.accompanist.pager.rememberPagerState
import com.jallevo.features.PropertyProvider
import com.jallevo.features.RuntimeProperties
import com.jallevo.graph.viewModelFactory
import com.jallevo.payments.model.GooglePlayBillingProduct
import com.jallevo.payments.ui.PaymentsContract.BillingPeriod
import com.jallevo.util.setupContent
import com.jallevo.utils.AttachHelper
import com.jallevo.utils.DEFAULT_LIFECYCLE_RANGE
import com.jallevo.utils.FragmentUtils
import com.jallevo.utils.State
import com.jallevo.utils.lifecycleBoundLazy
import kotlin.LazyThreadSafetyMode

/**
 * Fragment that displays promo content and billing products
 * for the user to end up purchasing an upgrade with Google Play Billing.
 */
internal class PaymentPagerFragment : Fragment(), GooglePlayProductsListener {

    /**
     * Using requireActivity() as the ViewModelProvider owner scopes the instance to the activity,
     * so fragments of the same activity share it. NONE skips locking because it is only touched
     * from composition and callbacks.
     */
    private val viewModel: ProductListViewModel by lazy(LazyThreadSafetyMode.NONE) {
        ViewModelProvider(requireActivity(), viewModelFactory).get(ProductListViewModel::class.java)
    }

    private val listener: GooglePlayProductsListener by lifecycleBoundLazy(DEFAULT_LIFECYCLE_RANGE) {
        AttachHelper.parentAs(this, GooglePlayProductsListener::class.java)
    }

    /**
     * getInt returns the default 0 when the key is absent, so 0 means no plan was passed. The
     * first access then throws IllegalArgumentException, for example when the fragment was built
     * without newInstance.
     */
    private val targetPlan: Int by lazy(LazyThreadSafetyMode.NONE) {
        requireArguments().getInt(ARG_TARGET_PLAN, 0).also {
            require(it != 0) { "Unexpected target plan argument value" }
        }
    }

    /**
     * The unknown period code is the sentinel default here. A missing key fails the require on
     * first access, and any other code is wrapped in a BillingPeriod.
     */
    private val preferredBillingType: BillingPeriod by lazy(LazyThreadSafetyMode.NONE) {
        requireArguments()
            .getInt(
                ARG_TARGET_PERIOD,
                PaymentsContract.unknownSubscriptionPeriod.code
            ).also {
                require(it != PaymentsContract.unknownSubscriptionPeriod.code) {
                    "Unexpected target plan argument value"
                }
            }.let { BillingPeriod(it) }
    }

    @OptIn(ExperimentalMaterial3WindowSizeClassApi::class, ExperimentalPagerApi::class)
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): ComposeView {
        return ComposeView(requireContext()).setupContent {
            val refreshAction: () -> Unit = { viewModel.refresh() }
            val windowSizeClass = calculateWindowSizeClass(requireActivity())
            // Anything other than Compact counts as expanded here, so Medium widths are included.
            val isExpandedWidth = remember(windowSizeClass.widthSizeClass) {
                windowSizeClass.widthSizeClass != WindowWidthSizeClass.Compact
            }
            val isMediumHeight = remember(windowSizeClass.heightSizeClass) {
                windowSizeClass.heightSizeClass == WindowHeightSizeClass.Medium
            }
            val isCompactHeight = remember(windowSizeClass.heightSizeClass) {
                windowSizeClass.heightSizeClass == WindowHeightSizeClass.Compact
            }
            // Each emission of activeProducts recomposes this block and may switch which screen is
            // shown.
            val products by viewModel.activeProducts.collectAsState()

            when (val productsState = products) {
                is State.Error -> PaymentPagerErrorScreen(
                    error = productsState.error,
                    onRetryClicked = refreshAction,
                    onCancelClicked = AttachHelper.parentAs(this@PaymentPagerFragment, Activity::class.java)::finish
                )

                is State.Loading -> PaymentPagerLoadingScreen(
                    onCancelClicked = AttachHelper.parentAs(this@PaymentPagerFragment, Activity::class.java)::finish
                )

                is State.None -> LaunchedEffect(Unit) {
                    // LaunchedEffect(Unit) starts this once each time the None branch enters
                    // composition, not on every recomposition.
                    refreshAction()
                }

                is State.Loaded -> {
                    // Captured once per entry into the loaded state.
                    val productsPerPlanId = remember { products.value!!.productsPerPlanId }
                    // An empty map shows the empty-state screen instead of a pager with no pages.
                    if (productsPerPlanId.isNotEmpty()) {
                        // The cast throws ClassCastException if the property provider returns some
                        // other type.
                        val screenVariant = remember {
                            PropertyProvider.get(
                                RuntimeProperties,
                                CurrentPlansAndPricingScreenVariant
                            ) as PlansAndPricingScreenVariant
                        }
                        val initialPageIndex = remember(productsPerPlanId) {
                            // Pages follow the map's key order. With keys [10, 20, 30] and
                            // targetPlan 20, indexOf gives 1. With targetPlan 40, indexOf gives
                            // -1, which takeIf rejects, so the pager opens on page 0.
                            productsPerPlanId.keys.indexOf(targetPlan).takeIf { it >= 0 } ?: 0
                        }
                        // initialPage only applies the first time this state is remembered. Later
                        // changes to initialPageIndex do not move the pager.
                        val pagerState = rememberPagerState(initialPage = initialPageIndex)
                        PaymentPagerScreen(
                            screenVariant = screenVariant,
                            isExpandedWidth = isExpandedWidth,
                            isCompactHeight = isCompactHeight,
                            isMediumHeight = !isMediumHeight,

                            productsPerPlanId = productsPerPlanId,
                            preferredBillingPeriod = preferredBillingType,
                            pagerState = pagerState,
                            onPurchaseRequest = ::onPurchaseRequest,
                            onCancelClicked = AttachHelper.parentAs(this@PaymentPagerFragment, Activity::class.java)::finish
                        )
                    } else {
                        PaymentPagerEmptyStateScreen(
                            onCancelClicked = AttachHelper.parentAs(this@PaymentPagerFragment, Activity::class.java)::finish,
                        )
                    }
                }
            }
        }
    }

    /**
     * Purchase requests from the screen arrive here through the method reference and are forwarded
     * to the listener resolved from the parent.
     */
    override fun onPurchaseRequest(product: GooglePlayBillingProduct) {
        listener.onPurchaseRequest(product)
    }


    companion object {

        /**
         * If the caller gives no period, the preferred one defaults to Annual.
         */
        fun newInstance(
            planId: Int,
            preferedBillingType: BillingPeriod = BillingPeriod.Annual,
        ): PaymentPagerFragment {
            return PaymentPagerFragment().apply {
                // The bundle is filled before the fragment is attached, so the lazy argument
                // properties find both keys when first read.
                FragmentUtils.ensureArguments(this).apply {
                    putInt(ARG_TARGET_PLAN, planId)
                    putInt(ARG_TARGET_PERIOD, preferedBillingType.code)
                }
            }
        }

        /**
         * Prefixing the keys with the class name keeps them apart from other entries in the same
         * arguments bundle.
         */
        private const val ARG_TARGET_PLAN = "PaymentPagerFragment.target_plan"
        private const val ARG_TARGET_PERIOD = "PaymentPagerFragment.target_period"
    }

}
