/*
 * Shares one Play Billing client among callers by counting its current users, opening a connection
 * when the count first rises and closing it some time after the count returns to zero. Each public
 * query and each collector of the purchase-update stream raises billingClientUsageCounter, then
 * waits on _billingClient until it holds a Loaded or Error state. A watcher started in init
 * reduces over the counter and acts only when it crosses zero: a rise starts a setup job, and a
 * fall cancels that job or schedules cleanup. Purchase callbacks from the client are mapped to
 * PurchaseData and relayed through a shared flow to stream collectors.
 */
package com.jallevo.payments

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
import com.jallevo.utils.State
import com.jallevo.utils.invokeOnCompletion
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.delay
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.runningReduce
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext

internal class ModernInAppBillingInteractor(
    private val context: Context,
): InAppBillingInteractor {

    /**
     * SupervisorJob keeps a failing child, such as a setup or cleanup job, from cancelling the
     * scope and with it the counter watcher.
     */
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.Default)

    /**
     * Invoked by the billing client for each purchase change; a null purchase list is relayed as
     * an empty one.
     */
    private val purchaseUpdateListener: PurchasesUpdatedListener = PurchasesUpdatedListener { result, purchases ->
        val emission = toIABResult(result) to (purchases?.map { it.toPurchaseData() } ?: listOf())
        // With no replay and no extra buffer, tryEmit succeeds only when nobody is collecting, and
        // the value is then dropped. With collectors present it fails, and the suspending emit in
        // a new coroutine delivers the value instead.
        val emitted = purchaseUpdatesFlow.tryEmit(emission)
        if(!emitted) {
            scope.launch {
                purchaseUpdatesFlow.emit(emission)
            }
        }
    }

    /**
     * Holds None with no client, Loading while connecting, Loaded with a connected client, or
     * Error with the setup failure; every waiter reads it through first {}.
     */
    private val _billingClient: MutableStateFlow<State<BillingClient>> = MutableStateFlow(State.None())
    /**
     * Counts active refCount blocks plus stream collectors; only a change between zero and a
     * positive count triggers setup or cleanup.
     */
    private val billingClientUsageCounter = MutableStateFlow(0)
    /**
     * Has no replay, so updates that arrive while nothing collects are not kept for later
     * collectors.
     */
    private val purchaseUpdatesFlow = MutableSharedFlow<Pair<IABResult, List<PurchaseData>>>()

    /*
    Keeps the billing client in use while collected and relays the purchase updates
    received by the listener.
    */
    private val purchaseUpdatesStream: Flow<Pair<IABResult, List<PurchaseData>>> = flow {
        // Counting before waiting lets the watcher see the rise from zero and start the setup this
        // collector then waits for.
        billingClientUsageCounter.update { c -> c + 1 }
        try {
            val instance = _billingClient
                .first { it is State.Loaded || it is State.Error }
            if(instance is State.Error) {
                // A failed setup stays in Error, so each later waiter rethrows it until the count
                // falls to zero and the watcher resets the state to None.
                throw instance.error
            }
            instance.value!!
            // Suspends for as long as the collector stays subscribed, keeping the count raised and
            // the connection open.
            purchaseUpdatesFlow.collect { emit(it) }
        } finally {
            // Also runs when the collector is cancelled or setup fails, so the use is always
            // released.
            billingClientUsageCounter.update { c -> c - 1 }
        }
    }

    /**
     * Each collector runs the flow block separately and is therefore counted as a separate user.
     */
    override fun getPurchaseUpdatesStream(): Flow<Pair<IABResult, List<PurchaseData>>> = purchaseUpdatesStream

    init {
        // Cancels the instance upon completion(including cancellation) of the scope.
        scope.invokeOnCompletion {
            _billingClient.value.value?.endConnection()
            // Leaving Error means any later caller fails at once instead of waiting on a scope
            // that can no longer set up a client.
            _billingClient.value = State.Error(CancellationException())
        }

        // Setup / cleanup billing client based on usage.
        var clientSetupJob: Job? = null
        // Both jobs live across reductions so a rise can cancel a pending cleanup and a fall can
        // cancel an unfinished setup.
        var clientCleanupJob: Job? = null
        // Started at once, so the count is watched from its first value: a user counted before the watch began would
        // be its first value, which crosses nothing, and no client would be set up for it.
        scope.launch(start = CoroutineStart.UNDISPATCHED) {
            // Each count is paired with the one before it; for counts 0, 1, 2, 1, 0 it acts on 0→1
            // (setup) and 1→0 (cleanup) and ignores the others. StateFlow may drop intermediate
            // values, so only the values actually observed are compared.
            billingClientUsageCounter.runningReduce { previous, current ->
                if (previous > 0 && current == 0) {
                    // Cancelling an unfinished setup ends its pending connection through setup's
                    // cancellation handler.
                    clientSetupJob?.cancel()
                    val instance = _billingClient.value.value
                    if (instance != null) {
                        // A connected client is kept for a while so a user who arrives soon can
                        // reuse it.
                        clientCleanupJob = cleanupInstance(instance)
                    } else {
                        // With no client (setup cancelled or failed) the state goes straight back
                        // to None, so the next user starts a fresh setup.
                        _billingClient.value = State.None()
                    }
                } else if (previous == 0 && current > 0) {
                    // Cancelling the delayed shutdown keeps the still-connected client for reuse.
                    clientCleanupJob?.cancel()
                    // Only None starts a new client; Loaded after a cancelled cleanup is reused as
                    // is.
                    if (_billingClient.value is State.None) {
                        _billingClient.value = State.Loading()
                        // Launched as a child of the watcher coroutine, so the reduction is not
                        // blocked and the job ends with the watcher.
                        clientSetupJob = launch {
                            val instance = BillingClient.newBuilder(context)
                                .enablePendingPurchases(
                                    PendingPurchasesParams.newBuilder()
                                        .enableOneTimeProducts()
                                        .build()
                                )
                                .setListener(purchaseUpdateListener)
                                .build()
                            val result = setup(instance)
                            _billingClient.update { state ->
                                ensureActive()
                                // Writes only over a state without a client, so an already loaded
                                // client is never replaced.
                                if (state.value == null) {
                                    if (isSuccessful(result)) {
                                        State.Loaded(instance)
                                    } else {
                                        // The failure is stored rather than thrown so that every
                                        // waiter in refCount and in the stream rethrows it.
                                        State.Error(InAppBillingException(toIABResult(result), result.debugMessage))
                                    }
                                } else {
                                    state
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
     * Queries owned purchases for every PurchaseType in turn and concatenates them; any failing
     * query throws, and the partial list is discarded.
     */
    override suspend fun getPurchases(): List<PurchaseData> {
        return refCount {
            val result = mutableListOf<PurchaseData>()
            PurchaseType.entries.forEach { type ->
                val purchasesResult = queryPurchasesAsync(
                    QueryPurchasesParams.newBuilder()
                        .setProductType(type.rawType())
                        .build()
                )
                throwIfError(purchasesResult.billingResult)
                purchasesResult.purchasesList.forEach {
                    result.add(it.toPurchaseData())
                }
            }
            result
        }
    }

    /**
     * Returns one catalog item per product id, taken from the product's first qualifying
     * subscription offer or its one-time offer, using one batched details query per purchase type.
     */
    override suspend fun queryProductData(
        productIdentifiers: Map<PurchaseType, List<ProductIdentifier>>,
    ): Map<String, GooglePlayCatalogItem> {
        return refCount {
            mutableMapOf<String, GooglePlayCatalogItem>().apply {
                for ((type, identifiers) in productIdentifiers) {
                    val products = identifiers.map { identifier ->
                        QueryProductDetailsParams.Product.newBuilder()
                            .setProductId(identifier.productId)
                            .setProductType(type.rawType())
                            .build()
                    }

                    val result = queryProductDetails(
                        QueryProductDetailsParams.newBuilder()
                            .setProductList(products)
                            .build()
                    )
                    throwIfError(result.billingResult)
                    // A missing details list skips that type instead of failing the whole call.
                    val productDetails = result.productDetailsList ?: continue
                    for (details in productDetails) {
                        // Returned products that were not requested under this type are dropped.
                        val identifier = identifiers.firstOrNull { it.productId == details.productId }
                            ?: continue
                        if (details.subscriptionOfferDetails != null) {
                            for (offer in details.subscriptionOfferDetails!!) {
                                val pricingPhases = offer.pricingPhases.pricingPhaseList

                                // For trial identifiers only offers with a free phase qualify.
                                // Given offers [paid only, free then paid], isTrial=true picks the
                                // second and isTrial=false takes the first.
                                if (identifier.isTrial && !isTrial(pricingPhases)) {
                                    continue
                                }

                                // The price shown comes from the first phase only, whichever phase
                                // made the offer count as a trial.
                                val pricingPhase = pricingPhases[0]
                                // Keyed by product id, so an id requested under two types keeps
                                // the item written last.
                                put(
                                    details.productId,
                                    GooglePlayCatalogItem(
                                        PurchaseType.from(details.productType),
                                        details.productId,
                                        offer.offerToken,
                                        details.title,
                                        details.name,
                                        details.description,
                                        Price(
                                            formattedValue = pricingPhase.formattedPrice,
                                            priceMicroUnits = pricingPhase.priceAmountMicros,
                                            currencyISOCode = pricingPhase.priceCurrencyCode
                                        ),
                                        identifier.isTrial,
                                        details
                                    )
                                )
                                // Only the first qualifying offer is used; if no offer qualifies,
                                // the product gets no entry.
                                break
                            }
                        } else if (details.oneTimePurchaseOfferDetails != null) {
                            val oneTimeDetails = details.oneTimePurchaseOfferDetails!!
                            // One-time items carry no offer token, so startPurchase leaves it
                            // unset for them.
                            put(
                                details.productId,
                                GooglePlayCatalogItem(
                                    PurchaseType.from(details.productType),
                                    details.productId,
                                    null,
                                    details.title,
                                    details.name,
                                    details.description,
                                    Price(
                                        formattedValue = oneTimeDetails.formattedPrice,
                                        priceMicroUnits = oneTimeDetails.priceAmountMicros,
                                        currencyISOCode = oneTimeDetails.priceCurrencyCode
                                    ),
                                    identifier.isTrial,
                                    details
                                )
                            )
                        }
                    }
                }
            }
        }
    }

    /**
     * Throws only when the flow cannot be launched. The outcome of the purchase itself arrives
     * later through the purchase-update stream, not from this call.
     */
    override suspend fun startPurchase(
        activity: Activity,
        product: GooglePlayCatalogItem,
        purchaseToBeReplaced: GooglePlayPurchase?,
        accountIdentifier: String?,
        profileIdentifier: String?
    ) {
        refCount {
            // Launches on the main thread because the billing flow opens its screen from the given
            // activity.
            withContext(Dispatchers.Main) {
                var productDetailsParamsBuilder =
                    BillingFlowParams.ProductDetailsParams.newBuilder().setProductDetails(product.productDetails)
                product.offerToken?.let {
                    productDetailsParamsBuilder =
                        productDetailsParamsBuilder.setOfferToken(it)
                }

                // A replacement needs the old product id here and the old purchase token in the
                // update params below.
                purchaseToBeReplaced?.let {
                    productDetailsParamsBuilder.setSubscriptionProductReplacementParams(
                        BillingFlowParams.ProductDetailsParams.SubscriptionProductReplacementParams
                            .newBuilder()
                            .setOldProductId(it.productId)
                            .setReplacementMode(1)
                            .build()
                    )
                }

                val billingFlowParams = BillingFlowParams.newBuilder()

                billingFlowParams.setProductDetailsParamsList(listOf(productDetailsParamsBuilder.build()))

                // Each identifier is set only when given and comes back on purchases through
                // accountIdentifiers in toPurchaseData.
                accountIdentifier?.let { billingFlowParams.setObfuscatedAccountId(it) }
                profileIdentifier?.let { billingFlowParams.setObfuscatedProfileId(it) }
                purchaseToBeReplaced?.let {
                    billingFlowParams.setSubscriptionUpdateParams(
                        BillingFlowParams.SubscriptionUpdateParams
                            .newBuilder()
                            .setOldPurchaseToken(it.paymentToken)
                            .build()
                    )
                }

                val result = launchBillingFlow(activity, billingFlowParams.build())
                throwIfError(result)
            }
        }
    }

    /**
     * Returns true when any phase costs zero micros: phases [0, 4990000] give true, [4990000]
     * gives false, and an empty list gives false.
     */
    private fun isTrial(pricingPhases: List<ProductDetails.PricingPhase>): Boolean {
        if (pricingPhases.isEmpty()) {
            return false
        }

        for (pricingPhase in pricingPhases) {
            if (pricingPhase.priceAmountMicros == 0L) {
                return true
            }
        }
        return false
    }

    // Keeps the billing client in use while the block runs, waiting for it to be set up first.
    private suspend inline fun <R> refCount(block: suspend BillingClient.() -> R): R {
        // Counting before waiting follows the same order as purchaseUpdatesStream, so the watcher
        // starts setup before the wait below.
        billingClientUsageCounter.update { c -> c + 1 }
        try {
            val instance = _billingClient
                .first { it is State.Loaded || it is State.Error }
            if(instance is State.Error) {
                throw instance.error
            }
            // The block gets the client as its receiver, so the billing calls inside it go to the
            // shared client.
            return block(instance.value!!)
        } finally {
            // Released even if the block throws or is cancelled, so a leaked count cannot hold the
            // connection open.
            billingClientUsageCounter.update { c -> c - 1 }
        }
    }

    /**
     * Prevents emissions through the listener if its scope is not active.
     */
    private fun PurchasesUpdatedListener.scoped(scope: CoroutineScope): PurchasesUpdatedListener {
        return PurchasesUpdatedListener { billingResult, products ->
            if (scope.isActive) {
                onPurchasesUpdated(billingResult, products)
            }
        }
    }

    /**
     * Turns startConnection's callback into a suspending call that returns the setup result and
     * ends the connection if the caller is cancelled first.
     */
    private suspend fun setup(billingClient: BillingClient): BillingResult {
        return suspendCancellableCoroutine { continuation ->
            continuation.invokeOnCancellation {
                if (it != null) {
                    billingClient.endConnection()
                }
            }
            billingClient.startConnection(object : BillingClientStateListener {
                override fun onBillingSetupFinished(billingResult: BillingResult) {
                    // Ignores any further callback once the continuation has already resumed.
                    if (!continuation.isCompleted) {
                        // Ends the connection if the coroutine is cancelled while this result is
                        // being delivered, so no client is left connected without an owner.
                        continuation.resume(billingResult) {
                            billingClient.endConnection()
                        }
                    }
                }

                override fun onBillingServiceDisconnected() {
                }
            })
        }
    }

    /**
     * Returns the delayed shutdown job so a new user can cancel it. If the client is not ready, it
     * resets to None at once and returns null.
     */
    private fun cleanupInstance(
        instance: BillingClient
    ): Job? {
        return if (instance.isReady) {
            scope.launch {
                // With the 30000 ms delay, a user who arrives within 30 seconds of the count
                // reaching zero reuses the open connection.
                delay(BILLING_CONNECTION_TIMEOUT_MS)
                instance.endConnection()
                // Clears the state only if it still holds this client, so a newer client set up in
                // the meantime is kept.
                _billingClient.update { state ->
                    if (state.value == instance) State.None() else state
                }
            }
        } else {
            _billingClient.value = State.None()
            null
        }
    }

    private companion object {

        private const val BILLING_CONNECTION_TIMEOUT_MS = 30000L

        fun isSuccessful(it: BillingResult): Boolean {
            return it.responseCode == BillingClient.BillingResponseCode.OK
        }

        /**
         * Turns any non-OK response into an InAppBillingException that carries the mapped result
         * and the debug message.
         */
        fun throwIfError(it: BillingResult) {
            if(!isSuccessful(it)) {
                throw InAppBillingException(toIABResult(it), it.debugMessage)
            }
        }

        fun toIABResult(billingResult: BillingResult): IABResult {
            return IABResult.fromInteger(billingResult.responseCode)
        }

        private fun Purchase.toPurchaseData(): PurchaseData {
            // Keeps only the purchase's first product id; first() throws if the product list is
            // empty.
            return PurchaseData(
                autoRenewing = isAutoRenewing,
                orderId = orderId,
                packageName = packageName,
                productId = products.first(),
                purchaseTime = purchaseTime,
                paymentToken = purchaseToken,
                developerPayload = developerPayload,
                purchaseState = purchaseState,
                acknowledged = isAcknowledged,
                accountIdentifier = accountIdentifiers?.obfuscatedAccountId,
                profileIdentifier = accountIdentifiers?.obfuscatedProfileId
            )
        }
    }

}
