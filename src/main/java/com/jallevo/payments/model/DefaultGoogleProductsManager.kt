/*
 * Links Google Play billing to the backend payments API for the current account. Purchases from
 * the billing interactor are matched to this account by a SHA-256 hash of its id and submitted in
 * parallel. The backend's list of submitted payments is then cut down to the payment tokens that
 * were passed in. One mutex makes syncing and purchasing take turns, so they never run at the same
 * time. A purchase looks up the product, starts listening for purchase updates, launches the
 * billing flow and then submits the result through the same sync path.
 */
package com.jallevo.payments.model

import android.app.Activity
import android.content.Context
import androidx.work.WorkManager
import com.jallevo.account.AccountEntry
import com.jallevo.constants.ErrorCodes
import com.jallevo.networking.api.ApiException
import com.jallevo.networking.await
import com.jallevo.networking.throwIfUnsuccessful
import com.jallevo.payments.PaymentsSyncWorker
import com.jallevo.payments.api.GooglePlayPurchase
import com.jallevo.payments.api.PaymentsApi
import com.jallevo.payments.api.ProductData
import com.jallevo.payments.inappbilling.IABResult
import com.jallevo.payments.inappbilling.InAppBillingException
import com.jallevo.payments.inappbilling.InAppBillingInteractor
import com.jallevo.payments.inappbilling.PurchaseData
import com.jallevo.payments.inappbilling.PurchaseType
import com.jallevo.tracking.EventsLogger
import com.jallevo.utils.PCloudIOUtils
import java.time.Duration
import java.util.concurrent.CancellationException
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

