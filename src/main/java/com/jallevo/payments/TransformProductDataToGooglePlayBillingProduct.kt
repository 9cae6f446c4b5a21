/*
 * Builds billing products by running two lookups at the same time in one coroutine scope: the
 * server's submitted purchases, keyed by product id, and store product data, queried per purchase
 * type. The products are then walked in input order, with each step awaiting both lookups.
 * Products with no store data are dropped. An unsuccessful server reply, or a failed query, fails
 * the whole scope.
 */
package com.jallevo.payments

import com.jallevo.networking.await
import com.jallevo.networking.throwIfUnsuccessful
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.asFlow
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.flow.transform
import kotlinx.coroutines.withContext

internal suspend fun DefaultGoogleProductsManager.transformProductDataToGooglePlayBillingProduct(products: Iterable<GooglePlayProduct>): List<GooglePlayBillingProduct> = coroutineScope {
    val purchases = async {
        paymentsApi.getSubmittedGooglePlayPayments().await()
            .let {
                it.throwIfUnsuccessful().purchases
            }
            .associateBy { it.productId }
    }

    val productDetails = async {
        // Groups product ids by purchase type; for example, a MONTHLY product and a LIFETIME
        // product give one SUBSCRIPTION list and one IN_APP_ITEM list.
        val queryProducts = mutableMapOf<PurchaseType, MutableList<ProductIdentifier>>()
        for (product in products) {
            queryProducts.getOrPut(
                when (product.billingType) {
                    BillingType.MONTHLY, BillingType.ANNUAL -> PurchaseType.SUBSCRIPTION
                    BillingType.NONRECURRING, BillingType.LIFETIME -> PurchaseType.IN_APP_ITEM
                }
            ) { mutableListOf() }.add(
                ProductIdentifier(product.productId, product.isTrial)
            )
        }
        withContext(Dispatchers.IO) {
            billingInteractor.queryProductData(queryProducts)
        }
    }

    products.asFlow()
        .transform { product ->
            val productData = productDetails.await()[product.productId]
            // A product with no store data gets no entry, so the result can be shorter than the
            // input.
            if (productData != null) {
                emit(
                    GooglePlayBillingProduct(
                        billingData = productData,
                        product = product,
                        purchaseData = purchases.await()[productData.productId]
                    )
                )
            }
        }.toList()
}
