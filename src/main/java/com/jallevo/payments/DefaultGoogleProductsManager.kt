/*
 * Manages Google Play purchases for one account: it reports completed purchases to the payments
 * server, lists the server's payment plans and promotion campaigns, and runs the purchase flow.
 * Purchases come from the billing interactor. Completed, unacknowledged ones are submitted through
 * the payments API, and only on full success is the server's list of submitted payments read back.
 * Failed or pending syncs are retried by queuing a payments sync worker in WorkManager with
 * different delays. A mutex makes purchase syncs and the purchase flow run one at a time.
 */
package com.jallevo.payments

import android.app.Activity
import android.content.Context
import androidx.work.ExistingWorkPolicy
import androidx.work.WorkManager
import com.jallevo.account.AccountEntry
import com.jallevo.constants.ErrorCodes
import com.jallevo.networking.await
import com.jallevo.networking.throwIfUnsuccessful
import com.jallevo.networking.api.ApiException
import com.jallevo.tracking.EventsLogger
import com.jallevo.utils.PCloudIOUtils
import java.io.IOException
import java.time.Duration
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.asFlow
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.flow.transform
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext
import okio.Buffer
import okio.HashingSink
import okio.buffer

/**
 * The billing interactor is a constructor parameter so another implementation can be passed in;
 * the secondary constructor builds the default one from the context.
 */
