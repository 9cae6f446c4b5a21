/*
 * Declares the product manager contract, which extends PromotionCampaignManager. The factory
 * composes a PaymentsApi from the ApiComposer and wraps it, with the context and account entry, in
 * DefaultGoogleProductsManager, while getAvailableProducts filters what getAllProducts returns.
 */
package com.jallevo.payments

import android.app.Activity
import android.content.Context
import com.jallevo.account.AccountEntry
import com.jallevo.networking.api.ApiComposer

interface GooglePlayProductsManager : PromotionCampaignManager {

    suspend fun getAllProducts(productTypes: Set<ProductType>? = null): List<GooglePlayBillingProduct>

    suspend fun syncPurchasedProducts(): Collection<GooglePlayPurchase>

    suspend fun purchaseProduct(activity: Activity, product: GooglePlayBillingProduct): GooglePlayPurchase

    companion object {
        /**
         * Operator invoke lets callers write GooglePlayProductsManager(context, composer,
         * accountEntry) as if calling a constructor.
         */
        operator fun invoke(
            context: Context,
            composer: ApiComposer,
            accountEntry: AccountEntry
        ) : GooglePlayProductsManager {
            val paymentsApi = composer.compose(PaymentsApi::class.java)
            return DefaultGoogleProductsManager(
                context,
                accountEntry,
                paymentsApi
            )
        }
    }
}

public suspend fun GooglePlayProductsManager.getAvailableProducts(
    productTypes: Set<ProductType>? = null,
): List<GooglePlayBillingProduct>  {
    // Passes productTypes through unchanged and keeps, in their original order, only entries whose
    // product is available; if none are, the list is empty.
    return getAllProducts(productTypes).filter { it.product.available }
}
