/*
 * Turns each billing result from the source flow into one emitted value: a non-OK result throws,
 * and an OK result emits the purchase matching this product and package.
 */
package com.jallevo.payments

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

@Suppress("NOTHING_TO_INLINE")
internal suspend inline fun FlowCollector<PurchaseData?>.collectPurchaseEvent(
    source: Flow<Pair<IABResult, List<PurchaseData>>>,
    product: GooglePlayBillingProduct,
    packageName: String
) = source
        .collect { (result, purchases) ->
            if(result != IABResult.OK) {
                throw InAppBillingException(result, result.details)
            }
            // This emits null when no purchase matches both the product id and the package name,
            // so every OK result still produces one emission.
            emit(purchases.firstOrNull {
                it.productId == product.billingData.productId
                        && it.packageName == packageName
            })
        }
