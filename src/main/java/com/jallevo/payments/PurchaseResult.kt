/*
 * Waits for the purchase event of a product, passing the activity's package name.
 */
package com.jallevo.payments

import android.app.Activity

public suspend fun DefaultGoogleProductsManager.awaitPurchaseResult(
    product: GooglePlayBillingProduct,
    context: Activity
): PurchaseData = waitForPurchaseEvent(product, context.packageName)
