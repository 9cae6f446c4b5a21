package com.jallevo.payments.ui

import java.math.BigDecimal
import androidx.compose.foundation.pager.PagerState
import kotlinx.coroutines.flow.FlowCollector

private class PagerStatesFollowingCollector(private val followingState : PagerState) : FlowCollector<Float>{
    override suspend fun emit(value: Float) {
        // Split the scroll position into the page index and the fractional page offset
        val separated = BigDecimal.valueOf(value.toDouble()).divideAndRemainder(BigDecimal.ONE)
        // Example: 2.75 gives index 2 and offset 0.75, and -1.25 gives -1 and -0.25, so both parts
        // keep the sign.
        followingState.scrollToPage(separated[0].intValue(), separated[1].toFloat())
    }

}
