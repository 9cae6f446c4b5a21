/*
 * Takes emitted (page, offset fraction) pairs and jumps a PagerState to each one without
 * animation.
 */
package com.jallevo.ui.payments

import kotlinx.coroutines.flow.FlowCollector
import androidx.compose.foundation.pager.PagerState
import kotlin.Pair

private class PagerScrollCollector(private val followingState: PagerState) :
    FlowCollector<Pair<Int, Float>> {
    override suspend fun emit(value: Pair<Int, Float>) {
        followingState.scrollToPage(value.first, value.second)
    }
}
