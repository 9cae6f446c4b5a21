package com.jallevo.payments.ui

import unnamed.ki2
import unnamed.m93
import unnamed.n76
import unnamed.oz3

internal object EnableShowDetailsStateInitializer : m93<oz3<Boolean>>(0), ki2<oz3<Boolean>> {
    /**
     * This starts false; ScrollabilityObserver sets it to true once the content turns out
     * scrollable.
     */
    override fun invoke(): oz3<Boolean> = n76.j(false, null, 2, null)
}
