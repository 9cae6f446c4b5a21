package com.jallevo.payments.ui

import unnamed.ki2
import unnamed.m93
import unnamed.n76
import unnamed.oz3

internal object ShowDetailsStateInitializer : m93<oz3<Boolean?>>(0), ki2<oz3<Boolean?>> {
    /**
     * This starts null, meaning no choice yet; RimmedCardContent reads null as true.
     */
    override fun invoke(): oz3<Boolean?> = n76.j(null, null, 2, null)
}
