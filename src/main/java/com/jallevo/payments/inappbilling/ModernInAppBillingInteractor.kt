/*
 * Wraps the platform billing client behind a reference-counted connection that exists only while
 * someone needs it. Every query, purchase launch and purchase-update collector goes through
 * refCount. refCount raises a shared usage counter, waits until _billingClient holds a client or
 * an error, and lowers the counter again when done. A collector started in init watches that
 * counter. When it rises from zero, it builds and connects a client. When it falls to zero, it
 * schedules a disconnect 30 seconds later. Purchase callbacks from the client are pushed into a
 * shared flow that purchaseUpdatesStream relays.
 */
package com.jallevo.payments.inappbilling

import android.app.Activity
import android.content.Context
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingFlowParams
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.PendingPurchasesParams
import com.android.billingclient.api.ProductDetails
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchasesUpdatedListener
import com.android.billingclient.api.QueryProductDetailsParams
import com.android.billingclient.api.QueryPurchasesParams
import com.android.billingclient.api.queryProductDetails
import com.android.billingclient.api.queryPurchasesAsync
import com.jallevo.payments.api.GooglePlayPurchase
import com.jallevo.payments.model.Price
import com.jallevo.payments.model.ProductIdentifier
import com.jallevo.utils.SLog
import com.jallevo.utils.State
import com.jallevo.utils.invokeOnCompletion
import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.delay
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.runningReduce
import kotlinx.coroutines.flow.update

