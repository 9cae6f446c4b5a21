/*
 * Shows promotion details for the plan at index inside a column, reading from productsByPlanId. It
 * skips the call when its flags say nothing changed.
 */
package com.jallevo.payments.ui

import com.jallevo.payments.model.GooglePlayBillingProduct
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart

private class PaymentPagerCardContentPromotionInfo(
    private val index : Int,
    private val productsByPlanId: Map<Int, List<GooglePlayBillingProduct>>,
    private val dirty : Int
): Function3<ColumnScope, Composer, Int, Unit>{
    override fun invoke(p1: ColumnScope, composer: Composer, p3: Int) {
        // The column scope is never asked about, so the skip rests on p3 alone. p3 = 16 masks to
        // 16 and skips when the composer allows it. p3 = 17 keeps bit 0 and forces the call.
        if (p3 and 0x51 == 16 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            if (isTraceInProgress()) traceEventStart(-7986639, p3, -1, "com.jallevo.payments.ui.PaymentPagerCardContent.<anonymous>.<anonymous>.<anonymous>.<anonymous> (PaymentPagerCardScreen.kt:345)")
            // dirty and 112 keeps bits 4–6 in place, the second argument's slot, which is index;
            // or 512 then sets bit 9.
            PaymentPagerPromotionInfo(
                null,
                index,
                productsByPlanId,
                false,
                false,
                null,
                composer,
                dirty and 112 or 512,
                57
            )
            if (isTraceInProgress()){
                traceEventEnd()
            }
        }
    }

}
