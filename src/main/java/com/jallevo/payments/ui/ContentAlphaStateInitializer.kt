/*
 * Creates a new observable Float state starting at 0f on every call, which suits a lazy state
 * initializer.
 */
package com.jallevo.payments.ui

import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.MutableState

internal object ContentAlphaStateInitializer : Lambda<MutableState<Float>>(0), Function0<MutableState<Float>> {
    override fun invoke(): MutableState<Float> = mutableStateOf(0f)
}
