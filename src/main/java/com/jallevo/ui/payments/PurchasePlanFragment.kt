/*
 * Shows a premium purchase screen. It loads products through the activity-scoped
 * ProductListViewModel, and on each Loaded state fills the monthly and annual buttons with the
 * plan-1 product of that billing type, while Loading and Error states switch the progress
 * indicator and the error layout. Purchases go through GooglePlayPurchaseController, whose
 * Completed states are logged as events. The other-plans button launches PaymentsContract instead
 * and forwards its result to a parent OnPurchaseCompleteListener. Arguments must be set by
 * newInstance before the lazy configuration and origin are read.
 */
package com.jallevo.ui.payments

import android.app.PendingIntent
import android.os.Build
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import androidx.activity.result.IntentSenderRequest
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.RecyclerView
import com.jallevo.base.views.errors.ErrorLayoutDisplayView
import com.jallevo.graph.getViewModelFactory
import com.jallevo.media.ui.base.GeneralErrorLayoutView
import com.jallevo.payments.PaymentUtilsKt
import com.jallevo.payments.PaymentUtilsKt.buildEventAttributes
import com.jallevo.payments.PaymentUtilsKt.getPlanId
import com.jallevo.payments.PaymentUtilsKt.getPrice
import com.jallevo.payments.BillingType
import com.jallevo.payments.GooglePlayBillingProduct
import com.jallevo.pcloud.R
import com.jallevo.tracking.EventsLogger
import com.jallevo.tracking.event
import com.jallevo.utils.ApiErrorsViewErrorAdapter
import com.jallevo.utils.AttachHelper
import com.jallevo.utils.CompositeErrorAdapter
import com.jallevo.utils.DefaultErrorAdapter
import com.jallevo.utils.ErrorViewBinders
import com.jallevo.utils.FragmentUtils
import com.jallevo.utils.State
import com.jallevo.utils.ViewUtils
import com.jallevo.widget.ErrorLayout
import com.jallevo.widget.NoInternetErrorLayoutView
import com.jallevo.navigation.OnBackPressedListener
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import androidx.core.view.WindowInsetsCompat

class PurchasePlanFragment : Fragment(R.layout.fragment_purchase_plan_layout), OnBackPressedListener {

    /**
     * Scoped to the activity, so fragments of the same activity share one instance and its loaded
     * products; NONE skips locking, so it should only be read on the main thread.
     */
    private val viewModel by lazy(LazyThreadSafetyMode.NONE) {
        ViewModelProvider(requireActivity(), getViewModelFactory(this))
                .get(ProductListViewModel::class.java)
    }

    private val configuration by lazy(LazyThreadSafetyMode.NONE) {
        val arguments = requireArguments()
        // The class-typed getSerializable exists from API 33; older releases use the untyped call
        // and a cast.
        val serializable = if (Build.VERSION.SDK_INT >= 33) {
            arguments.getSerializable(KEY_CONFIGURATION, Configuration::class.java)
        } else {
            arguments.getSerializable(KEY_CONFIGURATION) as Configuration?
        }
        // Throws when the arguments hold no configuration, so the fragment must be built through
        // newInstance.
        serializable!!
    }

    private val origin by lazy(LazyThreadSafetyMode.NONE) {
        // Bundle.getString returns the default both when the key is missing and when newInstance
        // stored a null origin.
        requireArguments().getString(KEY_ORIGIN, "Unknown Origin")
    }

    private val purchaseController by lazy {
        GooglePlayPurchaseController(this, origin)
    }

