/*
 * Turns each incoming purchase into a sync call started with async in the given scope. It emits
 * the Deferred immediately instead of its result, so later purchases do not wait for earlier
 * syncs.
 */
package com.jallevo.payments.model

import com.jallevo.networking.api.ApiResponse
import com.jallevo.payments.inappbilling.PurchaseData
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.FlowCollector

internal class PurchaseSyncCollector<T>(
    private val collector: FlowCollector<Deferred<ApiResponse>>,
    private val scope: CoroutineScope,
    private val manager: DefaultGoogleProductsManager
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        // Values must be PurchaseData, otherwise the cast fails inside the async block.
        collector.emit(scope.async { manager.syncPurchase(value as PurchaseData) })
    }

}
