/*
 * Builds the card screen's body inside a box. It is a full-width column holding a horizontally
 * paged, vertically scrollable set of product card lists, with the page indicator below it.
 * PaymentPagerCardScreenPagerContent emits the column node by hand and hands each page to
 * PaymentPagerCardScreenPage. That class passes the page index, plans, preferred billing period
 * and purchase callback on to PaymentProductCardList. Both classes forward parts of the dirty
 * value they are given, so their shifts must match that value's layout.
 */
package com.jallevo.payments.ui

import androidx.compose.foundation.ScrollKt
import androidx.compose.foundation.layout.SizeKt
import androidx.compose.ui.Modifier
import com.jallevo.compose.material3.ScrollAwareContainerState
import com.jallevo.payments.model.GooglePlayBillingProduct
import androidx.compose.runtime.Updater
import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.SkippableUpdater
import androidx.compose.ui.layout.LayoutKt
import androidx.compose.foundation.layout.ColumnKt
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.Alignment
import androidx.compose.runtime.ComposablesKt
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.runtime.Composer
import androidx.compose.runtime.Applier
import com.google.accompanist.pager.Pager
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.runtime.ComposerKt
import androidx.compose.runtime.internal.ComposableLambdaKt
import androidx.compose.foundation.pager.PagerScope
import androidx.compose.foundation.layout.Arrangement

/**
 * The pager is driven by supportPagerState while the indicator follows pagerState.
 * PagerStatesScrollingOffset and PagerStatesFollowingCollector are what read one pager state's
 * position and scroll another to it.
 */
private class PaymentPagerCardScreenPagerContent(
    private val productsByPlanId: Map<Int, List<GooglePlayBillingProduct>>,
    private val supportPagerState : PagerState,
    private val pagerState : PagerState,
    private val dirty: Int,
    private val preferredBillingPeriod: PaymentsContract.BillingPeriod,
    private val onPurchaseRequest: (GooglePlayBillingProduct) -> Unit
) : Function4<BoxScope, ScrollAwareContainerState,Composer, Int,Unit>{
    override fun invoke(scope: BoxScope, p2: ScrollAwareContainerState, composer: Composer, p4: Int) {
        // Neither argument is queried here, so the skip depends on p4 alone. p4 = 128 masks to 128
        // and skips if allowed, while p4 = 129 keeps the force bit and composes.
        if ((p4 and 0x281) == 0x80 && composer.getSkipping()) {
            composer.skipToGroupEnd()
        } else {
            if (ComposerKt.isTraceInProgress()) ComposerKt.traceEventStart(-728834456, p4, -1, "com.jallevo.payments.ui.PaymentPagerCardScreen.<anonymous>.<anonymous> (PaymentPagerCardScreen.kt:152)")
            // Full-width column with horizontally centered children
            val columnModifier = SizeKt.fillMaxWidth$default(Modifier.Companion, 0.0f, 1, null)
            // Children are centered horizontally. SpaceBetween puts the pager at the top and the
            // indicator at the bottom whenever the column is taller than both.
            val horizontalAlignment = Alignment.Companion.getCenterHorizontally()
            val verticalArrangement = Arrangement.INSTANCE.getSpaceBetween()
            // Each group opened here is closed at the end in reverse order. The keys must stay
            // fixed so recomposition matches this group with its earlier slots.
            composer.startReplaceableGroup(-483455358)
            val measurePolicy = ColumnKt.columnMeasurePolicy(verticalArrangement, horizontalAlignment, composer, 54)
            composer.startReplaceableGroup(-1323940314)
            val compositeKeyHash = ComposablesKt.getCurrentCompositeKeyHash(composer, 0)
            val localMap = composer.getCurrentCompositionLocalMap()
            val nodeFactory = ComposeUiNode.Companion.getConstructor()
            val skippableContent = LayoutKt.modifierMaterializerOf(columnModifier)
            // The node needs an Applier; otherwise invalidApplier is called before any node is
            // made.
            if (composer.getApplier() !is Applier) {
                ComposablesKt.invalidApplier()
            }
            composer.startReusableNode()
            // On first composition a new layout node is created. On later passes the existing node
            // is reused, so the settings below update it rather than rebuild it.
            if (composer.getInserting()) {
                composer.createNode(nodeFactory)
            } else {
                composer.useNode()
            }
            val updater = Updater.constructor-impl(composer)
            Updater.set-impl(updater, measurePolicy, ComposeUiNode.Companion.getSetMeasurePolicy())
            Updater.set-impl(updater, localMap, ComposeUiNode.Companion.getSetResolvedCompositionLocals())
            val setCompositeKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash()
            // The key hash is written only when inserting or when it differs from the remembered
            // value, so an unchanged hash costs no node update.
            if (updater.getInserting() || updater.rememberedValue() != compositeKeyHash) {
                updater.updateRememberedValue(compositeKeyHash)
                updater.apply(compositeKeyHash, setCompositeKeyHash)
            }
            // Applies the fillMaxWidth modifier to the node after its measure policy and locals
            // are set.
            skippableContent.invoke(SkippableUpdater.box-impl(SkippableUpdater.constructor-impl(composer)), composer, 0)
            composer.startReplaceableGroup(2058660585)
            // The pager fills the width and scrolls vertically, using a scroll state remembered
            // from offset 0. This lets a tall card list scroll and keep its position across
            // recompositions.
            val pagerModifier = ScrollKt.verticalScroll$default(SizeKt.fillMaxWidth$default(Modifier.Companion, 0.0f, 1, null), ScrollKt.rememberScrollState(0, composer, 0, 1), false, null, false, 14, null)
            // There is one page per key of productsByPlanId, so an empty map gives zero pages.
            // composableLambda keeps one remembered page lambda under a fixed key across
            // recompositions.
            Pager.HorizontalPager-7SJ-wSw(
                productsByPlanId.size,
                pagerModifier,
                supportPagerState,
                false,
                Dp.constructor-impl(8),
                null,
                Alignment.Companion.getTop(),
                null,
                null,
                false,
                ComposableLambdaKt.composableLambda(composer, -1150839581, true,
                    PaymentPagerCardScreenPage(productsByPlanId, preferredBillingPeriod, onPurchaseRequest, dirty)
                ) as Function4<PagerScope, Int, Composer, Int, Unit>,
                composer,
                1597440,
                6,
                936
            )
            // Shows as many positions as the pager has pages. dirty shr 6 and 896 moves bits 13–15
            // of dirty into the third argument's slot, for pagerState.
            PaymentPagerIndicator(
                androidx.compose.foundation.layout.PaddingKt.padding-qDBjuR0$default(
                    SizeKt.wrapContentSize$default(Modifier.Companion, Alignment.Companion.getCenter(), false, 2, null),
                    0.0f, Dp.constructor-impl(16), 0.0f, Dp.constructor-impl(32), 5, null
                ),
                productsByPlanId.size,
                pagerState,
                composer,
                dirty shr 6 and 896 or 6,
                0
            )
            // Closes, in order, the content group, the node, and the two groups opened for the
            // layout and the column. Reordering these leaves the composer's groups unbalanced.
            composer.endReplaceableGroup()
            composer.endNode()
            composer.endReplaceableGroup()
            composer.endReplaceableGroup()

            if (ComposerKt.isTraceInProgress()){
                ComposerKt.traceEventEnd()
            }
        }
    }
}