class ModernInAppBillingInteractor(
    internal val context: Context
) : InAppBillingInteractor {

    /**
     * SupervisorJob keeps one failing child, such as the setup job, from cancelling its siblings
     * or the scope.
     */
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.Default)

    internal val purchaseUpdateListener = PurchasesUpdatedListener { billingResult, purchases ->
        SLog.d(LOG_TAG, "Purchase updates, code ${billingResult.responseCode} - ${billingResult.debugMessage}, purchases: $purchases")
        // A null purchase list becomes an empty one, so collectors always receive a list next to
        // the result code.
        val purchaseDataSet = purchases?.map { it.toPurchaseData() } ?: emptyList()
        // The shared flow has no buffer. tryEmit drops the pair and returns true when nobody
        // collects, but returns false when a collector exists. In that case a launched emit
        // suspends until the collectors take the update.
        if (!purchaseUpdatesFlow.tryEmit(billingResult.toIABResult() to purchaseDataSet)) {
            scope.launch {
                purchaseUpdatesFlow.emit(billingResult.toIABResult() to purchaseDataSet)
            }
        }
    }

    /**
     * None means no client, and Loading means a setup is running. Loaded carries the connected
     * client, and Error carries the failure that refCount rethrows.
     */
    internal val _billingClient: MutableStateFlow<State<BillingClient>> =
        MutableStateFlow(State.None())

    /**
     * Number of callers inside refCount right now; transitions to and from zero drive connect and
     * disconnect.
     */
    private val billingClientUsageCounter = MutableStateFlow(0)

    internal val purchaseUpdatesFlow: MutableSharedFlow<Pair<IABResult, List<PurchaseData>>> =
        MutableSharedFlow()

    /**
     * Cold flow: each collector holds one usage count for as long as it collects, which keeps the
     * connection open. If setup ends in Error, collection throws that error instead of relaying
     * updates.
     */
    override val purchaseUpdatesStream: Flow<Pair<IABResult, List<PurchaseData>>> = flow {
        refCount {
            purchaseUpdatesFlow.collect {
                emit(it)
            }
        }
    }

    init {
        // When the scope ends, the client is disconnected and the state becomes Error. Anyone
        // waiting in refCount then fails rather than waiting forever.
        scope.invokeOnCompletion {
            _billingClient.value.value?.endConnection()
            _billingClient.value = State.Error(CancellationException())
        }

        scope.launch {
            _billingClient.collect { state ->
                SLog.d(LOG_TAG, "Client state updated: $state.")
            }
        }

        // Both jobs are touched only inside the reduce lambda below, so a later transition can
        // cancel the job the earlier one started.
        var clientCleanupJob: Job? = null
        var clientSetupJob: Job? = null
        // runningReduce hands each lambda call the previous and current counts; returning current
        // keeps the accumulator equal to the latest count. Example: 0→1 starts setup, 1→2 and 2→1
        // do nothing, and 1→0 schedules cleanup.
        scope.launch {
            // Connects when the first user appears and schedules a disconnect after the last one leaves.
            billingClientUsageCounter
                .runningReduce { previous, current ->
                    SLog.d(LOG_TAG, "Billing connection usage count: $current")

                    // The last user left. A setup still running is cancelled, a held client gets a
                    // delayed disconnect, and a state without a client is reset to None.
                    if (previous > 0 && current == 0) {
                        clientSetupJob?.cancel()
                        _billingClient.value.value?.let {
                            clientCleanupJob = cleanupInstance(it)
                        } ?: run {
                            _billingClient.value = State.None()
                        }
                    } else if (previous == 0 && current > 0) {
                        // A user returning within the disconnect delay cancels the pending
                        // cleanup, so the still-loaded client is reused.
                        clientCleanupJob?.cancel()
                        if (_billingClient.value is State.None) {
                            // Loading is set before launching so callers in refCount keep waiting;
                            // they only stop on Loaded or Error.
                            _billingClient.value = State.Loading()
                            clientSetupJob = launch {
                                val client = BillingClient.newBuilder(context)
                                    .enablePendingPurchases(PendingPurchasesParams.newBuilder().enableOneTimeProducts().build())
                                    .setListener(purchaseUpdateListener)
                                    .build()
                                // Suspends until the client reports that its setup finished.
                                val result = client.setup()

                                _billingClient.update {
                                    // If the setup job was cancelled meanwhile, this throws and
                                    // leaves the state untouched.
                                    ensureActive()
                                    when {
                                        // A state that already holds a client is kept as is.
                                        it.value != null -> it
                                        result.isSuccessful() -> State.Loaded(client)
                                        else -> State.Error(
                                            InAppBillingException(
                                                result.toIABResult(),
                                                result.debugMessage
                                            )
                                        )
                                    }
                                }
                            }
                        }
                    }
                    current
                }.collect()
        }
    }

    /**
     * Returns the delayed-disconnect job for a ready client. A client that is not ready is dropped
     * at once, with null as the job.
     */
    private fun cleanupInstance(instance: BillingClient): Job? {
        return if (instance.isReady) {
            scope.launch {
                delay(BILLING_CONNECTION_TIMEOUT_MS)
                instance.endConnection()
                _billingClient.update {
                    // Only the instance this job was started for is cleared; a newer client placed
                    // in the state since then is kept.
                    if (it.value == instance) {
                        State.None()
                    } else {
                        it
                    }
                }
            }
        } else {
            _billingClient.value = State.None()
            null
        }
    }

    /**
     * Queries each PurchaseType in turn and concatenates the results. A non-OK result for any type
     * throws InAppBillingException, and purchases already read for earlier types are discarded.
     */
    override suspend fun getPurchases(): List<PurchaseData> = refCount { client ->
        PurchaseType.values().flatMap { purchaseType ->
            val params = QueryPurchasesParams.newBuilder()
                .setProductType(purchaseType.rawType())
                .build()
            val result = client.queryPurchasesAsync(params)
            result.billingResult
                .log("queryPurchasesAsync(${purchaseType.rawType()})")
                .throwIfError()
            result.purchasesList
                .map { it.toPurchaseData() }
        }
    }

    /**
     * Runs one details query per purchase type and keys the items by product id. With associate, a
     * later duplicate id overwrites an earlier one.
     */
    override suspend fun queryProductData(itemIds: Map<PurchaseType, List<ProductIdentifier>>): Map<String, GooglePlayCatalogItem> =
        refCount { client ->
            itemIds.flatMap { (itemType, identifiers) ->
                val products = identifiers.map { (productId) ->
                    QueryProductDetailsParams.Product.newBuilder()
                        .setProductId(productId)
                        .setProductType(itemType.rawType())
                        .build()
                }
                val params = QueryProductDetailsParams.newBuilder()
                    .setProductList(products)
                    .build()

                val result = client.queryProductDetails(params)
                result.billingResult.throwIfError()
                // A null details list counts as empty. Details whose id was not requested for this
                // type are skipped.
                result.productDetailsList?.mapNotNull {
                    val productDetails = it
                    val identifier = identifiers.firstOrNull {
                        it.productId == productDetails.productId
                    } ?: return@mapNotNull null

                    // Without subscription offers, the one-time offer is used and the offer token
                    // stays null. A product with neither kind of offer is skipped.
                    val subscriptionOfferDetails = productDetails.subscriptionOfferDetails
                        ?: return@mapNotNull productDetails.oneTimePurchaseOfferDetails?.let { details ->
                            productDetails.productId to GooglePlayCatalogItem(
                                PurchaseType.from(productDetails.productType),
                                productDetails.productId,
                                null,
                                productDetails.title,
                                productDetails.name,
                                productDetails.description,
                                Price(
                                    details.formattedPrice,
                                    details.priceAmountMicros,
                                    details.priceCurrencyCode
                                ),
                                identifier.isTrial,
                                productDetails
                            )
                        }

                    // Without a trial request the first offer wins; with one, the first offer that
                    // has a free phase wins. Price comes from the first phase. Example: phases [0
                    // micros, 4990000 micros] give a price of 0.
                    val offerWithPrice = subscriptionOfferDetails.firstNotNullOfOrNull { offerDetails ->
                        val phaseList = offerDetails.pricingPhases.pricingPhaseList
                        if (!identifier.isTrial || isTrial(phaseList)) {
                            val pricingPhase = phaseList[0]
                            productDetails.productId to GooglePlayCatalogItem(
                                PurchaseType.from(productDetails.productType),
                                productDetails.productId,
                                offerDetails.offerToken,
                                productDetails.title,
                                productDetails.name,
                                productDetails.description,
                                Price(
                                    pricingPhase.formattedPrice,
                                    pricingPhase.priceAmountMicros,
                                    pricingPhase.priceCurrencyCode
                                ),
                                identifier.isTrial,
                                productDetails
                            )
                        } else {
                            null
                        }
                    }
                    return@mapNotNull offerWithPrice
                } ?: emptyList()
            }.associate { it }
        }

    /**
     * An offer counts as a trial when any of its phases costs 0 micros.
     */
    private fun isTrial(pricingPhaseList: List<ProductDetails.PricingPhase>): Boolean {
        return pricingPhaseList.any { phase ->
            phase.priceAmountMicros == 0L
        }
    }

    // Keeps the billing connection in use while [block] runs.
    private suspend inline fun <R> refCount(block: suspend (BillingClient) -> R): R {
        // Raising the count before waiting lets the init collector start a setup for this caller.
        billingClientUsageCounter.update { counter -> counter + 1 }
        try {
            // Suspends through None and Loading states until the client is loaded or has failed.
            val billingClient = _billingClient.first { state ->
                state is State.Loaded || state is State.Error
            }

            if (billingClient is State.Error) {
                throw billingClient.error
            }

            return block(billingClient.value!!)
        } finally {
            // Runs on success, error and cancellation, so every increment is matched.
            billingClientUsageCounter.update { counter -> counter - 1 }
        }
    }

    private fun PurchasesUpdatedListener.scoped(scope: CoroutineScope): PurchasesUpdatedListener {
        // Forwards updates only while the given scope is still active.
        return PurchasesUpdatedListener { result, purchases ->
            if (scope.isActive) {
                this@scoped.onPurchasesUpdated(result, purchases)
            }
        }
    }

    override suspend fun startPurchase(
        activity: Activity,
        product: GooglePlayCatalogItem,
        purchaseToBeReplaced: GooglePlayPurchase?,
        accountIdentifier: String?,
        profileIdentifier: String?
    ) = refCount { client: BillingClient ->
        withContext(Dispatchers.Main) {
            val billingFlowParams = BillingFlowParams.newBuilder().apply {
                setProductDetailsParamsList(
                    listOf(
                        BillingFlowParams.ProductDetailsParams.newBuilder()
                            .setProductDetails(product.productDetails)
                            .apply {
                                // An offer token exists only for subscription items, so one-time
                                // products are sent without it.
                                product.offerToken?.let {
                                    setOfferToken(it)
                                }
                            }.build()
                    )
                )

                accountIdentifier?.let { setObfuscatedAccountId(it) }
                profileIdentifier?.let { setObfuscatedProfileId(it) }

                // Replacing an existing purchase passes its token, with time proration as the
                // replacement mode.
                purchaseToBeReplaced?.let {
                    setSubscriptionUpdateParams(
                        BillingFlowParams.SubscriptionUpdateParams.newBuilder()
                            .setOldPurchaseToken(it.paymentToken)
                            .setSubscriptionReplacementMode(BillingFlowParams.SubscriptionUpdateParams.ReplacementMode.WITH_TIME_PRORATION)
                            .build()
                    )
                }
            }.build()

            client.launchBillingFlow(activity, billingFlowParams)
                .log("launchBillingFlow(...,${product.productId},...,$accountIdentifier)")
                .throwIfError()
        }
    }

    /**
     * Turns the startConnection callback into a suspending call that returns the setup result.
     */
    private suspend fun BillingClient.setup(): BillingResult =
        suspendCancellableCoroutine { cont ->
            cont.invokeOnCancellation {
                // Cancellation before a result arrives ends the half-open connection.
                if (it != null) {
                    endConnection()
                }
            }

            startConnection(object : BillingClientStateListener {
                // Disconnects are ignored, so the state stays Loaded.
                override fun onBillingServiceDisconnected() {}

                override fun onBillingSetupFinished(result: BillingResult) {
                    // The guard keeps a later setup callback from resuming the continuation a
                    // second time.
                    if (!cont.isCompleted) {
                        // If the caller was cancelled while the result was being delivered, the
                        // connection is ended instead of leaked.
                        cont.resume(result) {
                            this@setup.endConnection()
                        }
                    }
                }
            })
        }

    companion object {
        /**
         * Delay between the last user leaving and the connection being ended.
         */
        private const val BILLING_CONNECTION_TIMEOUT_MS = 30 * 1000L // 30 seconds.
        private const val LOG_TAG = "InAppBillingInteractor"

        private fun BillingResult.isSuccessful(): Boolean =
            responseCode == BillingClient.BillingResponseCode.OK

        private fun BillingResult.log(message: String): BillingResult {
            SLog.d(LOG_TAG, "Result for '$message': code=$responseCode - $debugMessage")
            return this
        }

        /**
         * Any code other than OK becomes an InAppBillingException carrying the mapped result and
         * debug message.
         */
        private fun BillingResult.throwIfError() {
            if (!isSuccessful()) {
                throw InAppBillingException(
                    IABResult.fromInteger(responseCode),
                    debugMessage
                )
            }
        }

        private fun BillingResult.toIABResult(): IABResult = IABResult.fromInteger(responseCode)

        /**
         * Only the first product of a purchase is carried into PurchaseData.
         */
        private fun Purchase.toPurchaseData(): PurchaseData {
            return PurchaseData(
                isAcknowledged,
                orderId!!,
                purchaseToken!!,
                products.firstOrNull()!!,
                purchaseTime,
                packageName!!,
                purchaseState,
                developerPayload,
                accountIdentifiers?.obfuscatedAccountId,
                accountIdentifiers?.obfuscatedProfileId
            )
        }
    }
}
