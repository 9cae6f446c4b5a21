/*
 * Shows a purchase screen for one marketing promotion and closes the host activity once the user
 * buys, cancels or closes it. The promotion id and label come in as fragment arguments set by
 * newInstance. Together they form the origin string that tags every analytics event and is handed
 * to the purchase controller. content() first branches on the controller's purchase state and
 * then, while no purchase has finished, on the configuration view model's load state, starting the
 * load when nothing is loaded yet. Both exits, onPurchaseCanceled and onPurchaseComplete, log
 * events and then finish the activity; completion also records the promotion as dismissed.
 */
package com.jallevo.ui.promotion

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.systemBarsPadding
import androidx.compose.material3.windowsizeclass.ExperimentalMaterial3WindowSizeClassApi
import androidx.compose.material3.windowsizeclass.WindowWidthSizeClass
import androidx.compose.material3.windowsizeclass.calculateWindowSizeClass
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.compose.viewModel
import com.jallevo.account.AccountEntry
import com.jallevo.compose.material3.AlertDialog
import com.jallevo.graph.Injectable
import com.jallevo.graph.viewModelFactory
import com.jallevo.payments.GooglePlayBillingProduct
import com.jallevo.payments.PaymentUtilsKt.buildEventAttributes
import com.jallevo.pcloud.R
import com.jallevo.screen.LoadingScreen
import com.jallevo.tracking.EventsLogger
import com.jallevo.tracking.event
import com.jallevo.ui.ComposeViewFragment
import com.jallevo.ui.images.defaultImageLoader
import com.jallevo.ui.images.LocalImageLoader
import com.jallevo.ui.payments.GooglePlayPurchaseController
import com.jallevo.ui.payments.PurchaseState
import com.jallevo.utils.FragmentUtils
import com.jallevo.utils.State

class MarketingPromotionFragment : ComposeViewFragment(), Injectable {

    /**
     * Both arguments must have been put by newInstance, or the !! throws on first read. NONE skips
     * locking, so they are read only from the main thread, where lifecycle callbacks and
     * composition run.
     */
    private val promotionId by lazy(LazyThreadSafetyMode.NONE) {
        requireArguments().getString(KEY_PROMOTION_ID)!!
    }

    private val promotionLabel by lazy(LazyThreadSafetyMode.NONE) {
        requireArguments().getString(KEY_PROMOTION_LABEL)!!
    }

    /**
     * Joins category, label and id, so label "spring" and id "42" give "Promo:spring-42". It is
     * built lazily because the arguments are only readable once the fragment has them.
     */
    private val origin by lazy {
        "$EVENT_CATEGORY_PROMO:$promotionLabel-$promotionId"
    }

    /**
     * Created on first use with this fragment and the origin, so purchases it starts carry the
     * same origin as the events logged here.
     */
    private val purchaseController: GooglePlayPurchaseController by lazy {
        GooglePlayPurchaseController(this, origin)
    }

    /**
     * Must be assigned before either error screen composes or a purchase completes; both read it,
     * and reading it unset throws.
     */
    internal lateinit var accountEntry: AccountEntry

    /**
     * The screen's view models take the graph's managers, so viewModel() makes them with the graph's factory.
     */
    override val defaultViewModelProviderFactory: ViewModelProvider.Factory
        get() = viewModelFactory


