/*
 * Turns a pager's state into one fractional page position.
 */
package com.jallevo.payments.ui

import androidx.compose.foundation.pager.PagerState

private class PagerStatesScrollingOffset(private val scrollingState : PagerState) : Function0<Float>{
    override fun invoke(): Float {
        // Page 3 with offset -0.25 gives 2.75, which PagerStatesFollowingCollector splits back
        // into 3 and -0.25.
        return scrollingState.currentPage + scrollingState.currentPageOffsetFraction
    }
}
