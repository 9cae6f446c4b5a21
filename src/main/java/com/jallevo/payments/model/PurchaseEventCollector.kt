/*
 * Turns each billing result and its purchase list into at most one purchase for a given product. A
 * result other than OK stops collection with an InAppBillingException. Otherwise the first
 * purchase whose product id and package name both match goes downstream, or null if none matches.
 */
package com.jallevo.payments.model

import com.jallevo.payments.inappbilling.IABResult
import com.jallevo.payments.inappbilling.InAppBillingException
import com.jallevo.payments.inappbilling.PurchaseData
import kotlinx.coroutines.flow.FlowCollector

class PurchaseEventCollector<in T>(
    private val collector: FlowCollector<PurchaseData?>,
    private val product: GooglePlayBillingProduct,
    private val packageName: String,
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        // Because of erasure, only the Pair type is checked here, and wrong element types fail
        // later where they are used.
        @Suppress("UNCHECKED_CAST")
        val (result, data) = value as Pair<IABResult, List<PurchaseData>>
        if (result != IABResult.OK) {
            throw InAppBillingException(result, result.details)
        }
        // When several purchases match, only the first is forwarded, and an empty list yields
        // null.
        val receivedPurchaseData = data.firstOrNull {
            it.productId == product.productId && it.packageName == packageName
        }
        collector.emit(receivedPurchaseData)
    }
}