internal class DefaultGoogleProductsManager(
    private val context: Context,
    private val accountEntry: AccountEntry,
    private val paymentsApi: PaymentsApi,
    private val billingInteractor: InAppBillingInteractor,
) : GooglePlayProductsManager {

    /**
     * Kotlin's Mutex is not reentrant, so code already holding it (purchaseProduct) must call the
     * private sync overload; calling the public one there would suspend forever.
     */
    private val purchaseSyncMutex = Mutex()

    override suspend fun syncPurchasedProducts(): Collection<GooglePlayPurchase> {
        purchaseSyncMutex.withLock {
            // The lock covers the billing query, every submission and the fetch of submitted
            // payments. Only purchases whose purchaseState equals 2 go on to be synced.
            return syncPurchasedProducts(billingInteractor.getPurchases()
                    .filter { it.purchaseState == 2 })
        }
    }

    /**
     * With empty input nothing is submitted, the backend list is still fetched, and the result is
     * an empty set.
     */
    private suspend fun syncPurchasedProducts(purchases: Collection<PurchaseData>): Set<GooglePlayPurchase> = coroutineScope {
        // purchaseProduct passes this same hash as userId, so only purchases started for this
        // account are submitted.
        val accountIdString = encodeAccountId(accountEntry.id())
        try {
            // submit the purchases belonging to this account in parallel
            purchases.asFlow()
                    .filter { it.obfuscatedAccountId == accountIdString }
                    .map { purchase ->
                        async {
                            paymentsApi.submitGooglePlayPurchase(purchase.originalJson, purchase.signature)
                                    .await()
                                    .throwIfUnsuccessful()
                        }
                    }
                    .toList()
                    .awaitAll()

        } catch (e: CancellationException) {
            // Cancellation is rethrown first so it is not logged and does not schedule a retry.
            throw e

        } catch (e: Exception) {
            // Network failures queue the sync worker with its default timing, and internal server
            // error codes queue it with a two-minute delay. Other failures are logged unless they
            // are an ApiException with code 1000. Every branch rethrows.
            if (PCloudIOUtils.isNetworkError(e)) {
                val workManager = WorkManager.getInstance(context)
                PaymentsSyncWorker.enqueuePaymentsSyncWorker(workManager, accountEntry)
            } else if (e is ApiException && e.errorCode in ErrorCodes.INTERNAL_ERROR_CODES) {
                val workManager = WorkManager.getInstance(context)
                PaymentsSyncWorker.enqueuePaymentsSyncWorker(workManager, accountEntry, Duration.ofMinutes(2))
            } else if (e !is ApiException || e.errorCode != 1000) {
                EventsLogger.Default.logException(e)
            }
            throw e
        }

        // The map is built from all input purchases, including ones skipped by the account filter.
        // If two purchases share a token, the later one wins.
        val submittedPurchases = purchases.associateByTo(mutableMapOf(), PurchaseData::getPaymentToken)
        val submittedGooglePlayPaymentsResultBody = paymentsApi.submittedGooglePlayPayments.await()
                .throwIfUnsuccessful()
        // If the inputs hold tokens A and B and the backend returns A and C, the result is {A}.
        submittedGooglePlayPaymentsResultBody.purchases
                .filterTo(mutableSetOf()) {
                    submittedPurchases.containsKey(it.paymentToken)
                }
    }

    /**
     * A null types value is passed straight to getProducts, which is how purchaseProduct asks for
     * every type.
     */
    private suspend fun collectAllProducts(types: Set<ProductType>? = null): List<GooglePlayBillingProduct> = coroutineScope {
        val googlePlayInAppProductsData = withContext(Dispatchers.IO) {
            billingInteractor.getProducts(types)
        }
        transformProductDataToGooglePlayBillingProduct(googlePlayInAppProductsData)
    }

    private suspend fun transformProductDataToGooglePlayBillingProduct(productsData: List<ProductData>): List<GooglePlayBillingProduct> = coroutineScope {
        productsData.transformProductData()
    }

    /**
     * The first update holding a purchase with this productId wins. If the stream ends without
     * one, the method fails with GENERAL_ERROR.
     */
    private suspend fun waitForPurchaseEvent(
        product: GooglePlayBillingProduct,
        productOfferToken: String?,
    ): PurchaseData =
            billingInteractor.purchaseUpdatesStream
                    .transform { (_, purchases) ->
                        purchases.firstOrNull { it.productId == product.productId }?.let { emit(it) }
                    }
                    .firstOrNull()
                    ?: throw InAppBillingException(IABResult.GENERAL_ERROR)

    override suspend fun getAllProducts(types: Set<ProductType>): List<GooglePlayBillingProduct> = coroutineScope {
        // The sync runs first, and if it throws, no products are returned.
        syncPurchasedProducts()
        collectAllProducts(types)
    }

    override suspend fun getPromoCampaignConfiguration(code: String): PromoCampaignConfiguration = coroutineScope {
        fetchPromoCampaignConfiguration(code = code)
    }

    override suspend fun purchaseProduct(activity: Activity,
                                         product: GooglePlayBillingProduct): GooglePlayPurchase = coroutineScope {
        // The lock stays held while the billing UI is open, so a concurrent sync waits until this
        // purchase completes or fails.
        purchaseSyncMutex.withLock {
            val allProducts = collectAllProducts()
            val productDetails = allProducts
                    .firstOrNull { it.productId == product.productId }
                    ?: throw InAppBillingException(IABResult.ITEM_UNAVAILABLE)

            // start listening for the purchase event before launching the billing flow
            val purchaseResult = async { waitForPurchaseEvent(product, null) }

            var activePurchase: GooglePlayBillingProduct? = null
            val accountIdString = encodeAccountId(accountEntry.id())
            // For location id 1 and account id 42 this gives "1-42".
            val profileIdString = "${accountEntry.location().id}-${accountEntry.id()}"
            when (productDetails.purchaseType) {
                // check if there is any ACTIVE subscriptions matching our product type
                // if yes we want to upgrade\downgrade that subscription
                // if no we want to start new subscription
                PurchaseType.SUBSCRIPTION -> {
                    // This finds another purchased, non-lifetime product of the same known type.
                    // Its purchaseData goes to startPurchase as the subscription being replaced;
                    // with no match a new subscription is started.
                    activePurchase = allProducts.find {
                        product != it && product.type == it.type
                                && it.purchased
                                && it.billingType != BillingType.LIFETIME
                                && it.type != ProductType.UNKNOWN
                    }

                    billingInteractor.startPurchase(
                            activity,
                            product.billingData,
                            activePurchase?.purchaseData,
                            userId = accountIdString,
                            profileId = profileIdString)
                }

                // If the product is INAPP\in-app-item then purchase it
                PurchaseType.IN_APP_ITEM -> {
                    // An in-app item never replaces an existing purchase, so no prior purchase
                    // data is passed.
                    billingInteractor.startPurchase(
                            activity,
                            product.billingData,
                            userId = accountIdString,
                            profileId = profileIdString)
                }
            }

            // wait for purchase event containing the paymentToken
            val purchaseData: PurchaseData = purchaseResult.await()
            // submit the new purchase and pick it from the submitted ones
            val submittedGooglePlayPurchases = syncPurchasedProducts(listOf(purchaseData))

            // single throws if the backend's list has no entry for this payment token, or more
            // than one.
            submittedGooglePlayPurchases.single { it.paymentToken == purchaseData.paymentToken }
        }
    }

    companion object {
        // One-way hash of the account id
        private fun encodeAccountId(accountId: Long): String = HashingSink.sha256(Buffer()).use { sink ->
            sink.buffer().writeLong(accountId).flush()
            // The id is written as 8 big-endian bytes. The flush moves them into the hashing sink
            // before the digest is read, and the 32-byte digest becomes a 44-character Base64
            // string.
            sink.hash.base64()
        }
    }
}
