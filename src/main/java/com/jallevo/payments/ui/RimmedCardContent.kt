package com.jallevo.payments.ui

import com.jallevo.payments.model.GooglePlayBillingProduct

import unnamed.cj2
import unnamed.lg0
import unnamed.m93
import unnamed.mi2
import unnamed.oz3
import unnamed.qj0
import unnamed.vj0
import unnamed.z27

internal class RimmedCardContent(
    private val page: Int,
    private val productsByPlanId: Map<Int, List<GooglePlayBillingProduct>>,
    private val showDetailsState: oz3<Boolean?>,
    private val dirty: Int,
    private val enableShowDetailsState: oz3<Boolean>,
) : m93<z27>(3), cj2<lg0, qj0, Int, z27> {
    override fun invoke(
        rimmedCard: lg0,
        composer: qj0,
        changed: Int,
    ): z27 {
        // The body is skipped only when (changed and 81) equals 16 and composer.t() returns true.
        if (changed and 81 != 16 || !composer.t()) {
            if (vj0.K()) {
                vj0.V(
                    -941250799,
                    changed,
                    -1,
                    "com.jallevo.payments.ui.PaymentPagerContent.<anonymous>.<anonymous> (PaymentPagerCardScreen.kt:299)",
                )
            }
            // A null choice shows details by default; ScrollabilityObserver may already have set
            // it to false.
            val showDetails = showDetailsState.value ?: true
            val scrollToDetailsEnabled = enableShowDetailsState.value
            // The toggle callback is remembered and only recreated when the state holder changes.
            composer.e(1157296644)
            val stateChanged = composer.Q(showDetailsState)
            var onShowDetails = composer.f()
            if (stateChanged || onShowDetails === qj0.a_4.a()) {
                onShowDetails = ShowDetailsToggle(
                    showDetailsState = showDetailsState,
                )
                composer.I(onShowDetails)
            }
            composer.M()
            @Suppress("UNCHECKED_CAST")
            PaymentPagerPromotionInfo(
                null,
                page,
                productsByPlanId,
                showDetails,
                scrollToDetailsEnabled,
                onShowDetails as mi2<Boolean, z27>,
                composer,
                dirty and 0x70 or 0x200,
                1,
            )
            if (vj0.K()) {
                vj0.U()
            }
        } else {
            composer.B()
        }
        return z27.a
    }
}
