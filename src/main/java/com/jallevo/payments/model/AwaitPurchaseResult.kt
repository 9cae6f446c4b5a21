/*
 * Suspends until waitForPurchaseEvent reports a purchase event for the given product under the
 * calling activity's package name, then returns its purchase data.
 */
package com.jallevo.payments.model

import android.app.Activity
import com.jallevo.payments.inappbilling.PurchaseData

internal suspend fun DefaultGoogleProductsManager.awaitPurchaseResult(
    product: GooglePlayBillingProduct,
    context: Activity
): PurchaseData {

    val packageName = context.packageName

    return waitForPurchaseEvent(product, packageName)
}
