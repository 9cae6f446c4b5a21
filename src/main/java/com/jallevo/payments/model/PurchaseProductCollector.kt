/*
 * Pairs each incoming product with its Google Play purchase and catalog entry, both looked up by
 * product id, and emits the combined billing product downstream.
 */
package com.jallevo.payments.model

import com.jallevo.payments.api.GooglePlayPurchase
import com.jallevo.payments.api.ProductData
import com.jallevo.payments.inappbilling.GooglePlayCatalogItem
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.flow.FlowCollector

internal class PurchaseProductCollector<T>(
    private val collector: FlowCollector<GooglePlayBillingProduct>,
    private val purchases: Deferred<Map<String, GooglePlayPurchase>>,
    private val productDetails: Deferred<Map<String, GooglePlayCatalogItem>>
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        // T is unchecked, so any value that is not ProductData fails this cast.
        val productData = value as ProductData
        // Both maps are awaited for every item, but once a Deferred completes, await returns its
        // stored map at once.
        val purchase = purchases.await()[productData.productId]
        // A purchase may be null only for products not flagged as purchased. Such an item is
        // emitted with no purchase, while a purchased product with no match stops collection with
        // this exception.
        if(productData.purchased && purchase == null){
            throw PurchaseAssociationException(
                "Could not find a matching Google Play purchase for an active Payment plan."
            )
        }
        // Products without a matching Google Play catalog entry are skipped.
        productDetails.await()[productData.productId]?.let { catalogItem ->
            collector.emit(GooglePlayBillingProduct(catalogItem, productData, purchase))
        }
    }
}
