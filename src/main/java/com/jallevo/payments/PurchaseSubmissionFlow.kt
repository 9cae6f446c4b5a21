/*
 * For each upstream purchase, starts a payment submission in the given scope and emits its
 * Deferred at once. Submissions therefore run concurrently, and the collector decides when to
 * await them. Each Deferred completes with null on success or with the caught exception on
 * failure.
 */
package com.jallevo.payments

import com.jallevo.networking.await
import com.jallevo.networking.throwIfUnsuccessful
import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class PurchaseSubmissionFlow(
    private val upstream: Flow<PurchaseData>,
    private val scope: CoroutineScope,
    private val manager: DefaultGoogleProductsManager
) : Flow<Deferred<Exception?>> {
    override suspend fun collect(collector: FlowCollector<Deferred<Exception?>>) {
        upstream.collect(object : FlowCollector<PurchaseData> {
            override suspend fun emit(value: PurchaseData) {
                // The task belongs to scope, not to the collector, so it keeps running after
                // emission and is cancelled with that scope.
                val submission = scope.async {
                    try {
                        val paymentCall = manager.paymentsApi.submitGooglePlayPayment(
                            value.productId,
                            value.paymentToken,
                            value.orderId,
                            true
                        )
                        paymentCall.await().throwIfUnsuccessful()
                        null
                    } catch (e: CancellationException) {
                        throw e
                    } catch (e: Exception) {
                        e
                    }
                }
                collector.emit(submission)
            }
        })
    }
}
