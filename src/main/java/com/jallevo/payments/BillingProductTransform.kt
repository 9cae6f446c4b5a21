/*
 * Turns each product into a billing product by pairing it with its purchase and catalog details,
 * both looked up by product id in maps awaited per product.
 */
package com.jallevo.payments

import kotlinx.coroutines.Deferred
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

fun transformToBillingProducts(
    products: Flow<GooglePlayProduct>,
    purchases: Deferred<Map<String, GooglePlayPurchase>>,
    productDetails: Deferred<Map<String, GooglePlayCatalogItem>>
): Flow<GooglePlayBillingProduct> = flow {
    products.collect { product ->
        val purchase = purchases.await()[product.productId]
        // A product marked purchased but lacking a purchase aborts the whole flow.
        if (product.purchased && purchase == null) {
            throw PurchaseAssociationException(
                "Could not find a matching Google Play purchase for an active Payment plan."
            )
        }

        val details = productDetails.await()[product.productId]
        // Products without catalog details are skipped silently.
        if (details != null) {
            emit(GooglePlayBillingProduct(details, product, purchase))
        }
    }
}
