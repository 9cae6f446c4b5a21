/*
 * Shows a Compose purchase screen for subscription plans. It picks a loading, error, empty or
 * product-card screen from two observed states: the product list from an activity-scoped view
 * model, and the purchase state from a Google Play purchase controller. The arguments written by
 * newInstance are read lazily and checked on first access, so the fragment expects to be built
 * through that factory. Purchase requests from the card screen go to the controller. Closing the
 * screen, a finished purchase and a return from the feedback screen each hand a
 * PaymentsContract.Result to an ancestor that implements OnPurchaseCompleteListener.
 */
package com.jallevo.ui.payments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.material3.windowsizeclass.ExperimentalMaterial3WindowSizeClassApi
import androidx.compose.material3.windowsizeclass.WindowHeightSizeClass
import androidx.compose.material3.windowsizeclass.WindowWidthSizeClass
import androidx.compose.material3.windowsizeclass.calculateWindowSizeClass
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.res.stringResource
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.jallevo.compose.material3.AlertDialog
import com.jallevo.feedback.FeedbackCategory
import com.jallevo.feedback.SendFeedbackActivity
import com.jallevo.graph.getViewModelFactory
import com.jallevo.pcloud.R
import com.jallevo.payments.GooglePlayBillingProduct
import com.jallevo.payments.invoke
import com.jallevo.ui.account.UserViewModel
import com.jallevo.util.setupContent
import com.jallevo.utils.AttachHelper
import com.jallevo.utils.FragmentUtils
import com.jallevo.utils.State

class PaymentPagerFragment : Fragment(), GooglePlayProductsListener {


    /**
     * Scoped to the activity, so other fragments in the same activity share this product list.
     * NONE skips synchronization, which relies on access from a single thread.
     */
    private val viewModel: ProductListViewModel by lazy(LazyThreadSafetyMode.NONE) {
        ViewModelProvider(requireActivity(), getViewModelFactory())[ProductListViewModel::class.java]
    }

    /**
     * Scoped to this fragment, unlike viewModel; it is used only to supply the account name for
     * the feedback intent.
     */
    private val userViewModel: UserViewModel by lazy(LazyThreadSafetyMode.NONE) {
        ViewModelProvider(this, getViewModelFactory())[UserViewModel::class.java]
    }

    /**
     * A missing argument and an explicit 0 both read as 0, and both throw here on first access.
     */
    private val targetPlan: Int by lazy(LazyThreadSafetyMode.NONE) {
        requireArguments().getInt(ARG_TARGET_PLAN, 0).takeUnless { it == 0 }
                ?: throw IllegalArgumentException("Unexpected target plan argument value")

    }

    /**
     * Bundle.getString returns the default both when the key is absent and when null was stored,
     * so newInstance(origin = null) yields "Unknown Origin".
     */
    private val origin: String by lazy(LazyThreadSafetyMode.NONE) {
        requireArguments().getString(ARG_ORIGIN, "Unknown Origin")
    }

    /**
     * The unknown-period code counts as absent. Any other code is wrapped in a BillingPeriod, so a
     * bundle without this key throws here.
     */
    private val preferredBillingType: PaymentsContract.BillingPeriod by lazy(LazyThreadSafetyMode.NONE) {
        requireArguments().getInt(ARG_TARGET_PERIOD, PaymentsContract.UnknownSubscriptionPeriod.code)
            .takeUnless { it == PaymentsContract.UnknownSubscriptionPeriod.code }
            ?.let { PaymentsContract.BillingPeriod(it) }
            ?: throw java.lang.IllegalArgumentException("Unexpected target plan argument value")
    }

    /**
     * Uses the default synchronized lazy and is created on first use, when composition collects
     * purchaseState; origin is resolved at that moment as well.
     */
    private val purchaseController: GooglePlayPurchaseController by lazy {
        GooglePlayPurchaseController(this, origin)
    }

