package com.jallevo.payments.ui

import java.math.BigDecimal
import java.math.RoundingMode
import androidx.compose.foundation.pager.PagerState
import kotlinx.coroutines.flow.FlowCollector

private class PagerStatesFollowingCollector(private val followingState : PagerState) : FlowCollector<Float>{
    override suspend fun emit(value: Float) {
        // Split the scroll position into the page index and the fractional page offset
        val position = BigDecimal.valueOf(value.toDouble())
        val nearest = position.setScale(0, RoundingMode.HALF_UP)
        val separated = arrayOf(nearest, position.subtract(nearest))
        // Example: 2.75 gives index 3 and offset -0.25, and -1.25 gives -1 and -0.25, so the offset
        // stays within half a page.
        followingState.scrollToPage(separated[0].intValue(), separated[1].toFloat())
    }

}