/**
 * Draws one pager page: the product card list for that page index.
 */
private class PaymentPagerCardScreenPage(
    private val productsByPlanId: Map<Int, List<GooglePlayBillingProduct>>,
    private val preferredBillingPeriod: PaymentsContract.BillingPeriod,
    private val onPurchaseRequest: (GooglePlayBillingProduct) -> Unit,
    private val dirty: Int
) : Function4<PagerScope, Int, Composer, Int, Unit>{
    override fun invoke(scope: PagerScope, page: Int, composer: Composer, p4: Int) {
        var changed = p4
        // Bits 4–6 track page. With no caller state there, composer.changed(page) records 32 if
        // the index differs from the last pass, else 16.
        if ((changed and 0x70) == 0) {
            changed = (if (composer.changed(page)) 32 else 16) or changed
        }
        // p4 = 128 with the same page gives 144 and may skip. A new page gives 160, which masks to
        // 128, so the list is drawn again.
        if ((changed and 0x2d1) == 0x90 && composer.getSkipping()) {
            composer.skipToGroupEnd()
        } else {
            if (ComposerKt.isTraceInProgress()) ComposerKt.traceEventStart(-1150839581, changed, -1, "com.jallevo.payments.ui.PaymentPagerCardScreen.<anonymous>.<anonymous>.<anonymous>.<anonymous> (PaymentPagerCardScreen.kt:166)")
            // widthIn caps the width at 400 dp before fillMaxWidth, so the list fills narrow
            // screens and stops at 400 dp on wide ones. The flags carry page's bits 4–6 into the
            // second argument's slot and keep dirty's bits 10–12 for the fourth. They shift
            // dirty's bits 16–18 down to 13–15 for the fifth, onPurchaseRequest.
            PaymentProductCardList(
                SizeKt.fillMaxWidth$default(SizeKt.widthIn-VpY3zN4$default(Modifier.Companion, 0.0f, Dp.constructor-impl(400), 1, null), 0.0f, 1, null),
                page,
                productsByPlanId,
                preferredBillingPeriod,
                onPurchaseRequest,
                composer,
                dirty shr 3 and 57344 or (changed and 0x70 or 518 or (dirty and 7168)),
                0
            )
            if (ComposerKt.isTraceInProgress()){
                ComposerKt.traceEventEnd()
            }
        }
    }
}
