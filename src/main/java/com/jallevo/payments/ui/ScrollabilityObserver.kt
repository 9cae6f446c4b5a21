package com.jallevo.payments.ui

import kotlin.jvm.internal.Lambda
import kotlin.jvm.functions.Function1
import androidx.compose.runtime.MutableState
import kotlin.Unit

/**
 * A false argument never resets either state, so enabling the details toggle is one-way.
 */
internal class ScrollabilityObserver(
    private val onScrollabilityResolved: Function1<Boolean, Unit>,
    private val enableShowDetailsState: MutableState<Boolean>,
    private val showDetailsState: MutableState<Boolean?>,
) : Lambda<Unit>(1), Function1<Boolean, Unit> {
    override fun invoke(isScrollabilityEnabled: Boolean): Unit {
        // Once the content turns out to be scrollable, the details toggle becomes available
        // and starts collapsed unless the user already picked a state.
        if (isScrollabilityEnabled && !enableShowDetailsState.value) {
            if (showDetailsState.value == null) {
                showDetailsState.value = false
            }
            enableShowDetailsState.value = true
        }
        // This is forwarded on every call, even when neither state changed above.
        onScrollabilityResolved(isScrollabilityEnabled)
        return Unit
    }
}
