package com.jallevo.payments.ui

import unnamed.b
import unnamed.d
import unnamed.oz3
import unnamed.vq0

private class ScrollableContentTrigger(private val coroutineScope : vq0, private val contentAlpha : oz3<Float>) : Function1<Boolean, Unit>{
    override fun invoke(scrollable : Boolean) {
        // This acts only while alpha is 0. b gets 500 for scrollable content and 0 otherwise.
        if (`PaymentPagerCardScreen$lambda$0`(contentAlpha) == 0f) {
            coroutineScope.d(){
                b(if (scrollable) 500L else 0L)
                // This is checked again after b, so alpha is set to 1 only if it is still 0.
                if (`PaymentPagerCardScreen$lambda$0`(contentAlpha) == 0f) {
                    `PaymentPagerCardScreen$lambda$1`(contentAlpha, 1f)
                }
            }
        }
    }

}
