package com.jallevo.payments.ui

import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope

private class ScrollableContentTrigger(private val coroutineScope : CoroutineScope, private val contentAlpha : MutableState<Float>) : Function1<Boolean, Unit>{
    override fun invoke(scrollable : Boolean) {
        // This acts only while alpha is 0. delay gets 500 for scrollable content and 0 otherwise.
        if (`PaymentPagerCardScreen$lambda$0`(contentAlpha) == 0f) {
            coroutineScope.launch(){
                delay(if (scrollable) 500L else 0L)
                // This is checked again after delay, so alpha is set to 1 only if it is still 0.
                if (`PaymentPagerCardScreen$lambda$0`(contentAlpha) == 0f) {
                    `PaymentPagerCardScreen$lambda$1`(contentAlpha, 1f)
                }
            }
        }
    }

}
