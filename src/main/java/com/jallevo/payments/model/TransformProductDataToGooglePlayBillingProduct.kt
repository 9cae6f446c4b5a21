/*
 * Builds billing products from backend product records, loading current purchases and catalog
 * details at the same time. Output keeps the input order. A record whose id has no catalog entry
 * is dropped, and a product with no current purchase gets null purchaseData.
 */
package com.jallevo.payments.model

import com.jallevo.payments.api.ProductData
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.asFlow
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.flow.transform

internal suspend fun DefaultGoogleProductsManager.transformProductDataToGooglePlayBillingProduct(
    products: List<ProductData>
): List<GooglePlayBillingProduct> = coroutineScope {
    // Both loads start before either is awaited. If one fails, coroutineScope cancels the other
    // and rethrows the failure.
    val currentPurchases = async {
        loadPurchases()
    }
    val productDetails = async {
        loadProductDetails(products)
    }

    products.asFlow().transform { productData ->
        val catalogItem = productDetails.await()[productData.productId]
        if (catalogItem != null) {
            val purchase = currentPurchases.await()[productData.productId]
            emit(GooglePlayBillingProduct(catalogItem, productData, purchase))
        }
    }.toList()
}
