/*
 * Passes on only those upstream purchases that belong to the current account. It checks the hashed
 * account identifier first and otherwise checks the user id inside the developer payload.
 */
package com.jallevo.payments

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import org.json.JSONException

class AccountPurchaseFlow(
    private val upstream: Flow<PurchaseData>,
    private val hashedAccountId: String,
    private val manager: DefaultGoogleProductsManager
): Flow<PurchaseData> {
    override suspend fun collect(collector: FlowCollector<PurchaseData>) {
        upstream.collect(object : FlowCollector<PurchaseData> {
            override suspend fun emit(value: PurchaseData) {
                // A matching hashed identifier emits at once; only a mismatch falls back to the
                // payload check, and a missing payload drops the purchase.
                if (hashedAccountId != value.accountIdentifier) {
                    val payloadJson = value.developerPayload ?: return
                    val payload = try {
                        PurchasePayload.fromJson(payloadJson)
                    } catch (e: JSONException) {
                        null
                    }
                    if (payload == null || payload.userId != manager.accountEntry.id()) {
                        return
                    }
                }
                collector.emit(value)
            }
        })
    }
}
