/*
 * Builds a catalog lookup for the given products. They are grouped by purchase type, each group
 * becomes a list of identifiers carrying the product id and trial flag, and the whole map goes to
 * the billing interactor in one call.
 */
package com.jallevo.payments.model

import com.jallevo.payments.api.ProductData
import com.jallevo.payments.inappbilling.GooglePlayCatalogItem
import com.jallevo.payments.inappbilling.PurchaseType
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class ProductDetailsQuery(
    private val products: List<ProductData>,
    private val manager: DefaultGoogleProductsManager
) {

    suspend operator fun invoke() = with(manager) {
        // Recurring plans are queried as subscriptions, the rest as in-app items.
        products.groupBy { product ->
            when (product.billingType) {
                BillingType.MONTHLY, BillingType.ANNUAL -> PurchaseType.SUBSCRIPTION
                BillingType.NONRECURRING, BillingType.LIFETIME -> PurchaseType.IN_APP_ITEM
            }
        }.mapValues { entry ->
            entry.value.map { ProductIdentifier(it.productId, it.isTrial) }
        }.let {
            // The billing query runs on Dispatchers.IO rather than the caller's dispatcher. An
            // empty product list still reaches the query, as an empty map.
            withContext(Dispatchers.IO) {
                billingInteractor.queryProductData(it)
            }
        }
    }

}
