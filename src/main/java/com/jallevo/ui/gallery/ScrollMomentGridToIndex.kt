/*
 * Jumps the moment staggered grid to the item at index without animation, suspending until the
 * jump is done.
 */
package com.jallevo.ui.gallery

import androidx.compose.foundation.lazy.staggeredgrid.LazyStaggeredGridState

private suspend fun scrollMomentGridToIndex(
    lazyStaggeredGridState: LazyStaggeredGridState,
    index: Int,
) {
    lazyStaggeredGridState.scrollToItem(
        index = index,
    )
}