    /**
     * The block restarts each time the lifecycle reaches CREATED and is cancelled when it falls
     * below it; its first collection creates the lazy purchaseController.
     */
    init {
        // Logs the outcome of every purchase flow started from this screen.
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.CREATED) {
                purchaseController
                        .purchaseState
                        .collect {
                            if(it is PurchaseState.Completed) {
                                // Converts the completed purchase state into a
                                // PaymentsContract.Result, so it maps to the same event names as
                                // the other-plans flow.
                                val result = PaymentUtilsKt.invoke(PaymentsContract.Result.Companion, it)
                                event(
                                        name = result.eventName,
                                        attributes = buildEventAttributes(result),
                                        origin = origin
                                )
                            }
                        }
            }
        }
    }

    /**
     * Activity result launchers must be registered before the fragment is created, hence the field
     * initializer; each result is logged and then handed to the parent listener.
     */
    private val otherPlansCallback = registerForActivityResult(PaymentsContract) {
        event(
                name = it.eventName,
                attributes = buildEventAttributes(it),
                origin = origin
        )

        AttachHelper.anyParentAs(this, OnPurchaseCompleteListener::class.java)
                .onPurchaseComplete(it)
    }

    /**
     * When a Play Store resolution intent returns, the products are reloaded whatever its result
     * code.
     */
    private val googlePlayIntentActivityResult = registerForActivityResult(ActivityResultContracts.StartIntentSenderForResult()) {
        viewModel.refresh()
    }

    private fun getProductForBillingType(
            productsPerBillingType: Map<BillingType, List<GooglePlayBillingProduct>>,
            billingType: BillingType
    ): GooglePlayBillingProduct? {
        // Returns the first product of that billing type whose plan id is PLAN_ID_PREMIUM; for
        // example, products with plan ids 3, 1, 1 give the one at index 1, and a missing billing
        // type or no plan-1 product gives null.
        val products = productsPerBillingType[billingType] ?: return null
        var product: GooglePlayBillingProduct? = null
        for (candidate in products) {
            if (getPlanId(candidate) == PLAN_ID_PREMIUM) {
                product = candidate
                break
            }
        }
        return product
    }

    private fun setupLayout(view: View, productsPerBillingType: Map<BillingType, List<GooglePlayBillingProduct>>) {
        val bulletsContainer = view.findViewById<RecyclerView>(R.id.bulletsContainer)
        val buyMonthlyBtn = view.findViewById<Button>(R.id.monthlySubscriptionBtn)
        val buyYearlyBtn = view.findViewById<Button>(R.id.annualSubscriptionBtn)
        val otherOptionsButton = view.findViewById<Button>(R.id.otherPlansButton)
        val bullets = resources.getStringArray(R.array.bullets_premium_plan_500_gb).toList()
        bulletsContainer.adapter = BulletsAdapter(bullets)
        // Visibility comes from the configuration alone, so a shown button without a matching
        // product keeps its layout text and gets no click listener.
        buyMonthlyBtn.isVisible = configuration.displayMonthlyButton
        buyYearlyBtn.isVisible = configuration.displayAnnualButton
        otherOptionsButton.isVisible = configuration.displayOtherPlansButton
        // setupLayout runs again on every Loaded emission, replacing button texts and listeners
        // with the newest products.
        if (configuration.displayMonthlyButton) {
            val product = getProductForBillingType(productsPerBillingType, BillingType.MONTHLY)
            product?.let {
                buyMonthlyBtn.text = getString(R.string.label_product_price_monthly, getPrice(it).formattedValue)
                buyMonthlyBtn.setOnClickListener { v: View? ->
                    event("begin_plan_purchase",
                        origin = origin,
                        attributes = mapOf("plan" to "monthly")
                    )
                    // Here `it` is the product from the enclosing let, since the click lambda
                    // names its own parameter v.
                    purchaseController.startPurchase(requireActivity(), it)
                }
            }
        }
        if (configuration.displayAnnualButton) {
            val product = getProductForBillingType(productsPerBillingType, BillingType.ANNUAL)
            product?.let {
                buyYearlyBtn.text = getString(R.string.label_product_price_annual, getPrice(it).formattedValue)
                buyYearlyBtn.setOnClickListener { v: View? ->
                    event("begin_plan_purchase",
                        origin = origin,
                        attributes = mapOf("plan" to "yearly")
                    )
                    purchaseController.startPurchase(requireActivity(), it)
                }
            }
        }
        if (configuration.displayOtherPlansButton) {
            otherOptionsButton.setOnClickListener { v ->
                event("begin_plan_purchase",
                    origin = origin,
                    attributes = mapOf("plan" to "other plans")
                )
                // This path bypasses purchaseController; its result arrives in otherPlansCallback.
                otherPlansCallback.launch(PaymentsContract.Request(origin = origin))
            }
        }
    }

    override fun onBackPressed(): Boolean {
        // The close button also calls this method, so both ways out report a Cancelled result to
        // the parent listener.
        AttachHelper.anyParentAs(this, OnPurchaseCompleteListener::class.java)
            .onPurchaseComplete(PaymentsContract.Result.Cancelled())
        return false
    }

    override fun onResume() {
        super.onResume()
        // Logged on every resume rather than once per creation, with three flags showing which
        // buttons the configuration enables.
        EventsLogger.default.logScreenView(
                screenName = "Purchase Plan",
                origin = origin,
                attributes = mapOf(
                    "show_monthly" to configuration.displayMonthlyButton,
                    "show_annual" to configuration.displayAnnualButton,
                    "show_other" to configuration.displayOtherPlansButton
                )
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val errorLayout = view.findViewById<ErrorLayout>(R.id.errorLayout)
        val closeButton = view.findViewById<View>(R.id.close)
        val progressIndicator = view.findViewById<View>(R.id.loading_indicator)
        val contentContainer = view.findViewById<View>(R.id.contentGroup)
        val errorAdapter = CompositeErrorAdapter(
                InAppBillingErrorAdapter(),
                InAppBillingErrorAdapter(),
                ApiErrorsViewErrorAdapter(),
                DefaultErrorAdapter()
        )

        // The error adapter and the four display views decide how an error from the product state
        // is shown; each view's callback retries by refreshing the products, except the Play Store
        // view, which launches its resolution intent.
        val errorViewBinder = ErrorViewBinders.bindTo(errorAdapter,
                arrayOf<ErrorLayoutDisplayView>(
                        PlayStoreErrorLayoutView(errorLayout) { pendingIntent: PendingIntent -> googlePlayIntentActivityResult.launch(IntentSenderRequest.Builder(pendingIntent).build()) },
                        InAppBillingErrorLayoutView(errorLayout) { viewModel.refresh() },
                        NoInternetErrorLayoutView(errorLayout) { viewModel.refresh() },
                        GeneralErrorLayoutView(errorLayout) { viewModel.refresh() }
                )
        )
        closeButton.setOnClickListener { v -> onBackPressed() }

        // Collected in the view's lifecycle scope, so collection stops when the view is destroyed
        // and starts again with a new view.
        viewModel.activeProducts.onEach { availableProducts: State<ProductListViewModel.Products> ->
            progressIndicator.visibility = if (availableProducts is State.Loading) View.VISIBLE else View.INVISIBLE
            // The content goes INVISIBLE rather than GONE, so it keeps its space, while the error
            // layout leaves the layout outside the Error state.
            contentContainer.visibility = if (availableProducts is State.Loaded) View.VISIBLE else View.INVISIBLE
            errorLayout.visibility = if (availableProducts is State.Error) View.VISIBLE else View.GONE
            if (availableProducts is State.Loaded) {
                setupLayout(view, (availableProducts as State.Loaded<ProductListViewModel.Products>).value.productsPerBillingType)
            } else if (availableProducts is State.Error) {
                // Made visible on error so the user can still leave; nothing hides it again
                // afterwards.
                closeButton.visibility = View.VISIBLE
                errorViewBinder.bindError((availableProducts as State.Error<ProductListViewModel.Products>).error)
            } else if (availableProducts is State.None) {
                // A None state triggers a load, so an idle view model starts fetching as soon as
                // the view observes it.
                viewModel.refresh()
            }
        }.launchIn(viewLifecycleOwner.lifecycleScope)
        // Pads the root by the system bar insets so the content is not drawn under the bars.
        ViewUtils.applyContentInsetsAsPadding(view, WindowInsetsCompat.Type.systemBars())
    }

    /**
     * Binds each string of the list to one item_bullet row, in list order.
     */
    class BulletsAdapter(private val bulletTexts: List<String>) : RecyclerView.Adapter<BulletsAdapter.BulletViewHolder>() {

        override fun onCreateViewHolder(parent: ViewGroup, i: Int): BulletViewHolder {
            return BulletViewHolder(parent)
        }

        override fun onBindViewHolder(holder: BulletViewHolder, i: Int) {
            val text = bulletTexts[i]
            holder.bullet.text = text
        }

        override fun getItemCount(): Int {
            return bulletTexts.size
        }

        class BulletViewHolder(parent: ViewGroup) : RecyclerView.ViewHolder(ViewUtils.getLayoutInflater(parent).inflate(R.layout.item_bullet, parent, false)) {

            val bullet: TextView = itemView.findViewById(R.id.bullet)
        }
    }

    companion object {

        private const val KEY_CONFIGURATION = "PurchasePlanFragment.Configuration"
        private const val KEY_ORIGIN = "PurchasePlanFragment.Origin"
        /**
         * Only products with plan id 1 are offered on the monthly and annual buttons.
         */
        private const val PLAN_ID_PREMIUM = 1

        /**
         * The when is used as an expression with no else branch, so it must cover every Result
         * subtype, and a new subtype will not compile until it gets an event name here.
         */
        private val PaymentsContract.Result.eventName: String
            get() = when (this) {
                is PaymentsContract.Result.Cancelled -> "purchase_plan_cancelled"
                is PaymentsContract.Result.Failed -> "purchase_plan_failed"
                is PaymentsContract.Result.Success -> "purchase_plan_success"
                is PaymentsContract.Result.Pending -> "purchase_plan_pending"
                is PaymentsContract.Result.Unspecified -> "purchase_plan_unspecified"
            }

        /**
         * Stores the configuration and origin as arguments; a null origin is later read as Unknown
         * Origin.
         */
        fun newInstance(configuration: Configuration, origin: String? = null): PurchasePlanFragment {
            val fragment = PurchasePlanFragment()
            val args = FragmentUtils.ensureArguments(fragment)
            args.putSerializable(KEY_CONFIGURATION, configuration)
            args.putString(KEY_ORIGIN, origin)
            return fragment
        }
    }
}
