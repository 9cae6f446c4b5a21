/*
 * Writes the received Boolean straight into the shared nullable details state, replacing null or
 * an earlier choice so readers see it.
 */
package com.jallevo.payments.ui

import kotlin.jvm.internal.Lambda
import kotlin.jvm.functions.Function1
import androidx.compose.runtime.MutableState
import kotlin.Unit

internal class ShowDetailsToggle(
    private val showDetailsState: MutableState<Boolean?>,
) : Lambda<Unit>(1), Function1<Boolean, Unit> {
    override fun invoke(value: Boolean): Unit {
        showDetailsState.value = value
        return Unit
    }
}
