/*
 * Joins a flow of product data with awaited purchase and catalog maps and sends the combined
 * billing products to a collector. Each upstream item is handled by a PurchaseProductCollector,
 * and invoking suspends until the upstream flow completes.
 */
package com.jallevo.payments.model

import com.jallevo.payments.api.GooglePlayPurchase
import com.jallevo.payments.api.ProductData
import com.jallevo.payments.inappbilling.GooglePlayCatalogItem
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class ProductPurchaseTransform(
    private val upstream: Flow<ProductData>,
    private val purchases: Deferred<Map<String, GooglePlayPurchase>>,
    private val productDetails: Deferred<Map<String, GooglePlayCatalogItem>>
) {
    suspend operator fun invoke(collector: FlowCollector<GooglePlayBillingProduct>) =
        upstream.collect(PurchaseProductCollector(collector, purchases, productDetails))

}
