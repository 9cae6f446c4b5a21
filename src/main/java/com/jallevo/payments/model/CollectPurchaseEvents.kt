/*
 * Feeds each billing-result pair from the flow into a PurchaseEventCollector, which sends
 * downstream the matching purchase for one product, or null.
 */
package com.jallevo.payments.model

import com.jallevo.payments.inappbilling.IABResult
import com.jallevo.payments.inappbilling.PurchaseData
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Suspends until the upstream flow ends, and a non-OK result ends it early with the exception
 * thrown by the collector.
 */
internal suspend fun Flow<Pair<IABResult, List<PurchaseData>>>.collectPurchaseEvents(
    collector: FlowCollector<PurchaseData?>,
    product: GooglePlayBillingProduct,
    packageName: String,
): Unit = collect(PurchaseEventCollector(collector, product, packageName))
