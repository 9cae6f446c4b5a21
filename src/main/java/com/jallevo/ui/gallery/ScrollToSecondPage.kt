/*
 * Suspends while the given pager animates its scroll to page index 1.
 */
package com.jallevo.ui.gallery

import androidx.compose.foundation.pager.PagerState

private suspend fun scrollToSecondPage(pagerState: PagerState) = pagerState.animateScrollToPage(1)
