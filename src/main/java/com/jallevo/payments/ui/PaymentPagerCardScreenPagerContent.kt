package com.jallevo.payments.ui

import androidx.compose.foundation.i
import androidx.compose.foundation.layout.f
import androidx.compose.ui.e
import com.jallevo.compose.material3.ScrollAwareContainerState
import com.jallevo.payments.model.GooglePlayBillingProduct
import unnamed.a47
import unnamed.ai4
import unnamed.f56
import unnamed.ia3
import unnamed.kg0
import unnamed.ko1
import unnamed.m8
import unnamed.nj0
import unnamed.pj0
import unnamed.qj0
import unnamed.sn
import unnamed.uh4
import unnamed.v00
import unnamed.vj0
import unnamed.xi0
import unnamed.yh4
import unnamed.yn

private class PaymentPagerCardScreenPagerContent(
    private val productsByPlanId: Map<Int, List<GooglePlayBillingProduct>>,
    private val supportPagerState : ai4,
    private val pagerState : ai4,
    private val dirty: Int,
    private val preferredBillingPeriod: PaymentsContract.BillingPeriod,
    private val onPurchaseRequest: (GooglePlayBillingProduct) -> Unit
) : Function4<v00, ScrollAwareContainerState,qj0, Int,Unit>{
    override fun invoke(scope: v00, p2: ScrollAwareContainerState, composer: qj0, p4: Int) {
        // 0x281 covers bits 0, 7 and 9, and skipping needs exactly bit 7 set.
        if ((p4 and 0x281) == 0x80 && composer.t()) {
            composer.B()
        } else {
            if (vj0.K()) vj0.V(-728834456, p4, -1, "com.jallevo.payments.ui.PaymentPagerCardScreen.<anonymous>.<anonymous> (PaymentPagerCardScreen.kt:152)")
            // Full-width column with horizontally centered children
            val columnModifier = f.h(e.b_3, 0.0f, 1, null)
            val horizontalAlignment = m8.a_4.f()
            val verticalArrangement = yn.a.e()
            // There are three e calls before the content and three M calls at the end, so add or
            // remove them only in pairs.
            composer.e(-483455358)
            val measurePolicy = kg0.a(verticalArrangement, horizontalAlignment, composer, 54)
            composer.e(-1323940314)
            val compositeKeyHash = nj0.a(composer, 0)
            val localMap = composer.F()
            val nodeFactory = pj0.d_3.a()
            val skippableContent = ia3.b(columnModifier)
            if (composer.v() !is sn) {
                nj0.c()
            }
            composer.s()
            if (composer.n()) {
                composer.m(nodeFactory)
            } else {
                composer.H()
            }
            val updater = a47.a(composer)
            a47.b(updater, measurePolicy, pj0.d_3.e())
            a47.b(updater, localMap, pj0.d_3.g())
            val setCompositeKeyHash = pj0.d_3.b()
            // The hash is rewritten when n() is true or the stored value differs, so an unchanged
            // hash is not rewritten.
            if (updater.n() || updater.f() != compositeKeyHash) {
                updater.I(compositeKeyHash)
                updater.R(compositeKeyHash, setCompositeKeyHash)
            }
            skippableContent.invoke(f56.a(f56.b(composer)), composer, 0)
            composer.e(2058660585)
            val pagerModifier = i.d(f.h(e.b_3, 0.0f, 1, null), i.a(0, composer, 0, 1), false, null, false, 14, null)
            // The pager gets supportPagerState and the indicator below gets pagerState. Both use
            // the number of plan ids as their page count.
            uh4.a(
                productsByPlanId.size,
                pagerModifier,
                supportPagerState,
                false,
                ko1.h(8),
                null,
                m8.a_4.k(),
                null,
                null,
                false,
                xi0.b(composer, -1150839581, true,
                    PaymentPagerCardScreenPage(productsByPlanId, preferredBillingPeriod, onPurchaseRequest, dirty)
                ) as Function4<yh4, Int, qj0, Int, Unit>,
                composer,
                1597440,
                6,
                936
            )
            // This takes bits 13–15 of dirty into bits 7–9 and always sets bits 1 and 2 (the 6).
            PaymentPagerIndicator(
                androidx.compose.foundation.layout.e.m(
                    f.x(e.b_3, m8.a_4.d(), false, 2, null),
                    0.0f, ko1.h(16), 0.0f, ko1.h(32), 5, null
                ),
                productsByPlanId.size,
                pagerState,
                composer,
                dirty shr 6 and 896 or 6,
                0
            )
            composer.M()
            composer.O()
            composer.M()
            composer.M()

            if (vj0.K()){
                vj0.U()
            }
        }
    }
}

/**
 * Renders one pager page as a product card list for the page index it receives.
 */
private class PaymentPagerCardScreenPage(
    private val productsByPlanId: Map<Int, List<GooglePlayBillingProduct>>,
    private val preferredBillingPeriod: PaymentsContract.BillingPeriod,
    private val onPurchaseRequest: (GooglePlayBillingProduct) -> Unit,
    private val dirty: Int
) : Function4<yh4, Int, qj0, Int, Unit>{
    override fun invoke(scope: yh4, page: Int, composer: qj0, p4: Int) {
        var changed = p4
        // The 0x70 bits are filled with 32 or 16 from a check on page, but only when the caller
        // left them zero.
        if ((changed and 0x70) == 0) {
            changed = (if (composer.i(page)) 32 else 16) or changed
        }
        if ((changed and 0x2d1) == 0x90 && composer.t()) {
            composer.B()
        } else {
            if (vj0.K()) vj0.V(-1150839581, changed, -1, "com.jallevo.payments.ui.PaymentPagerCardScreen.<anonymous>.<anonymous>.<anonymous>.<anonymous> (PaymentPagerCardScreen.kt:166)")
            // The flags combine bits 16–18 of dirty moved into bits 13–15, bits 4–6 of changed,
            // 518 (bits 1, 2 and 9), and bits 10–12 of dirty.
            PaymentProductCardList(
                f.h(f.t(e.b_3, 0.0f, ko1.h(400), 1, null), 0.0f, 1, null),
                page,
                productsByPlanId,
                preferredBillingPeriod,
                onPurchaseRequest,
                composer,
                dirty shr 3 and 57344 or (changed and 0x70 or 518 or (dirty and 7168)),
                0
            )
            if (vj0.K()){
                vj0.U()
            }
        }
    }
}
