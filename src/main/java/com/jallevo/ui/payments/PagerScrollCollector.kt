package com.jallevo.ui.payments

import unnamed.FlowCollector
import unnamed.PagerState
import unnamed.Pair2

/**
 * Mirrors each emitted (page, offset) pair onto followingState so it tracks another pager's
 * scroll.
 */
private class PagerScrollCollector(private val followingState: PagerState) :
    FlowCollector<Pair2<Int, Float>> {
    override suspend fun emit(value: Pair2<Int, Float>) {
        followingState.scrollToPage(value.first, value.second)
    }
}
