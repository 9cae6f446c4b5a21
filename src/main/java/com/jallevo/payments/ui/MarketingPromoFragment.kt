/*
 * Shows a purchase screen for one promotion. It loads the campaign configuration through a shared
 * view model, draws the light or dark variant, and starts a Google Play purchase when the
 * call-to-action button is tapped. The view model's promoInfo stream decides whether progress,
 * content or error views are visible, and its None state starts the first load. The purchase
 * controller's state stream is collected from creation onward: on cancel, success or already-owned
 * it logs the outcome and finishes the host activity.
 */
package com.jallevo.payments.ui

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.activity.result.IntentSenderRequest
import androidx.activity.result.contract.ActivityResultContracts.StartIntentSenderForResult
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import com.jallevo.graph.Injectable
import com.jallevo.graph.getViewModelFactory
import com.jallevo.media.ui.base.GeneralErrorLayoutView
import com.jallevo.payments.model.BillingType
import com.jallevo.payments.model.GooglePlayBillingProduct
import com.jallevo.payments.model.PromoCampaignConfiguration
import com.jallevo.payments.model.PromoCampaignLayoutConfiguration
import com.jallevo.pcloud.R
import com.jallevo.tracking.EventsLogger
import com.jallevo.utils.ApiErrorsViewErrorAdapter
import com.jallevo.utils.CompositeErrorAdapter
import com.jallevo.utils.DefaultErrorAdapter
import com.jallevo.utils.ErrorViewBinders
import com.jallevo.utils.FragmentUtils
import com.jallevo.utils.State
import com.jallevo.utils.ThemeUtils
import com.jallevo.utils.ViewUtils
import com.jallevo.utils.imageloading.ImageLoader
import com.jallevo.widget.ErrorLayout
import com.jallevo.widget.NoInternetErrorLayoutView
import com.jallevo.navigation.OnBackPressedListener
import javax.inject.Inject
import kotlin.LazyThreadSafetyMode.NONE
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

