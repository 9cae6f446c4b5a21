/*
 * Adapts the scroll state of lazy lists, lazy grids and staggered grids to two shared helpers. One
 * resets a Material 3 top app bar's height offset to 0 once the content cannot scroll either way.
 * The other reports scroll direction by comparing the first visible item with the position seen on
 * the previous read. Each extension only forwards its own state's properties.
 */
@file:OptIn(ExperimentalMaterial3Api::class)

package com.jallevo.util

import android.annotation.SuppressLint
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.foundation.lazy.grid.LazyGridState
import androidx.compose.material3.TopAppBarScrollBehavior
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.staggeredgrid.LazyStaggeredGridState

@SuppressLint("ComposableNaming")
@Composable
internal fun LazyListState.alignWithTopAppBarScroll(scrollBehavior: TopAppBarScrollBehavior) {
    alignWithTopAppBarScroll(
        canScrollBackward = canScrollBackward,
        canScrollForward = canScrollForward,
        scrollBehavior
    )
}

/**
 * Passing the state as key resets the remembered position when a different state object is
 * supplied; the lambdas let the derived state read live values rather than values captured now.
 */
@Composable
internal fun LazyListState.isScrollingUp(): Boolean {
    return isScrollingUp(
        key = this,
        firstVisibleItemIndex = { firstVisibleItemIndex },
        firstVisibleItemScrollOffset = { firstVisibleItemScrollOffset }
    )
}

@SuppressLint("ComposableNaming")
@Composable
internal fun LazyGridState.alignWithTopAppBarScroll(scrollBehavior: TopAppBarScrollBehavior) {
    alignWithTopAppBarScroll(
        canScrollBackward = canScrollBackward,
        canScrollForward = canScrollForward,
        scrollBehavior
    )
}

@Composable
internal fun LazyGridState.isScrollingUp(): Boolean {
    return isScrollingUp(
        key = this,
        firstVisibleItemIndex = { firstVisibleItemIndex },
        firstVisibleItemScrollOffset = { firstVisibleItemScrollOffset }
    )
}

@SuppressLint("ComposableNaming")
@Composable
internal fun LazyStaggeredGridState.alignWithTopAppBarScroll(scrollBehavior: TopAppBarScrollBehavior) {
    alignWithTopAppBarScroll(
        canScrollBackward = canScrollBackward,
        canScrollForward = canScrollForward,
        scrollBehavior
    )
}

@Composable
internal fun LazyStaggeredGridState.isScrollingUp(): Boolean {
    return isScrollingUp(
        key = this,
        firstVisibleItemIndex = { firstVisibleItemIndex },
        firstVisibleItemScrollOffset = { firstVisibleItemScrollOffset }
    )
}

// Resets the top app bar offset when the content cannot be scrolled in either direction.
@SuppressLint("ComposableNaming")
@Composable
private fun alignWithTopAppBarScroll(
    canScrollBackward: Boolean,
    canScrollForward: Boolean,
    scrollBehavior: TopAppBarScrollBehavior
) {
    // Keyed on both flags, so the check re-runs only when scrollability changes, for example after
    // items are added or removed.
    LaunchedEffect(canScrollBackward, canScrollForward) {
        // Writing only when the offset is non-zero skips a needless state write; 0 is the bar's
        // fully expanded offset.
        if (!canScrollBackward && !canScrollForward && scrollBehavior.state.heightOffset != 0f) {
            scrollBehavior.state.heightOffset = 0f
        }
    }
}

@Composable
private fun isScrollingUp(
    key: Any,
    firstVisibleItemIndex: () -> Int,
    firstVisibleItemScrollOffset: () -> Int
): Boolean {
    // Seeded from the current position, so the first evaluation compares equal values and reports
    // true.
    var lastIndex by remember(key) { mutableIntStateOf(firstVisibleItemIndex()) }
    var lastOffset by remember(key) { mutableIntStateOf(firstVisibleItemScrollOffset()) }
    // The derived state re-evaluates when the index or offset it reads changes; the caller
    // recomposes only when the Boolean result flips.
    return remember(key) {
        derivedStateOf {
            val index = firstVisibleItemIndex()
            val offset = firstVisibleItemScrollOffset()

            // Scrolling up when the first visible item moved back, or its offset did not grow.
            (if (lastIndex != index) {
                // e.g. last index 3, now 2 gives true; last 3, now 4 gives false.
                lastIndex > index
            } else {
                // e.g. same item with offset 40 then 20 gives true, 40 then 60 gives false; an
                // unchanged offset counts as up.
                lastOffset >= offset
            }).also {
                // Storing this position means the next evaluation reflects only the most recent
                // change.
                lastIndex = index
                lastOffset = offset
            }
        }
    }.value
}
