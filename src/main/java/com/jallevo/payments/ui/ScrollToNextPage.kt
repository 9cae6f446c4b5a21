/*
 * Suspends while animating the pager one page forward, e.g. from page 2 to page 3.
 */
package com.jallevo.payments.ui

import androidx.compose.foundation.pager.PagerState
import kotlinx.coroutines.CoroutineScope

private class ScrollToNextPage(private val pagerState: PagerState) : suspend CoroutineScope.() -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        pagerState.animateScrollToPage(pagerState.currentPage.inc())
    }
}
