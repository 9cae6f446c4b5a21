package com.jallevo.payments.model

import com.jallevo.payments.inappbilling.PurchaseData
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Passes on only the purchases of the current account, matched either by the hashed
 * account id or by the user id in the developer payload.
 */
class PurchaseFilterFlow(
    private val upstream: Flow<PurchaseData>,
    private val hashedAccountId: String?,
    private val manager: DefaultGoogleProductsManager
) : Flow<PurchaseData> {

    /**
     * Each collect call starts a new upstream collection through a fresh filter.
     */
    override suspend fun collect(collector: FlowCollector<PurchaseData>) {
        upstream.collect(PurchaseFilterCollector(collector, hashedAccountId, manager))
    }
}
