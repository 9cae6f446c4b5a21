/*
 * Declares the store product operations: listing products with an optional type filter, syncing
 * existing purchases, and buying a product from an Activity. The companion invoke builds the
 * default implementation from an Android context, an account entry, a billing interactor and a
 * PaymentsApi made by the composer. getAvailableProducts narrows getAllProducts to entries whose
 * available flag is true.
 */
package com.jallevo.payments.model

import android.app.Activity
import android.content.Context
import com.jallevo.account.AccountEntry
import com.jallevo.networking.api.ApiComposer
import com.jallevo.payments.api.GooglePlayPurchase
import com.jallevo.payments.api.PaymentsApi
import com.jallevo.payments.inappbilling.InAppBillingInteractor

interface GooglePlayProductsManager : PromoCampaignConfigurationProvider {

    suspend fun getAllProducts(
        productType: Set<ProductType>? = null
    ): List<GooglePlayBillingProduct>

    suspend fun syncPurchasedProducts(): Collection<GooglePlayPurchase>

    suspend fun purchaseProduct(
        activity: Activity,
        product: GooglePlayBillingProduct
    ): GooglePlayPurchase

    companion object {
        operator fun invoke(
            context: Context,
            composer: ApiComposer,
            accountEntry: AccountEntry,
            billingInteractor: InAppBillingInteractor
        ): GooglePlayProductsManager {
            // Argument order differs from invoke's own parameters: the account entry goes before
            // the composed API.
            return DefaultGoogleProductsManager(
                context,
                accountEntry,
                composer.compose(PaymentsApi::class.java),
                billingInteractor
            )
        }
    }
}


/**
 * Loads the full list with the same productType, then filters it in memory.
 */
internal suspend fun GooglePlayProductsManager.getAvailableProducts(
    productType: Set<ProductType>? = null
): List<GooglePlayBillingProduct> = getAllProducts(productType).filter { it.available }