    @OptIn(ExperimentalMaterial3WindowSizeClassApi::class)
    @Composable
    override fun content() {
        // Both view models come from defaultViewModelProviderFactory and live in this fragment's
        // scope, so they survive recomposition and configuration changes.
        val configurationViewModel: MarketingPromotionConfigurationViewModel = viewModel()
        val dismissPromotionViewModel: DismissMarketingPromotionViewModel = viewModel()

        // Each new state from the controller recomposes content() and reselects a branch below.
        val purchaseState by purchaseController.purchaseState.collectAsState()

        // States with no finished purchase keep the promotion visible. Success and AlreadyOwned
        // complete it, and a purchase Error shows an error screen whose retry reloads the
        // configuration rather than the purchase.
        when (val purchaseState = purchaseState) {
            is PurchaseState.Cancelled,
            is PurchaseState.InProgress,
            PurchaseState.None,
            is PurchaseState.Pending,
            is PurchaseState.Unspecified -> CompositionLocalProvider(
                LocalImageLoader provides configurationViewModel.imageLoader,
            ) {

                // Pending and Unspecified still draw the promotion underneath and add the closing
                // dialog further down.
                val isProductPending = purchaseState is PurchaseState.Pending


                when (val promotionState = configurationViewModel.operationsStatus) {
                    is State.Loaded -> {
                        // Width is measured on the activity window; a Compact width selects the
                        // narrow layout of the screen.
                        val windowSizeClass = calculateWindowSizeClass(requireActivity())
                        val isCompactWidth =
                            windowSizeClass.widthSizeClass == WindowWidthSizeClass.Compact
                        // Images drawn by the screen use this loader, while the view model's
                        // loader is provided through LocalImageLoader to other composables that
                        // read it.
                        val imageLoader = defaultImageLoader()
                        val promotionConfig = promotionState.value.promotionScreenConfiguration
                        // The countdown is derived from the configuration's timer and remembered
                        // across recompositions.
                        val timerState = rememberTimerState(promotionState.value.promotionScreenConfiguration.timer)
                        // InProgress is the only state that makes the screen show loading while a
                        // purchase runs.
                        val isLoadingProduct = purchaseState is PurchaseState.InProgress

                        MarketingPromotionScreen(
                            loader = imageLoader,
                            configuration = promotionConfig,
                            endTime = timerState,
                            isCompact = isCompactWidth,
                            isLoading = isLoadingProduct,
                            onStartPurchase = {
                                purchaseController.startPurchase(
                                    context = requireActivity(),
                                    product = promotionState.value.product
                                )
                                event(
                                    eventName = "begin_plan_purchase",
                                    attributes = mapOf(
                                        "origin" to origin
                                    )
                                )
                            },
                            onClose = {
                                onPurchaseCanceled()
                            }
                        )
                    }
                    is State.Loading -> {
                        // Fills the screen inside the system bars while the configuration loads.
                        LoadingScreen(Modifier.systemBarsPadding().fillMaxSize())
                    }
                    is State.None -> LaunchedEffect(Unit) {
                        // Keyed on Unit, so the load starts once each time the None branch enters
                        // composition; the state then moves on and leaves this branch.
                        configurationViewModel.getPromoCampaignConfiguration(promotionId)
                    }
                    is State.Error -> {
                        // Retry asks the view model to load the same promotion again, and cancel
                        // leaves through onPurchaseCanceled.
                        MarketingPromotionErrorScreen(
                            modifier = Modifier.systemBarsPadding(),
                            accountName = accountEntry.name(),
                            error = promotionState.error,
                            onRetry = {
                                configurationViewModel.getPromoCampaignConfiguration(
                                    promotionId
                                )
                            },
                            onCancel = { onPurchaseCanceled() }
                        )
                    }
                }
                // An Unspecified state reaches here only through the outer branch, so the dialog
                // covers exactly the Pending and Unspecified purchases.
                if (isProductPending || purchaseState is PurchaseState.Unspecified) {
                    // Confirming or dismissing the dialog both run this. The product is read
                    // through PurchaseState.Completed, so the state here must be of that type. The
                    // event name reports which of the two outcomes ended the flow.
                    val onDismiss = {
                        dismissPromotionViewModel.dismissPromotionCampaign(
                            promotionId = promotionId,
                            promotionLabel = promotionLabel,
                            dismissAfterPurchase = true
                        )
                        val targetProduct = (purchaseState as PurchaseState.Completed).targetProduct
                        onPurchaseComplete(
                            targetProduct,
                            if (isProductPending) {
                                "purchase_plan_pending"
                            } else {
                                "purchase_plan_unspecified"
                            }
                        )
                    }
                    // Title and message follow the same pending-or-unspecified choice, and there
                    // is a single close button.
                    AlertDialog(
                        title = stringResource(
                            if (isProductPending) R.string.title_purchase_pending
                            else R.string.title_purchase_unspecified
                        ),
                        message = stringResource(
                            if (isProductPending) R.string.description_purchase_pending
                            else R.string.description_purchase_unspecified
                        ),
                        confirmButtonText = stringResource(R.string.label_close),
                        onConfirm = onDismiss,
                        onDismissRequest = onDismiss
                    )
                }
            }

            is PurchaseState.AlreadyOwned,
            is PurchaseState.Success -> {
                // Runs directly during composition of this branch. It marks the promotion
                // dismissed after a purchase, before the completion is logged.
                dismissPromotionViewModel.dismissPromotionCampaign(
                    promotionId,
                    promotionLabel,
                    dismissAfterPurchase = true
                )
                // Logs success for both a new purchase and an already owned product, then finishes
                // the activity.
                onPurchaseComplete(
                    (purchaseState as PurchaseState.Completed).targetProduct,
                    "purchase_plan_success"
                )
            }
            is PurchaseState.Error -> MarketingPromotionErrorScreen(
                modifier = Modifier.systemBarsPadding(),
                accountName = accountEntry.name(),
                error = purchaseState.error,
                onRetry = {
                    configurationViewModel.getPromoCampaignConfiguration(promotionId)
                },
                onCancel = { onPurchaseCanceled() }
            )
        }
    }


