package com.jallevo.payments.ui

import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda
import kotlin.Unit

internal object NoOpAction : Lambda<Unit>(0), Function0<Unit> {
    /**
     * This takes no arguments, has no effect, and always returns Unit.
     */
    override fun invoke(): Unit = Unit
}
