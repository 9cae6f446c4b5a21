/*
 * Adapter observer that rebinds the toolbar when the slide currently shown lies within a changed
 * range of items.
 */
package com.jallevo.ui.files.preview

import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.jallevo.file.DetailedCloudEntry

private class SlideDataObserver(
    private val slideContainer: ViewPager2,
    private val fragment: PreviewSlidesFragment,
    private val toolbar: Toolbar,
    private val adapter: PreviewSlidesAdapter<DetailedCloudEntry>
) : RecyclerView.AdapterDataObserver() {

    override fun onItemRangeChanged(positionStart: Int, itemCount: Int) {
        val current = slideContainer.getCurrentItem()
        // The range is half-open: a change at 3 with count 2 covers positions 3 and 4, so current
        // item 4 rebinds but item 5 does not.
        if (current != RecyclerView.NO_POSITION && current >= positionStart && current < positionStart + itemCount) {
            fragment.bindCurrentEntry(toolbar, adapter.get(current)!!)
        }
    }
}