    /**
     * Used by the close button and both error screens' cancel actions; the event is logged before
     * finish() closes the activity.
     */
    private fun onPurchaseCanceled() {
        event(
            eventName = "purchase_plan_cancelled",
            attributes = mapOf("origin" to origin)
        )
        requireActivity().finish()
    }

    /**
     * action becomes the event name, so each call site picks the outcome: success, pending or
     * unspecified.
     */
    private fun onPurchaseComplete(
        targetProduct: GooglePlayBillingProduct,
        action: String,
    ) {
        // The attributes describe the bought product and carry the same origin as the other
        // events.
        val attributes = buildEventAttributes(targetProduct, origin)
        event(
            eventName = action,
            attributes = attributes,
            target = MarketingPromotionFragment::class.simpleName,
            logger = EventsLogger.default
        )
        // Sends a separate promotion event with fixed category and action, identifying the
        // promotion by id and label plus the account's location.
        sendPromotionEvent(
            EVENT_CATEGORY_PROMO,
            EVENT_ACTION_PROMO_PURCHASED,
            promotionId,
            promotionLabel,
            accountEntry.location()
        )
        // Logging runs first because finishing the activity ends this screen.
        requireActivity().finish()
    }

    /**
     * Logs a screen view on every resume, so returning from the purchase flow counts again.
     */
    override fun onResume() {
        super.onResume()
        EventsLogger.default
            .logScreenView("Marketing Promo", attributes = mapOf("origin" to origin))
    }

    companion object {
        /**
         * Argument keys shared by newInstance, which writes them, and the lazy properties, which
         * read them back as strings.
         */
        private const val KEY_PROMOTION_ID = "MarketingPromoFragment.KEY_PROMOTION_ID"
        private const val KEY_PROMOTION_LABEL = "MarketingPromoFragment.KEY_PROMOTION_LABEL"

        /**
         * The only place here that sets the arguments; a fragment created any other way fails on
         * its first argument read.
         */
        fun newInstance(
            promotionId: String,
            promotionLabel: String,
        ): MarketingPromotionFragment {
            return MarketingPromotionFragment().apply {
                FragmentUtils.ensureArguments(this).apply {
                    // Stored with putSerializable but read with getString; that works because the
                    // stored values are Strings.
                    putSerializable(KEY_PROMOTION_ID, promotionId)
                    putSerializable(KEY_PROMOTION_LABEL, promotionLabel)
                }
            }
        }

        /**
         * Category used both as the origin's prefix and in the promotion purchase event.
         */
        private const val EVENT_CATEGORY_PROMO = "Promo"
        private const val EVENT_ACTION_PROMO_PURCHASED = "purchase"

    }

}
