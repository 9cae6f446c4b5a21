package com.jallevo.ui.payments

import unnamed.PagerState

/**
 * The target index is not bounds-checked, so calls should be made only when a neighbouring page
 * exists.
 */
suspend fun scrollToPreviousPage(state: PagerState) {
    state.animateScrollToPage(state.currentPage - 1)
}

suspend fun scrollToNextPage(state: PagerState) {
    state.animateScrollToPage(state.currentPage + 1)
}
