/*
 * Exposes a flow of pending sync results built from a flow of purchase data. Collecting it
 * collects the upstream through PurchaseSyncCollector, one Deferred per purchase, so every new
 * collection starts fresh syncs.
 */
package com.jallevo.payments.model

import com.jallevo.networking.api.ApiResponse
import com.jallevo.payments.inappbilling.PurchaseData
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class PurchaseSyncFlow(
    private val upstream: Flow<PurchaseData>,
    private val scope: CoroutineScope,
    private val manager: DefaultGoogleProductsManager
) : Flow<Deferred<ApiResponse>> {

    override suspend fun collect(collector: FlowCollector<Deferred<ApiResponse>>) {
        upstream.collect(PurchaseSyncCollector(collector, scope, manager))
    }
}
