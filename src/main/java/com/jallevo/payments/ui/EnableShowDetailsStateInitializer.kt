/*
 * Creates a new observable Boolean state holding false on every call; each invocation yields a
 * separate holder rather than a shared one.
 */
package com.jallevo.payments.ui

import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.MutableState

internal object EnableShowDetailsStateInitializer : Lambda<MutableState<Boolean>>(0), Function0<MutableState<Boolean>> {
    override fun invoke(): MutableState<Boolean> = mutableStateOf(false)
}
