package com.jallevo.payments.model

import com.jallevo.payments.inappbilling.PurchaseData
import kotlinx.coroutines.flow.FlowCollector
import org.json.JSONException

/**
 * Passes on only the purchases of the current account, matched either by the hashed
 * account id or by the user id in the developer payload.
 */
class PurchaseFilterCollector<T>(
    private val downstream: FlowCollector<T>,
    private val hashedAccountId: String?,
    private val manager: DefaultGoogleProductsManager
) : FlowCollector<T> {

    override suspend fun emit(value: T) {
        // Unchecked cast: a value that isn't PurchaseData throws ClassCastException here.
        val purchaseData = value as PurchaseData
        // When hashedAccountId is null, a purchase with a null accountIdentifier counts as a
        // match.
        val accountIdMatch = hashedAccountId == purchaseData.accountIdentifier
        // The payload is only parsed when the account id doesn't match
        val purchasePayload = if (accountIdMatch) null else purchaseData.developerPayload?.let {
            try {
                PurchasePayload.fromJson(it)
            } catch (ignored: JSONException) {
                null
            }
        }
        val payloadMatches = purchasePayload != null && purchasePayload.userId == manager.accountEntry.id()
        if (accountIdMatch || payloadMatches) {
            downstream.emit(value)
        }
    }
}
