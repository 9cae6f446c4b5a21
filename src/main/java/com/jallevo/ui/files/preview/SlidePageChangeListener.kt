/*
 * Page-change callback that updates the page counter's text, accessibility description and
 * visibility, then binds the selected entry to the toolbar.
 */
package com.jallevo.ui.files.preview

import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.viewpager2.widget.ViewPager2
import com.jallevo.file.DetailedCloudEntry
import com.jallevo.ui.files.R

private class SlidePageChangeListener(
    private val adapter: PreviewSlidesAdapter<DetailedCloudEntry>,
    private val pageCounter: TextView,
    private val fragment: PreviewSlidesFragment,
    private val toolbar: Toolbar
) : ViewPager2.OnPageChangeCallback() {

    override fun onPageSelected(position: Int) {
        // Text and description are written only for two or more items; position 2 of 7 shows "3 /
        // 7" and announces the same numbers.
        if (adapter.getItemCount() > 1) {
            pageCounter.text = "${position + 1} / ${adapter.getItemCount()}"
            pageCounter.contentDescription = fragment.getString(
                R.string.content_description_slides_counter_format,
                position + 1,
                adapter.getItemCount()
            )
        }
        // Hidden when no page is selected (-1) or the adapter holds at most one item.
        pageCounter.visibility =
            if (position != -1 && adapter.getItemCount() > 1) View.VISIBLE else View.GONE
        // Binding is skipped while the preview view model reports no previewed position (-1);
        // otherwise the selected position must hold an entry.
        if (fragment.previewViewModel.previewedEntryPosition != -1) {
            val cloudEntry = adapter.get(position)!!
            fragment.bindCurrentEntry(toolbar, cloudEntry)
        }
    }
}
