/*
 * Creates a nullable Boolean state starting at null, so an unset choice differs from explicit
 * false; RimmedCardContent shows details for null.
 */
package com.jallevo.payments.ui

import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.MutableState

internal object ShowDetailsStateInitializer : Lambda<MutableState<Boolean?>>(0), Function0<MutableState<Boolean?>> {
    override fun invoke(): MutableState<Boolean?> = mutableStateOf(null)
}
