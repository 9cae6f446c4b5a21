package com.jallevo.payments.ui

import androidx.compose.foundation.layout.SizeKt
import androidx.compose.ui.Modifier
import com.jallevo.compose.material3.ScrollAwareContainerState
import com.jallevo.payments.model.GooglePlayBillingProduct
import androidx.compose.foundation.pager.PagerState
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.Alignment
import androidx.compose.runtime.Composer
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.runtime.ComposerKt

private class AllScrollableScreenIndicator(private val productsByPlanId: Map<Int, List<GooglePlayBillingProduct>>,private val pagerState : PagerState,private val dirty : Int) : Function4<BoxScope, ScrollAwareContainerState,Composer, Int,Unit>{
    override fun invoke(
        scope: BoxScope,
        p2: ScrollAwareContainerState,
        composer: Composer,
        p4: Int
    ) {
        var changed = p4
        // The 0xe bits are filled with 4 or 2 from a check on scope, but only when the caller left
        // them zero.
        if ((changed and 0xe) == 0) {
            changed = changed or if (composer.changed(scope)) 4 else 2
        }
        // 0x28b covers bits 0, 1, 3, 7 and 9, and skipping needs exactly bits 1 and 7 set (130).
        if ((changed and 0x28b) == 130 && composer.getSkipping()) {
            composer.skipToGroupEnd()
        } else {
            if (ComposerKt.isTraceInProgress()) ComposerKt.traceEventStart(457926564, changed, -1, "com.jallevo.payments.ui.PaymentPagerCardAllScrollableScreen.<anonymous>.<anonymous> (PaymentPagerCardScreen.kt:250)")
            // Bits 16–18 of dirty go to bits 7–9. The page count is the number of plan ids, so an
            // empty map gives zero pages.
            PaymentPagerIndicator(
                androidx.compose.foundation.layout.PaddingKt.padding-qDBjuR0$default(
                    SizeKt.wrapContentSize$default(scope.align(Modifier.Companion, Alignment.Companion.getCenter()), Alignment.Companion.getCenter(), false, 2, null),
                    0.0f, Dp.constructor-impl(16), 0.0f, Dp.constructor-impl(32), 5, null
                ),
                productsByPlanId.size,
                pagerState,
                composer,
                dirty shr 9 and 896,
                0
            )
            if (ComposerKt.isTraceInProgress()){
                ComposerKt.traceEventEnd()
            }
        }
    }

}
