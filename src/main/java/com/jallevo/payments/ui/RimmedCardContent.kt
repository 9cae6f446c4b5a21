/*
 * Renders the promotion info inside a card column by reading the shared show-details and enable
 * flags and passing them, with the page and its product map, to PaymentPagerPromotionInfo. The
 * callback handed down is a remembered ShowDetailsToggle that writes user choices back into the
 * same nullable state. When the composer allows skipping, the whole group is reused.
 */
package com.jallevo.payments.ui

import com.jallevo.payments.model.GooglePlayBillingProduct

import kotlin.jvm.functions.Function3
import androidx.compose.foundation.layout.ColumnScope
import kotlin.jvm.internal.Lambda
import kotlin.jvm.functions.Function1
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import kotlin.Unit

internal class RimmedCardContent(
    private val page: Int,
    private val productsByPlanId: Map<Int, List<GooglePlayBillingProduct>>,
    private val showDetailsState: MutableState<Boolean?>,
    private val dirty: Int,
    private val enableShowDetailsState: MutableState<Boolean>,
) : Lambda<Unit>(3), Function3<ColumnScope, Composer, Int, Unit> {
    override fun invoke(
        rimmedCard: ColumnScope,
        composer: Composer,
        changed: Int,
    ): Unit {
        // The body runs if the masked changed flags differ from 16 or the composer is not
        // skipping; otherwise skipToGroupEnd keeps the previous output.
        if (changed and 81 != 16 || !composer.skipping) {
            if (isTraceInProgress()) {
                // The start and end trace markers both depend on isTraceInProgress, so they stay
                // paired around the body.
                traceEventStart(
                    -941250799,
                    changed,
                    -1,
                    "com.jallevo.payments.ui.PaymentPagerContent.<anonymous>.<anonymous> (PaymentPagerCardScreen.kt:299)",
                )
            }
            // A null state means no choice has been made yet and renders as expanded;
            // ScrollabilityObserver changes null to false once the content scrolls.
            val showDetails = showDetailsState.value ?: true
            val scrollToDetailsEnabled = enableShowDetailsState.value
            // The toggle callback is remembered and only recreated when the state holder changes.
            composer.startReplaceableGroup(1157296644)
            val stateChanged = composer.changed(showDetailsState)
            var onShowDetails = composer.rememberedValue()
            // Composer.Empty means nothing is remembered yet, so on first composition the toggle
            // is built even though the state did not change.
            if (stateChanged || onShowDetails === Composer.Empty) {
                onShowDetails = ShowDetailsToggle(
                    showDetailsState = showDetailsState,
                )
                composer.updateRememberedValue(onShowDetails)
            }
            composer.endReplaceableGroup()
            // The cast holds because ShowDetailsToggle implements Function1<Boolean, Unit>; the
            // flags keep only the 0x70 bits of dirty, ORed with 0x200.
            @Suppress("UNCHECKED_CAST")
            PaymentPagerPromotionInfo(
                null,
                page,
                productsByPlanId,
                showDetails,
                scrollToDetailsEnabled,
                onShowDetails as Function1<Boolean, Unit>,
                composer,
                dirty and 0x70 or 0x200,
                1,
            )
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        } else {
            composer.skipToGroupEnd()
        }
        return Unit
    }
}