internal class MarketingPromoFragment : Fragment(R.layout.fragment_marketing_promotion_layout),
    OnBackPressedListener,
    Injectable
{

    // Scoped to the activity, so other fragments in the same activity share this instance and it
    // outlives recreation of this fragment. NONE means no locking, so first access must stay on a
    // single thread.
    private val viewModel: PromotionConfigurationViewModel by lazy(NONE) {
        ViewModelProvider(requireActivity(), getViewModelFactory(this))
            .get(PromotionConfigurationViewModel::class.java)
    }

    // Throws if the argument is missing. newInstance stores the id with putSerializable, and
    // getString reads it back because the stored value is a String.
    private val promotionId: String by lazy(NONE) {
        requireArguments().getString(KEY_PROMOTION_ID)!!
    }

    // Tag attached to every analytics event and passed to the purchase controller. For example, an
    // id of "summer" gives "Promo:summer".
    private val origin: String by lazy{
        "Promo:$promotionId"
    }

    // Built on first access, which happens in the init coroutine once the fragment reaches
    // CREATED.
    private val purchaseController: GooglePlayPurchaseController by lazy {
        GooglePlayPurchaseController(this, origin)
    }

    // The result code is ignored: whatever the user did in the launched Play Store screen, the
    // configuration is requested again. This is registered in a field initializer because
    // registration has to happen before the fragment starts.
    private val googlePlayIntentActivityResult = registerForActivityResult(StartIntentSenderForResult()) { _ ->
        viewModel.getPromoCampaignConfiguration(promotionId)
    }

    @Inject
    internal lateinit var imageLoader: ImageLoader

    init {
        // Close the screen once the purchase flow is cancelled or completed.
        lifecycleScope.launchWhenCreated {
            purchaseController.purchaseState.collect {
                when (it) {
                    is PurchaseState.Cancelled -> onPurchaseCanceled()
                    is PurchaseState.AlreadyOwned,
                    is PurchaseState.Success -> {
                        // Success and AlreadyOwned are assumed to carry the product. If it is
                        // null, this throws.
                        val targetProduct: GooglePlayBillingProduct = it.targetProduct!!
                        onPurchaseComplete(targetProduct)
                    }
                    else -> {}
                }
            }
        }
    }

    companion object {
        private const val KEY_PROMOTION_ID = "MarketingPromoFragment.KEY_PROMOTION_ID"

        fun newInstance(promotionId: String): MarketingPromoFragment = MarketingPromoFragment().apply {
            // The id is kept in the arguments bundle so it survives the fragment being recreated.
            FragmentUtils.ensureArguments(this).putSerializable(KEY_PROMOTION_ID, promotionId)
        }
    }


    private fun logEvent(eventName: String, params: Map<String, *>) {
        EventsLogger.default.logEvent(
            eventName = eventName,
            parameters = params
        )
    }

    // Also reached from the back button and the close button, so leaving by either way is logged
    // as a cancellation. It finishes the whole activity, not just this fragment.
    private fun onPurchaseCanceled() {
        logEvent(
            eventName = "purchase_plan_cancelled",
            params = mapOf("origin" to origin, )
        )
        requireActivity().finish()
    }

    private fun onPurchaseComplete(product: GooglePlayBillingProduct) {
        logEvent(
            eventName = "purchase_plan_success",
            params = hashMapOf<String, Any>().apply {
                put("origin", origin)
                put("plan_id", product.planId)
                // Billing period in months: MONTHLY gives 1, ANNUAL gives 12, and any other type
                // gives 0.
                val billingPeriod = when (product.billingType) {
                    BillingType.MONTHLY -> 1
                    BillingType.ANNUAL -> 12
                    else -> 0
                }
                put("billing_period", billingPeriod)
                put("currency_code", product.price.currencyISOCode)
                // Price in millionths of the currency unit, so 4.99 is logged as 4990000.
                put("price_microunits", product.price.priceMicroUnits)
            }
        )
        requireActivity().finish()
    }


    // Runs on every Loaded emission. Each run looks the views up again and replaces the adapter
    // and click listener, so repeated loads do not stack listeners.
    private fun setupLayout(view: View, promoCampaignConfiguration: PromoCampaignConfiguration) {
        val background: View = view.findViewById(R.id.background)
        val promotionImage: ImageView = view.findViewById(R.id.promotionImage)
        val promotionTitle: TextView = view.findViewById(R.id.promotionTitle)
        val promotionSubtitle: TextView = view.findViewById(R.id.promotionSubtitle)
        val disclaimerText: TextView = view.findViewById(R.id.disclaimerText)
        val bulletsContainer: RecyclerView = view.findViewById(R.id.bulletsContainer)
        val ctaButton: Button = view.findViewById(R.id.ctaButton)

        // Pads the background by the status bar inset so the content starts below it.
        ViewUtils.applyContentInsetsAsPadding(background, WindowInsetsCompat.Type.statusBars())

        val context = requireContext()
        // Night mode is checked at bind time. A mode change only shows after the next Loaded
        // emission or a view rebuild.
        val theme = when {
            ThemeUtils.isNightModeEnabled(context) -> promoCampaignConfiguration.darkTheme
            else -> promoCampaignConfiguration.lightTheme
        }

        background.setBackgroundColor(theme.backgroundColor)
        promotionTitle.text = theme.title.text
        promotionTitle.setTextColor(theme.title.color)
        promotionSubtitle.text = theme.subtitle.text
        promotionSubtitle.setTextColor(theme.subtitle.color)
        imageLoader.load(theme.image.bestUrl).into(promotionImage, lifecycleOwner = this)
        bulletsContainer.adapter = BulletsAdapter(theme.bullets)
        ctaButton.text = theme.button.text
        ctaButton.setTextColor(theme.button.textColor)
        ctaButton.setBackgroundColor(theme.button.buttonColor)
        // Starts the purchase and then logs. The outcome arrives later through purchaseState, not
        // here.
        ctaButton.setOnClickListener {
            val activity = requireActivity()
            purchaseController.startPurchase(activity, promoCampaignConfiguration.product)
            logEvent(
                eventName = "begin_plan_purchase",
                params = mapOf("origin" to origin)
            )
        }
        disclaimerText.text = theme.disclaimer
    }

    // Logs the cancellation and finishes the activity before returning.
    override fun onBackPressed(): Boolean {
        onPurchaseCanceled()
        return false
    }

    // Logs a screen view on every resume, including returns from the Play Store screen.
    override fun onResume() {
        super.onResume()
        EventsLogger.default.logScreenView(
            screenName = "Marketing Promo",
            parameters = mapOf("origin" to origin)
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val errorLayout: ErrorLayout = view.findViewById(R.id.errorLayout)
        val close: View = view.findViewById(R.id.close)
        val progress: View = view.findViewById(R.id.loading_indicator)
        val contentGroup: View = view.findViewById(R.id.contentGroup)
        // This error view supplies a pending intent. Launching it routes the result to
        // googlePlayIntentActivityResult, which reloads the configuration.
        val playStoreErrorLayoutView = PlayStoreErrorLayoutView(errorLayout) { pendingIntent ->
            googlePlayIntentActivityResult.launch(IntentSenderRequest.Builder(pendingIntent).build())
        }

        // The composite adapter and the error layout views are handed to the binder together. The
        // in-app billing, no-internet and general views retry by reloading the same promotion id.
        val errorViewBinder = ErrorViewBinders.bindTo(
            CompositeErrorAdapter(
                InAppBillingErrorAdapter(),
                InAppBillingErrorAdapter(),
                MarketingPromoErrorAdapter(),
                ApiErrorsViewErrorAdapter(),
                DefaultErrorAdapter()
            ),
            playStoreErrorLayoutView,
            InAppBillingErrorLayoutView(errorLayout){
                viewModel.getPromoCampaignConfiguration(promotionId)
            },
            MarketingPromoErrorLayoutView(errorLayout),
            NoInternetErrorLayoutView(errorLayout){
                viewModel.getPromoCampaignConfiguration(promotionId)
            },
            GeneralErrorLayoutView(errorLayout){
                viewModel.getPromoCampaignConfiguration(promotionId)
            }
        )

        // Goes through onBackPressed so the close button and the back button share one exit path.
        close.setOnClickListener {
            onBackPressed()
        }

        // Collected in the view's lifecycle scope, so collection stops when the view is destroyed
        // and restarts with the new view.
        viewModel.promoInfo.onEach { state ->
            progress.isInvisible = state !is State.Loading
            contentGroup.isInvisible = state !is State.Loaded
            errorLayout.isVisible = state is State.Error

            // None means nothing has been requested yet, so the first collection starts the load.
            when(state) {
                is State.None -> viewModel.getPromoCampaignConfiguration(promotionId)
                is State.Error -> {
                    // Shows the close button while an error is displayed.
                    close.isInvisible = false
                    errorViewBinder.bindError(state.error)
                }
                is State.Loaded -> setupLayout(view, state.value)
                else -> {}
            }
        }.launchIn(viewLifecycleOwner.lifecycleScope)
    }

    // Shows a fixed list of labelled bullets. The list is given once at construction and never
    // changes afterwards.
    internal class BulletsAdapter(private val bulletConfigs: List<PromoCampaignLayoutConfiguration.Label>) :
        RecyclerView.Adapter<BulletsAdapter.BulletViewHolder>() {

        /**
         * Inflated without attaching to the parent, so the RecyclerView handles adding the item.
         */
        internal class BulletViewHolder(parent: ViewGroup) : RecyclerView.ViewHolder(ViewUtils.getLayoutInflater(parent).inflate(R.layout.item_bullet, parent, false)) {
            val bullet: TextView = itemView.findViewById(R.id.bullet)
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BulletViewHolder {
            return BulletViewHolder(parent)
        }

        override fun onBindViewHolder(holder: BulletViewHolder, position: Int) {
            // Each bullet takes its own text and colour from the configuration at the same
            // position.
            holder.bullet.text = bulletConfigs[position].text
            holder.bullet.setTextColor(bulletConfigs[position].color)

        }

        override fun getItemCount(): Int = bulletConfigs.size
    }
}