class DefaultGoogleProductsManager constructor(
    private val context: Context,
    internal val accountEntry: AccountEntry,
    internal val paymentsApi: PaymentsApi,
    internal val billingInteractor: InAppBillingInteractor,
) : GooglePlayProductsManager {
    constructor(
        context: Context,
        accountEntry: AccountEntry,
        paymentsApi: PaymentsApi
    ) : this(context, accountEntry, paymentsApi, InAppBillingInteractor(context))

    /**
     * Shared by the public sync and purchaseProduct. Both call only the private sync overload
     * while holding it, because a kotlinx Mutex is not reentrant and taking it twice in one call
     * chain would suspend forever.
     */
    private val purchaseSyncMutex = Mutex()

    override suspend fun syncPurchasedProducts(): Collection<GooglePlayPurchase> {
        return purchaseSyncMutex.withLock {
            val purchases = billingInteractor.getPurchases()
            // Purchase state 2 is a pending purchase, 1 is a completed one.
            if(purchases.isNotEmpty() && purchases.any { it.purchaseState == 2 }){
                WorkManager.getInstance(context).let { workManager ->
                    if(!PaymentsSyncWorker.hasQueuedPaymentsSyncJob(workManager, accountEntry)){
                        PaymentsSyncWorker.enqueuePaymentsSyncWorker(
                            workManager = workManager,
                            accountEntry = accountEntry,
                            delay = Duration.ofHours(1L),
                            existingWorkPolicy = ExistingWorkPolicy.APPEND_OR_REPLACE
                        )
                    }
                }
            }
            // Only completed purchases that Google has not yet acknowledged are sent. An empty
            // list still goes through the private sync, which then returns an empty set.
            syncPurchasedProducts(
                purchases.filter { purchase -> purchase.purchaseState == 1 && !purchase.acknowledged }
            )
        }
    }

    /**
     * Submits each target and returns the server's view of those same purchases, matched by
     * payment token. Any submission failure makes it schedule a retry where the error allows, log
     * the rest, and rethrow.
     */
    private suspend fun syncPurchasedProducts(targets: Collection<PurchaseData>): Set<GooglePlayPurchase> {
        return coroutineScope {
            // Purchases tagged with a different account's hash are skipped; untagged ones are
            // treated as belonging to this account.
            val encodedAccountId = encodeAccountId(accountEntry.id())
            val exceptions = targets.asFlow()
                .filter { purchase ->
                    purchase.accountIdentifier == null || purchase.accountIdentifier == encodedAccountId
                }
                .map { purchase ->
                    async(Dispatchers.IO) {
                        // Errors are caught and returned as values instead of thrown. A throwing
                        // child would cancel the whole scope and its sibling submissions, so this
                        // way every submission finishes and all failures are collected.
                        try {
                            (
                                (
                                    paymentsApi.submitGooglePlayPayment(
                                        subscriptionId = purchase.productId,
                                        token = purchase.paymentToken,
                                        orderId = purchase.orderId,
                                        acknowledgedPurchase = !purchase.acknowledged
                                    )
                                ).await()
                            ).throwIfUnsuccessful()
                            null
                        } catch (exception: Exception) {
                            exception
                        }
                    }
                }
                .toList()
                .awaitAll()
                .filterNotNull()

            if (exceptions.isEmpty()) {
                // The map is keyed by every target's payment token, and it only serves as a
                // membership test for the server's list.
                val purchasesMap = targets.associateBy { it.paymentToken }
                // The submitted list is read only when every submission succeeded.
                val request = paymentsApi.getSubmittedGooglePlayPayments()

                (request.await()).throwIfUnsuccessful()
                    .purchases
                    .filter { submittedPurchase -> submittedPurchase.paymentToken in purchasesMap }
                    .toSet()
            } else {
                // Network failures get a retry with the worker's default delay. They take priority
                // over internal server errors, which get a two-minute delay instead.
                if (exceptions.any(PCloudIOUtils::isNetworkError)) {
                    WorkManager.getInstance(context).let { workManager ->
                        PaymentsSyncWorker.enqueuePaymentsSyncWorker(
                            workManager = workManager,
                            accountEntry = accountEntry
                        )
                    }
                } else if (exceptions.any { throwable ->
                        throwable is ApiException &&
                                throwable.errorCode in ErrorCodes.INTERNAL_ERROR_CODES
                    }) {
                    WorkManager.getInstance(context).let { workManager ->
                        PaymentsSyncWorker.enqueuePaymentsSyncWorker(
                            workManager = workManager,
                            accountEntry = accountEntry,
                            delay = Duration.ofMinutes(2)
                        )
                    }
                    // Schedule another sync.
                }
                // Network errors, internal error codes and error code 1000 are retried or
                // expected, so they are not logged; everything else is reported to the events
                // logger.
                exceptions.asSequence()
                    .filterNot(PCloudIOUtils::isNetworkError)
                    .filterNot { it is ApiException && it.errorCode in ErrorCodes.INTERNAL_ERROR_CODES }
                    .filterNot { it is ApiException && it.errorCode == 1000 }
                    .forEach {
                        EventsLogger.default.logException(it)
                    }
                // The caller still sees a failure even when a retry has been scheduled; only the
                // first collected exception is rethrown.
                throw exceptions.first()
            }
        }
    }

    /**
     * A null types set keeps every plan. Otherwise only plans whose type is in the set are kept,
     * so an empty set yields an empty list.
     */
    private suspend fun collectAllProducts(types: Set<ProductType>? = null): List<GooglePlayBillingProduct> {
        return coroutineScope {
            val products = withContext(Dispatchers.IO) {
                (paymentsApi.getPaymentPlans().await()).throwIfUnsuccessful()
                    .products
                    .filter { types == null || it.type in types }
            }
            transformProductDataToGooglePlayBillingProduct(products)
        }
    }

    override suspend fun getAllProducts(types: Set<ProductType>?): List<GooglePlayBillingProduct> {
        return coroutineScope {
            // Purchases are synced first so the plans fetched next reflect what the server knows.
            // A sync failure propagates and no products are returned.
            syncPurchasedProducts()
            collectAllProducts(types)
        }
    }

    override suspend fun getPromotionCardConfigurations(language: String): List<PromotionCampaignConfiguration> {
        return coroutineScope {
            val configurationsMap = withContext(Dispatchers.IO) {
                (
                    loadPromotionConfigurationsMap(language)
                )
            }

            // Products are built from the map's keys. A product whose key has no configurations is
            // skipped by the continue below.
            val products = transformProductDataToGooglePlayBillingProduct(configurationsMap.keys)
            buildList {
                for (product in products) {
                    val configurations = configurationsMap[product.product] ?: continue
                    for (configuration in configurations) {
                        // One entry is made per configuration, so a product with two campaigns
                        // appears twice. The result is ordered by startTime across all products.
                        this += PromotionCampaignConfiguration(
                            configuration.promotionId.toString(),
                            configuration.promotionLabel,
                            product,
                            configuration.startTime,
                            configuration.endTime,
                            configuration.promotionScreenConfiguration,
                            configuration.promotionCardConfiguration
                        ).fillPlaceholders()
                    }
                }
            }.sortedBy { it.startTime }
        }
    }

    override suspend fun getPromotionScreenConfiguration(
        campaignId: String,
        language: String
    ): PromotionCampaignConfiguration {
        return coroutineScope {
            // Reloads every configuration for the language. first throws NoSuchElementException
            // when no campaign has the given id.
            getPromotionCardConfigurations(language).first { it.promotionId == campaignId }
        }
    }

    override suspend fun purchaseProduct(
        context: Activity,
        product: GooglePlayBillingProduct
    ): GooglePlayPurchase {
        return coroutineScope {
            // Holding the sync mutex for the whole flow keeps a background sync from submitting
            // this purchase at the same time.
            purchaseSyncMutex.withLock {
                val googleCatalogItem = product.billingData as? GooglePlayCatalogItem
                    ?: throw IllegalArgumentException("")

                // The product is looked up again in a fresh plan list. If its product id is no
                // longer offered, the purchase fails with ITEM_UNAVAILABLE before billing starts.
                val productList = collectAllProducts()
                val productData = productList.find { productData ->
                    productData.billingData.productId == product.billingData.productId
                } ?: throw InAppBillingException(IABResult.ITEM_UNAVAILABLE)

                // The wait for the purchase update is launched before billing starts, so the
                // update stream is being collected while the flow runs.
                val purchaseDataAsync = async {
                    waitForPurchaseEvent(product, encodeAccountId(accountEntry.id()))
                }

                val encodedAccountId = encodeAccountId(accountEntry.id())
                // For example, location id 1 and account id 42 give the developer id "1-42".
                val productId = "${accountEntry.location().id}-${accountEntry.id()}"

                when (productData.billingData.purchaseType) {
                    PurchaseType.SUBSCRIPTION -> {
                        // Looks for another purchased, non-lifetime product of the same known
                        // type. Its purchase data is handed to billing as the purchase to replace,
                        // or null when none matches.
                        val purchaseToReplace = productList
                            .firstOrNull { otherProduct ->
                                otherProduct != product
                                        && product.product.type == otherProduct.product.type
                                        && otherProduct.product.purchased
                                        && otherProduct.product.billingType != BillingType.LIFETIME
                                        && otherProduct.product.type != ProductType.UNKNOWN
                            }?.purchaseData

                        billingInteractor.startPurchase(
                            activity = context,
                            item = googleCatalogItem,
                            purchase = purchaseToReplace,
                            publicKey = encodedAccountId,
                            developerId = productId
                        )
                    }

                    PurchaseType.IN_APP_ITEM -> {
                        billingInteractor.startPurchase(
                            activity = context,
                            item = googleCatalogItem,
                            publicKey = encodedAccountId,
                            developerId = productId
                        )
                    }
                }

                // Suspends until the update stream yields a purchase for this product, or throws
                // from waitForPurchaseEvent.
                val productPurchase = purchaseDataAsync.await()
                // Purchase states: 0 - unspecified, 1 - purchased, 2 - pending.
                when(productPurchase.purchaseState){
                    2 -> {
                        // A pending purchase is reported with server state 0, and a sync is queued
                        // for two minutes later.
                        WorkManager.getInstance(context).let { workManager ->
                            PaymentsSyncWorker.enqueuePaymentsSyncWorker(
                                workManager = workManager,
                                accountEntry = accountEntry,
                                delay = Duration.ofMinutes(2)
                            )
                        }
                        GooglePlayPurchase(
                            productId = productPurchase.productId,
                            serverState = 0,
                            paymentToken = productPurchase.paymentToken
                        )
                    }

                    1 -> {
                        try {
                            // single throws unless exactly one synced entry has this token. Any
                            // exception here, including a failed submission, falls back to server
                            // state 1 built from the local purchase.
                            syncPurchasedProducts(setOf(productPurchase)).single {
                                it.paymentToken == productPurchase.paymentToken
                            }
                        } catch (exception: Exception) {
                            GooglePlayPurchase(
                                productId = productPurchase.productId,
                                serverState = 1,
                                paymentToken = productPurchase.paymentToken
                            )
                        }
                    }

                    // An unspecified purchase state is reported as server state -1 without
                    // contacting the server.
                    0 -> GooglePlayPurchase(
                        productId = productPurchase.productId,
                        serverState = -1,
                        paymentToken = productPurchase.paymentToken
                    )

                    else -> error("Undefined purchase state: ${productPurchase.purchaseState}")
                }
            }
        }
    }

    override suspend fun dismissPromotionCampaign(
        promotionId: String,
        promotionLabel: String,
        dismissAfterPurchase: Boolean
    ) {
        coroutineScope {
            // Runs the dismiss request on the IO dispatcher; a failed response is thrown to the
            // caller.
            withContext(Dispatchers.IO) {
                (
                    (
                        paymentsApi.dismissPromotion(promotionId, promotionLabel, dismissAfterPurchase)
                    ).await()
                ).throwIfUnsuccessful()
            }
        }
    }

    internal suspend fun waitForPurchaseEvent(
        product: GooglePlayBillingProduct,
        signature: String
    ): PurchaseData {

        // transform emits only the first purchase in an update that matches the product id, and
        // firstOrNull stops collecting at that first emission. A non-OK result throws right away.
        // A stream that ends with no match raises GENERAL_ERROR.
        return billingInteractor
            .getPurchaseUpdatesStream()
            .transform { (result, purchases) ->
                if (result != IABResult.OK) throw InAppBillingException(result)
                purchases.firstOrNull { purchase ->
                    purchase.productId == product.billingData.productId
                }?.let { emit(it) }
            }
            .firstOrNull()
            ?: throw InAppBillingException(IABResult.GENERAL_ERROR)
    }

    companion object {
        @Throws(IOException::class)
        private fun encodeAccountId(accountId: Long): String {
            return HashingSink.sha256(Buffer()).use { sink ->
                sink.buffer().writeLong(accountId).flush()
                sink.hash.hex()
            }
        }
    }
}
