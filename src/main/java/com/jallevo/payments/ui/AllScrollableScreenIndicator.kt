/*
 * Draws the page indicator centered in a box, padded 16 dp above and 32 dp below. Its size is the
 * number of keys in productsByPlanId, and it follows pagerState. invoke first settles whether
 * scope changed. It then either reuses the last result or calls PaymentPagerIndicator between
 * optional trace markers.
 */
package com.jallevo.payments.ui

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.ui.unit.dp
import androidx.compose.ui.Modifier
import com.jallevo.compose.material3.ScrollAwareContainerState
import com.jallevo.payments.model.GooglePlayBillingProduct
import androidx.compose.foundation.pager.PagerState
import androidx.compose.ui.Alignment
import androidx.compose.runtime.Composer
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart

private class AllScrollableScreenIndicator(private val productsByPlanId: Map<Int, List<GooglePlayBillingProduct>>,private val pagerState : PagerState,private val dirty : Int) : Function4<BoxScope, ScrollAwareContainerState,Composer, Int,Unit>{
    override fun invoke(
        scope: BoxScope,
        p2: ScrollAwareContainerState,
        composer: Composer,
        p4: Int
    ) {
        var changed = p4
        // Bits 1–3 hold the scope's change state. When the caller left them 0, the composer is
        // asked and the answer is recorded: 4 for changed, 2 for same.
        if ((changed and 0xe) == 0) {
            changed = changed or if (composer.changed(scope)) 4 else 2
        }
        // Skips only when the masked bits equal 130 and the composer allows skipping. For example,
        // p4 = 128 with an unchanged scope gives 130 and skips. A changed scope gives 132, which
        // masks to 128, so the indicator is drawn again.
        if ((changed and 0x28b) == 130 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            // Trace markers are written only while a trace is being recorded; the end marker below
            // closes this one.
            if (isTraceInProgress()) traceEventStart(457926564, changed, -1, "com.jallevo.payments.ui.PaymentPagerCardAllScrollableScreen.<anonymous>.<anonymous> (PaymentPagerCardScreen.kt:250)")
            // dirty shr 9 and 896 moves bits 16–18 of dirty into bits 7–9, the slot of the third
            // argument, pagerState.
            PaymentPagerIndicator(
                with(scope) { Modifier.align(Alignment.Center) }
                    .wrapContentSize(Alignment.Center)
                    .padding(top = 16.dp, bottom = 32.dp),
                productsByPlanId.size,
                pagerState,
                composer,
                dirty shr 9 and 896,
                0
            )
            if (isTraceInProgress()){
                traceEventEnd()
            }
        }
    }

}
