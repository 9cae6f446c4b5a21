/*
 * Draws the payment top app bar over a box, with onBack as its back action. Its container color is
 * the one containerState currently reports. It recomposes only when containerState or the caller's
 * flags require it.
 */
package com.jallevo.payments.ui

import com.jallevo.compose.material3.ScrollAwareContainerState
import androidx.compose.runtime.Composer
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.runtime.ComposerKt

private class AllScrollableScreenTopBar(private val onBack : () -> Unit, private val dirty : Int) : Function4<BoxScope, ScrollAwareContainerState, Composer, Int, Unit>{
    override fun invoke(
        p1: BoxScope,
        containerState: ScrollAwareContainerState,
        composer: Composer,
        p4: Int
    ) {
        var changed = p4
        // Bits 4–6 hold containerState's change state. If the caller left them 0, the composer
        // decides: 32 for changed, 16 for same.
        if ((changed and 0x70) == 0 ){
            changed = changed or if (composer.changed(containerState)) 32 else 16
        }
        // p4 = 128 with an unchanged containerState gives 144 and may skip. A changed one gives
        // 160, which masks to 128, so the bar is redrawn.
        if ((changed and 0x2d1) == 0x90 && composer.getSkipping()) {
            composer.skipToGroupEnd()
        } else {
            if (ComposerKt.isTraceInProgress()) ComposerKt.traceEventStart(214389701, changed, -1, "com.jallevo.payments.ui.PaymentPagerCardAllScrollableScreen.<anonymous>.<anonymous> (PaymentPagerCardScreen.kt:213)")
            // dirty shr 15 and 896 carries bits 22–24 of dirty into the third argument's slot, for
            // onBack.
            PaymentPagerTopAppBar(
                null,
                TopAppBarDefaults.INSTANCE.topAppBarColors-zjMxDiM(containerState.getContainerColor_0d7_KjU(), 0L,0L,0L,0L, composer,TopAppBarDefaults.$stable shl 15,30),
                onBack,
                composer,
                dirty shr 15 and 896,
                1
            )
            if (ComposerKt.isTraceInProgress()){
                ComposerKt.traceEventEnd()
            }
        }
    }
}
