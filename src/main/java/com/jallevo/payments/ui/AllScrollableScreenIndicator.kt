package com.jallevo.payments.ui

import androidx.compose.foundation.layout.f
import androidx.compose.ui.e
import com.jallevo.compose.material3.ScrollAwareContainerState
import com.jallevo.payments.model.GooglePlayBillingProduct
import unnamed.ai4
import unnamed.ko1
import unnamed.m8
import unnamed.qj0
import unnamed.v00
import unnamed.vj0

private class AllScrollableScreenIndicator(private val productsByPlanId: Map<Int, List<GooglePlayBillingProduct>>,private val pagerState : ai4,private val dirty : Int) : Function4<v00, ScrollAwareContainerState,qj0, Int,Unit>{
    override fun invoke(
        scope: v00,
        p2: ScrollAwareContainerState,
        composer: qj0,
        p4: Int
    ) {
        var changed = p4
        // The 0xe bits are filled with 4 or 2 from a check on scope, but only when the caller left
        // them zero.
        if ((changed and 0xe) == 0) {
            changed = changed or if (composer.Q(scope)) 4 else 2
        }
        // 0x28b covers bits 0, 1, 3, 7 and 9, and skipping needs exactly bits 1 and 7 set (130).
        if ((changed and 0x28b) == 130 && composer.t()) {
            composer.B()
        } else {
            if (vj0.K()) vj0.V(457926564, changed, -1, "com.jallevo.payments.ui.PaymentPagerCardAllScrollableScreen.<anonymous>.<anonymous> (PaymentPagerCardScreen.kt:250)")
            // Bits 16–18 of dirty go to bits 7–9. The page count is the number of plan ids, so an
            // empty map gives zero pages.
            PaymentPagerIndicator(
                androidx.compose.foundation.layout.e.m(
                    f.x(scope.a(e.b_3, m8.a_4.d()), m8.a_4.d(), false, 2, null),
                    0.0f, ko1.h(16), 0.0f, ko1.h(32), 5, null
                ),
                productsByPlanId.size,
                pagerState,
                composer,
                dirty shr 9 and 896,
                0
            )
            if (vj0.K()){
                vj0.U()
            }
        }
    }

}
