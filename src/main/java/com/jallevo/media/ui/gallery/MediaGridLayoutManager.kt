package com.jallevo.media.ui.gallery

import android.content.Context

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

class MediaGridLayoutManager(spanCount: Int,
    private val fragment: MediaGridFragment,
    context: Context
) : GridLayoutManager(context, spanCount) {

    /**
     * Re-checked after every layout pass, so item count changes also update hiding.
     */
    override fun onLayoutCompleted(state: RecyclerView.State?) {
        super.onLayoutCompleted(state)
        // The search bar stays in place once the last item is fully visible.
        val lastItemVisible = findLastCompletelyVisibleItemPosition() >= fragment.mediaGridAdapter.itemCount - 1
        // With no items, -1 (no position) >= 0 - 1 holds, so hiding stays off.
        fragment.searchBarProvider.setHideOnNestedScroll(!lastItemVisible)
    }
}
