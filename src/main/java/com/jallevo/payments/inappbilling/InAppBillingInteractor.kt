/*
 * Defines the billing contract callers use to load catalog items, read owned purchases, launch
 * purchases and follow purchase updates. The factory builds ModernInAppBillingInteractor as the
 * implementation. The core calls are suspend functions, and the companion's extensions wrap them
 * in runBlocking with a timeout for callers that cannot suspend. Single-type queries are folded
 * into the map form, so implementations only need to handle the map version.
 */
package com.jallevo.payments.inappbilling

import android.app.Activity
import android.content.Context
import android.os.RemoteException
import com.jallevo.payments.api.GooglePlayPurchase
import com.jallevo.payments.model.ProductIdentifier
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import java.util.concurrent.TimeUnit

interface InAppBillingInteractor {

    suspend fun queryProductData(
        typeToIdentifiersMap: Map<PurchaseType, List<ProductIdentifier>>
    ): Map<String, GooglePlayCatalogItem>

    suspend fun queryProductData(
        type: PurchaseType,
        productIdentifiers: List<ProductIdentifier>
    ): Map<String, GooglePlayCatalogItem> {
        // Wraps the one type and its identifiers in a single-entry map, so the result comes from
        // the same path as mixed-type queries.
        return queryProductData(mapOf(type to productIdentifiers));
    }

    suspend fun getPurchases(): List<PurchaseData>

    suspend fun startPurchase(
        activity: Activity,
        item: GooglePlayCatalogItem,
        purchase: GooglePlayPurchase? = null,
        accountIdentifier: String? = null,
        profileIdentifier: String? = null
    )

    val purchaseUpdatesStream: Flow<Pair<IABResult, List<PurchaseData>?>>

    // The IAB-v3 buy-intent form the older payment model calls; Play Billing hands out no such
    // intent, so the builder's getIntent fails with FEATURE_NOT_SUPPORTED.
    fun startPurchase(): PurchaseIntentBuilder = PurchaseIntentBuilder()

    companion object {
        // Lets callers write InAppBillingInteractor(context) as if it were a constructor call.
        operator fun invoke(context: Context): InAppBillingInteractor {
            return ModernInAppBillingInteractor(context);
        }

        // Blocks the calling thread until the data arrives or the timeout expires.
        @Throws(RemoteException::class, InAppBillingException::class)
        fun InAppBillingInteractor.queryProductData(
            typeToIdentifiersMap: Map<PurchaseType, List<ProductIdentifier>>,
            connectTimeout: Long, timeUnit: TimeUnit
        ): Map<String, GooglePlayCatalogItem>? = runBlocking {
            // Converts the timeout to milliseconds, so 5 with TimeUnit.SECONDS gives 5000; if that
            // runs out, withTimeout throws TimeoutCancellationException. The one-argument call
            // resolves to the interface's suspend member, not to this extension.
            withTimeout(timeUnit.toMillis(connectTimeout)) {
                queryProductData(typeToIdentifiersMap)
            }
        }

        @Throws(RemoteException::class, InAppBillingException::class)
        fun InAppBillingInteractor.queryProductData(
            type: PurchaseType,
            productIdentifiers: List<ProductIdentifier>,
            connectTimeout: Long, timeUnit: TimeUnit
        ): Map<String, GooglePlayCatalogItem>? {
            // The three-argument call resolves to the blocking map overload above, so both forms
            // share one timeout path.
            return queryProductData(mapOf(type to productIdentifiers), connectTimeout, timeUnit)
        }

        // Blocks the calling thread until the purchases arrive or the timeout expires.
        @Throws(RemoteException::class, InAppBillingException::class)
        fun InAppBillingInteractor.getPurchases(
            connectTimeout: Long, timeUnit: TimeUnit
        ): List<PurchaseData>? = runBlocking {
            withTimeout(timeUnit.toMillis(connectTimeout)) {
                // Resolves to the suspend member, because this extension needs two arguments.
                getPurchases()
            }
        }
    }

}
