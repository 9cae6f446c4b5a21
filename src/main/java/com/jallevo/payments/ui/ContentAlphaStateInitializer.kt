package com.jallevo.payments.ui

import unnamed.ki2
import unnamed.m93
import unnamed.n76
import unnamed.oz3

internal object ContentAlphaStateInitializer : m93<oz3<Float>>(0), ki2<oz3<Float>> {
    /**
     * Each call returns a new holder whose value starts at 0f.
     */
    override fun invoke(): oz3<Float> = n76.j(0f, null, 2, null)
}
