/*
 * Draws the card screen's top app bar over a box, taking its container color from containerState
 * and its back action from onBack. It runs the same change check as AllScrollableScreenTopBar.
 */
package com.jallevo.payments.ui

import com.jallevo.compose.material3.ScrollAwareContainerState
import androidx.compose.runtime.Composer
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.runtime.ComposerKt

private class PaymentPagerCardScreenTopBar(
    private val onBack : () -> Unit, private val dirty : Int
) : Function4<BoxScope, ScrollAwareContainerState, Composer, Int, Unit>{

    override fun invoke(p1: BoxScope, containerState: ScrollAwareContainerState, composer: Composer, p3: Int) {
        var changed = p3
        if ((changed and 0x70) == 0 ){
            // containerState lives in bits 4–6. When the caller left them 0, 32 records a changed
            // state and 16 an unchanged one.
            changed = changed or if (composer.changed(containerState)) 32 else 16
        }
        // p3 = 128 with the same containerState gives 144 and may skip. A changed one gives 160,
        // which masks to 128, so the bar is redrawn.
        if ((changed and 0x2d1) == 0x90 && composer.getSkipping()) {
            composer.skipToGroupEnd()
        } else {
            if (ComposerKt.isTraceInProgress()) ComposerKt.traceEventStart(1094352807, changed, -1, "com.jallevo.payments.ui.PaymentPagerCardScreen.<anonymous>.<anonymous> (PaymentPagerCardScreen.kt:95)")
            // dirty shr 12 and 896 moves bits 19–21 of dirty into the third argument's slot, for
            // onBack.
            PaymentPagerTopAppBar(
                null,
                TopAppBarDefaults.INSTANCE.topAppBarColors-zjMxDiM(containerState.getContainerColor_0d7_KjU(), 0L,0L,0L,0L, composer,TopAppBarDefaults.$stable shl 15,30),
                onBack,
                composer,
                dirty shr 12 and 896,
                1
            )
            if (ComposerKt.isTraceInProgress()){
                ComposerKt.traceEventEnd()
            }
        }
    }

}
