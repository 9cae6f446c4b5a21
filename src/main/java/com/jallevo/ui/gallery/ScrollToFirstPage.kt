/*
 * Suspends while the given pager animates its scroll to page index 0.
 */
package com.jallevo.ui.gallery

import androidx.compose.foundation.pager.PagerState

private suspend fun scrollToFirstPage(pagerState: PagerState) = pagerState.animateScrollToPage(0)
