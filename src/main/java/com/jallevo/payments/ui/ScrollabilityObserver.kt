package com.jallevo.payments.ui

import unnamed.m93
import unnamed.mi2
import unnamed.oz3
import unnamed.z27

/**
 * A false argument never resets either state, so enabling the details toggle is one-way.
 */
internal class ScrollabilityObserver(
    private val onScrollabilityResolved: mi2<Boolean, z27>,
    private val enableShowDetailsState: oz3<Boolean>,
    private val showDetailsState: oz3<Boolean?>,
) : m93<z27>(1), mi2<Boolean, z27> {
    override fun invoke(isScrollabilityEnabled: Boolean): z27 {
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
        return z27.a
    }
}
