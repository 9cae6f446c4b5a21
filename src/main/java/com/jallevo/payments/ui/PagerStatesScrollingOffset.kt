package com.jallevo.payments.ui

import unnamed.ai4

/**
 * Adds the two readings of the state into one float on each call.
 */
private class PagerStatesScrollingOffset(private val scrollingState : ai4) : Function0<Float>{
    override fun invoke(): Float {
        return scrollingState.k() + scrollingState.m()
    }
}
