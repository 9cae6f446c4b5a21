/*
 * Shows the entry's name as the toolbar title only while the app bar is fully collapsed, and
 * clears the title otherwise.
 */
package com.jallevo.ui.files.details

import com.google.android.material.appbar.AppBarLayout
import com.jallevo.dataset.DataSetSource
import kotlin.jvm.internal.Ref
import kotlin.math.abs

internal class AppBarOffsetListener(
    private val toolbarCollapsed: Ref.BooleanRef,
    private val fragment: CloudEntryDetailsFragment
) : AppBarLayout.OnOffsetChangedListener {

    override fun onOffsetChanged(layout: AppBarLayout, verticalOffset: Int) {
        // Fully collapsed means the scroll has used the whole range: with range 200, offset -200
        // counts as collapsed and offset -150 does not.
        val collapsed = layout.totalScrollRange == abs(verticalOffset)
        // The shared flag keeps the last state, so the title changes only when the state flips and
        // not on every offset change.
        if(collapsed != toolbarCollapsed.element) {
            toolbarCollapsed.element = collapsed
            if (collapsed) {
                // The title is null when there is no data set or no target.
                fragment.toolbar.title = DataSetSource.getDataSet(fragment.entryViewModel)?.target?.name
            } else {
                fragment.toolbar.title = null
            }
        }
    }

}
