package com.jallevo.payments

import android.app.Activity
import android.content.Context
import android.os.RemoteException
import androidx.annotation.WorkerThread
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout

public interface InAppBillingInteractor {

    public suspend fun queryProductData(
        productIdentifiersMap: Map<PurchaseType, List<ProductIdentifier>>,
    ): Map<String, GooglePlayCatalogItem>

    @WorkerThread
    public suspend fun queryProductData(
        purchaseType: PurchaseType,
        productIdentifiers: List<ProductIdentifier>,
    ): Map<String, GooglePlayCatalogItem> {
        // Wraps the single type in a one-entry map. An empty identifier list is still sent as that
        // entry.
        return queryProductData(mapOf(purchaseType to productIdentifiers))
    }

    /**
     * Starts the purchase flow for the provided [item].
     */
    public suspend fun startPurchase(
        activity: Activity,
        item: GooglePlayCatalogItem,
        purchase: GooglePlayPurchase? = null,
        publicKey: String? = null,
        developerId: String? = null,
    )


    public suspend fun getPurchases(): List<PurchaseData>

    /**
     * Each emission pairs a result with the purchase list it reports.
     */
    public fun getPurchaseUpdatesStream(): Flow<Pair<IABResult, List<PurchaseData>>>

    public companion object {
        /**
         * Creates an [InAppBillingInteractor] using the provided [Context].
         */
        public operator fun invoke(context: Context): InAppBillingInteractor {
            // Every instance created through invoke is a ModernInAppBillingInteractor.
            return ModernInAppBillingInteractor(context)
        }

        /**
         * Fetches the products represented by the {@code typeToIdentifiersMap} from Play Store representing
         * them with {@code GooglePlayCatalogItem} instances.
         *
         * <p> This function blocks for at most the provided {@code connectTimeout} value and fails
         * if the result is not available within that interval.
         *
         * @param connectTimeout the maximum time to wait for the query to complete
         * @param typeToIdentifiersMap the products for which to retrieve detailed information,
         *                             grouped by purchase type.
         */
        @Throws(RemoteException::class, InAppBillingException::class)
        public fun InAppBillingInteractor.queryProductData(
            typeToIdentifiersMap: Map<PurchaseType, List<ProductIdentifier>>,
            connectTimeout: Long,
            timeUnit: TimeUnit,
        ): Map<String, GooglePlayCatalogItem> = runBlocking {
            // runBlocking holds the calling thread until the query ends. withTimeout cancels the
            // query and throws TimeoutCancellationException if it overruns. For example, 5 with
            // SECONDS gives a 5000 ms limit.
            withTimeout(timeUnit.toMillis(connectTimeout)) { queryProductData(typeToIdentifiersMap) }
        }

        /**
         * Fetches the products represented by the {@code productIdentifiers} from Play Store representing
         * them with {@code GooglePlayCatalogItem} instances.
         *
         * <p> This function blocks for at most the provided {@code connectTimeout} value and fails
         * if the result is not available within that interval.
         *
         * @param connectTimeout the maximum time to wait for the query to complete
         * @param productIdentifiers the products for which to retrieve detailed information
         *                            for.
         */
        @Throws(RemoteException::class, InAppBillingException::class)
        public fun InAppBillingInteractor.queryProductData(
            type: PurchaseType,
            productIdentifiers: List<ProductIdentifier>,
            connectTimeout: Long,
            timeUnit: TimeUnit,
        ): Map<String, GooglePlayCatalogItem> {
            // Delegates to the map overload, so the same blocking and timeout rules apply.
            return queryProductData(mapOf(type to productIdentifiers), connectTimeout, timeUnit)
        }

        /**
         * Fetches all users' purchases.
         *
         * <p> This function blocks for at most the provided {@code connectTimeout} value and fails
         * if the result is not available within that interval.
         */
        @Throws(RemoteException::class, InAppBillingException::class)
        public fun InAppBillingInteractor.getPurchases(connectTimeout: Long, timeUnit: TimeUnit): List<PurchaseData> {
            // Blocks the caller until getPurchases returns or the limit elapses.
            return runBlocking {
                // A zero or negative timeout fails at once with TimeoutCancellationException.
                withTimeout(timeUnit.toMillis(connectTimeout)) {
                    getPurchases()
                }
            }
        }
    }
}
