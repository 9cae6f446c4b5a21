package com.jallevo.payments.ui

import unnamed.ki2
import unnamed.m93
import unnamed.z27

internal object NoOpAction : m93<z27>(0), ki2<z27> {
    /**
     * This takes no arguments, has no effect, and always returns z27.a.
     */
    override fun invoke(): z27 = z27.a
}