    @OptIn(ExperimentalMaterial3WindowSizeClassApi::class)
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): ComposeView {
        return ComposeView(requireContext()).setupContent {
            val onRefresh = { viewModel.refresh() }
            val activity = requireActivity()
            val windowSizeClass = calculateWindowSizeClass(activity)
            // True for any width class except Compact and passed as supportsTwoPane; for example,
            // a Medium width gives true.
            val compactWidth = remember(windowSizeClass.widthSizeClass) {
                windowSizeClass.widthSizeClass != WindowWidthSizeClass.Compact
            }
            val expandedHeight = remember(windowSizeClass.heightSizeClass) {
                windowSizeClass.heightSizeClass == WindowHeightSizeClass.Expanded
            }
            // expandedHeight and compactHeight are not complements: a Medium height makes both
            // false, which turns the horizontal pager on and the vertical one off.
            val compactHeight = remember(windowSizeClass.heightSizeClass) {
                windowSizeClass.heightSizeClass == WindowHeightSizeClass.Compact
            }
            val productsState = viewModel.activeProducts.collectAsState()
            val purchaseStateHolder = purchaseController.purchaseState.collectAsState()
            // Whatever the feedback activity returns, the purchase is reported to the parent as
            // Failed.
            val feedbackLauncher = rememberLauncherForActivityResult(
                contract = ActivityResultContracts.StartActivityForResult()
            ) { onPurchaseComplete(PaymentsContract.Result.Failed()) }
            // A Pending or Unspecified purchase state is reported as a completed result. Every
            // other state, including InProgress, is reported as Cancelled.
            val onClose = {
                onPurchaseComplete(when (val state = purchaseStateHolder.value) {
                    is PurchaseState.Pending, is PurchaseState.Unspecified -> PaymentsContract.Result(state as PurchaseState.Completed)
                    else -> PaymentsContract.Result.Cancelled()
                })
            }

            val purchaseState = purchaseStateHolder.value
            val sendFeedback = {
                feedbackLauncher.launch(
                    SendFeedbackActivity.createFeedbackIntent(
                        requireContext(),
                        userViewModel.accountEntry.name(),
                        FeedbackCategory.PAYMENTS,
                    )
                )
            }
            // These are the purchase states in which the product list drives the screen; Error and
            // Completed are handled in the branches below.
            val genericLoading = purchaseState is PurchaseState.InProgress
                    || purchaseState is PurchaseState.Cancelled
                    || purchaseState == PurchaseState.None
                    || purchaseState is PurchaseState.Pending
                    || purchaseState is PurchaseState.Unspecified

            if(genericLoading) {
                when (val state = productsState.value) {
                    is State.Loading -> PaymentPagerLoadingScreen(
                        onBack = onClose
                    )

                    is State.Error -> {
                        PaymentPagerErrorScreen(
                            onRetry = onRefresh,
                            error = state.error,
                            onContactUs = sendFeedback,
                            onBack = onClose
                        )
                    }

                    is State.None -> {
                        // Keyed on Unit, so the refresh runs once each time the None branch enters
                        // composition, not on every recomposition.
                        LaunchedEffect(key1 = Unit) {
                            onRefresh()
                        }
                    }
                    is State.Loaded -> {
                        // Remembered without a key, so while this branch stays composed, later
                        // Loaded values do not replace the first map.
                        val products = remember { state.value.productsPerPlanId }
                        if (products.isNotEmpty()) {
                            PaymentPagerCardScreen(
                                preferedBillingFilter = preferredBillingType,
                                targetPlan = targetPlan,
                                onPurchaseRequest = ::onPurchaseRequest,
                                supportsTwoPane = compactWidth,
                                verticalPagerEnabled = compactHeight,
                                horizontalPagerEnabled = !expandedHeight,
                                productsPerPlanId = products,
                                enabled = purchaseState is PurchaseState.InProgress,
                                onClose = onClose
                            )
                            // The dialog is drawn over the cards. Confirming and dismissing it
                            // both take the close path, which reports the pending or unspecified
                            // state as a result.
                            if (purchaseState is PurchaseState.Pending || purchaseState is PurchaseState.Unspecified) {
                                AlertDialog(
                                    title = stringResource(if (purchaseState is PurchaseState.Pending) R.string.title_purchase_pending else R.string.title_purchase_unspecified),
                                    message = stringResource(if (purchaseState is PurchaseState.Pending) R.string.description_purchase_pending else R.string.description_purchase_unspecified),
                                    confirmButtonText = stringResource(R.string.label_close),
                                    onConfirm = onClose,
                                    onDismissRequest = onClose

                                )
                            }
                        } else {
                            PaymentPagerEmptyStateScreen(onBack = onClose)
                        }
                    }
                }
            } else if (purchaseState is PurchaseState.Error) {
                // Retry refreshes the product list; it does not restart the purchase.
                PaymentPagerErrorScreen(
                    error = purchaseState.error,
                    onRetry = onRefresh,
                    onContactUs = sendFeedback,
                    onBack = onClose
                )
            } else if (purchaseState is PurchaseState.Completed) {
                // A completed purchase draws no screen and only forwards its result to the parent.
                onPurchaseComplete(PaymentsContract.Result(purchaseState))
            }
        }
    }

    private fun onPurchaseComplete(result: PaymentsContract.Result) {
        // Finds an ancestor that implements OnPurchaseCompleteListener through AttachHelper. The
        // close, feedback and completion paths all end here.
        AttachHelper.anyParentAs(this, OnPurchaseCompleteListener::class.java).onPurchaseComplete(result)
    }

    override fun onPurchaseRequest(product: GooglePlayBillingProduct) {
        // Called by the card screen through the ::onPurchaseRequest reference. The controller's
        // progress comes back through purchaseState, which recomposes the screen.
        purchaseController.startPurchase(requireActivity(), product)
    }

    companion object {
        private const val ARG_TARGET_PLAN = "PaymentPagerFragment.target_plan"
        private const val ARG_ORIGIN = "PaymentPagerFragment.origin"
        private const val ARG_TARGET_PERIOD = "PaymentPagerFragment.target_period"

        /**
         * The billing period defaults to Annual, and origin defaults to null, which the origin
         * getter turns into "Unknown Origin". targetPlan must be nonzero, or the fragment throws
         * when it first reads the argument.
         */
        fun newInstance(
            targetPlan: Int,
            preferedBillingType: PaymentsContract.BillingPeriod = PaymentsContract.BillingPeriod.Annual,
            origin: String? = null
        ): PaymentPagerFragment {
            val fragment = PaymentPagerFragment()
            val arguments = FragmentUtils.ensureArguments(fragment)
            arguments.putInt(ARG_TARGET_PLAN, targetPlan)
            arguments.putInt(ARG_TARGET_PERIOD, preferedBillingType.code)
            arguments.putString(ARG_ORIGIN, origin)
            return fragment
        }
    }
}
